/*
 * Tests the JSON of two record classes nested in JsonAppliedThemeRepository and
 * JsonThemeRepository under the default Json, through their generated serializers. The tests check
 * round-trip equality, the exact text written when optional fields hold their defaults, and
 * failure when wallpaperId is missing.
 */
package dralalio.launcher.theming.theming_ng.throwaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class ThemeRecordsJsonTest {
    private static final KSerializer STUB = JsonThemeRepository$ThemeStubJson.Companion.serializer();

    /**
     * Encoding and decoding use the same serializer, so the test passes only when the format reads
     * back what it writes.
     */
    private static Object roundTrip(KSerializer serializer, Object value) {
        return Json.Default.decodeFromString(serializer, Json.Default.encodeToString(serializer, value));
    }

    @Test
    public void appliedThemeRoundTrips() {
        JsonAppliedThemeRepository$AppliedThemeJson applied = new JsonAppliedThemeRepository$AppliedThemeJson(3, 1700000000123L, "dune");
        assertEquals(applied, roundTrip(JsonAppliedThemeRepository$AppliedThemeJson.Companion.serializer(), applied));
    }

    @Test
    public void themeStubRoundTripsWithDefaultsLeftOut() {
        JsonThemeRepository$ThemeStubJson stub = new JsonThemeRepository$ThemeStubJson(7, "dune", "w1", null, null, false, null, null);
        // iconPackPackageName is written even though it is null, while the later null and false
        // fields are left out. This shows that only those later fields have defaults, since the
        // default Json does not encode default values.
        assertEquals("{\"themeId\":\"dune\",\"wallpaperId\":\"w1\",\"iconPackPackageName\":null}",
                Json.Default.encodeToString(STUB, stub));
        assertEquals(stub, roundTrip(STUB, stub));
        JsonThemeRepository$ThemeStubJson full = new JsonThemeRepository$ThemeStubJson(127, "dune", "w1", "com.icons", "fnt_inter", true, 0xff112233, "style-2");
        // Every field is set here, so the optional fields take part in the round trip too.
        assertEquals(full, roundTrip(STUB, full));
    }

    @Test
    public void themeStubWithoutWallpaperIdFails() {
        // wallpaperId has no default, so leaving it out throws MissingFieldException.
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(STUB,
                "{\"themeId\":\"dune\",\"iconPackPackageName\":null}"));
    }
}
