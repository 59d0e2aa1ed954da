/*
 * Tests the JSON form of SharedTheme under kotlinx.serialization's default Json, using its
 * generated serializer. The encode and decode helpers wrap that serializer. assertRoundTrip checks
 * that each named "type" discriminator appears in the output and that decoding gives back an equal
 * theme. The tests cover each wallpaper, icon-pack and font kind, leaving out an absent colour and
 * the default at-a-glance style, and decode failures for a missing field or an unknown kind.
 */
package dralalio.launcher.theming.sharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.launcher.ThemeStyleSet;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class SharedThemeJsonTest {
    /**
     * The serializer is held as a raw KSerializer, so decode has to cast its result back to
     * SharedTheme.
     */
    private static final KSerializer SERIALIZER = SharedTheme.Companion.serializer();

    private static String encode(SharedTheme theme) {
        return Json.Default.encodeToString(SERIALIZER, theme);
    }

    private static SharedTheme decode(String json) {
        return (SharedTheme) Json.Default.decodeFromString(SERIALIZER, json);
    }

    /**
     * Each kind must appear exactly as "type":"kind" with no spaces, so renaming the discriminator
     * or its values fails here. The equality check passes only if a decoded copy, byte payloads
     * included, equals the original.
     */
    private static void assertRoundTrip(SharedTheme theme, String... kinds) {
        String json = encode(theme);
        for (String kind : kinds) {
            assertTrue(json, json.contains("\"type\":\"" + kind + "\""));
        }
        assertEquals(theme, decode(json));
    }

    @Test
    public void everyKindRoundTrips() {
        // File wallpaper and file font both encode as "file", and the external icon pack as
        // "external". Only the kinds passed in are checked.
        assertRoundTrip(new SharedTheme(31, "a", new SharedTheme$Wallpaper$File(1, new byte[]{1, -2}),
                new SharedTheme$IconPack$External("com.icons", 1),
                new SharedTheme$Font$File(3, "Mono", new byte[]{7}), "#112233", null), "file", "external");
        // The Niagara theme wallpaper encodes as "theme", while the Niagara icon pack and font
        // both encode as "builtin".
        assertRoundTrip(new SharedTheme(15, "b", new SharedTheme$Wallpaper$Niagara$Theme("dune", 1),
                new SharedTheme$IconPack$Niagara("~nld.outline", 1),
                new SharedTheme$Font$Niagara("sour-gummy", 1), null, null), "theme", "builtin");
        // The system icon pack is a singleton INSTANCE and encodes as "system". The collection
        // wallpaper encodes as "collection".
        assertRoundTrip(new SharedTheme(63, "c", new SharedTheme$Wallpaper$Niagara$WallpaperCollection("poppies", 1),
                SharedTheme$IconPack$System.INSTANCE, new SharedTheme$Font$Niagara("inter", 1), "#abcdef", "style-2"),
                "collection", "system");
    }

    @Test
    public void absentColourAndDefaultStyleAreLeftOut() {
        SharedTheme theme = new SharedTheme(47, "d", new SharedTheme$Wallpaper$Niagara$Theme("dune", 1),
                SharedTheme$IconPack$System.INSTANCE, new SharedTheme$Font$Niagara("inter", 1), null,
                ThemeStyleSet.defaultAtAGlance.uuidString);
        String json = encode(theme);
        // This is a substring test, so any key or value containing "color" would fail it, not only
        // a colour field.
        assertFalse(json, json.contains("color"));
        assertFalse(json, json.contains("ataglance"));
        // The omitted style comes back from decoding as the default's uuidString.
        assertEquals(ThemeStyleSet.defaultAtAGlance.uuidString, decode(json).atAGlance);
    }

    @Test
    public void missingFontOrUnknownKindFails() {
        // The JSON has no "font" object, so decoding throws MissingFieldException.
        assertThrows(MissingFieldException.class, () -> decode(
                "{\"id\":\"e\",\"wallpaper\":{\"type\":\"theme\",\"id\":\"dune\"},\"icon\":{\"type\":\"system\"}}"));
        // "gif" is not a known wallpaper type, so decoding throws SerializationException.
        assertThrows(SerializationException.class, () -> decode(
                "{\"id\":\"e\",\"wallpaper\":{\"type\":\"gif\",\"id\":\"x\"},\"icon\":{\"type\":\"system\"},"
                        + "\"font\":{\"type\":\"builtin\",\"id\":\"inter\"}}"));
    }
}
