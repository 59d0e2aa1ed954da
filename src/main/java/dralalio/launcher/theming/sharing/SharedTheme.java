/*
 * Describes a theme as it is shared: a required id, wallpaper, icon pack and font, plus an
 * optional color and at-a-glance style id, together with the serializer that converts it. The
 * color and style are kept as plain strings in fields. They are wrapped as RgbHexString and
 * AtAGlanceStyleId only when crossing the serializer, whose inline serializers encode them as bare
 * strings. The wallpaper, icon pack and font go through the sealed serializers held lazily in the
 * serializers array. A six-bit seen mask links deserialize to the constructor's checks and
 * defaults.
 */
package dralalio.launcher.theming.sharing;

import app.launcher.AtAGlanceStyleId;
import app.launcher.ColorResolver;
import app.launcher.Delay;
import app.launcher.Font;
import app.launcher.PendingIntentFormatter;
import app.launcher.RgbHexString;
import app.launcher.ThemeStyleSet;
import app.launcher.TimeoutRunner;
import app.launcher.ValueProvider;
import app.launcher.Wallpaper;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SharedTheme {

    public static final Companion Companion = new Companion();

    // Lazily created serializers for the wallpaper, icon pack and font elements
    public static final Lazy[] serializers = {
        null,
        Delay.lazy(2, new ValueProvider(23)),
        Delay.lazy(2, new ValueProvider(24)),
        Delay.lazy(2, new ValueProvider(25)),
        null,
        null
    };

    /**
     * Elements 0 to 3 fill themeId, wallpaper, iconPack and font, and the constructor requires all
     * four, so any instance it returns has them assigned from its arguments.
     */
    public final String themeId;
    public final Wallpaper wallpaper;
    public final IconPack iconPack;
    public final Font font;
    /**
     * Raw hex string, or null when no color was given; toString and the serializer present it as
     * an RgbHexString.
     */
    public final String colorSelection;
    public final String atAGlance;

    /**
     * seen1 bits: 1 id, 2 wallpaper, 4 icon, 8 font, 16 color, 32 ataglance. The low four bits are
     * required, so seen1 & 15 must equal 15. Example: 55 = 1+2+4+16+32 lacks the font bit, and 55
     * & 15 = 7, so construction stops at throwMissing. 15 alone passes and leaves the color null
     * and atAGlance at the default.
     */
    public SharedTheme(int seen1, String _themeId, Wallpaper _wallpaper, IconPack _iconPack, Font _font, String _colorSelection, String _atAGlance) {
        if (15 != (seen1 & 15)) {
            TimeoutRunner.throwMissing(seen1, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        themeId = _themeId;
        wallpaper = _wallpaper;
        iconPack = _iconPack;
        font = _font;
        // Bit 16 clear means 'color' was not in the input, so the argument is ignored and the
        // field is set to null.
        if ((seen1 & 16) == 0) {
            colorSelection = null;
        } else {
            colorSelection = _colorSelection;
        }
        // Without bit 32 the style falls back to the default's uuidString, the same value
        // serialize compares against when deciding whether to omit the element.
        if ((seen1 & 32) == 0) {
            String ee = ThemeStyleSet.defaultAtAGlance.uuidString;
            atAGlance = ee;
        } else {
            atAGlance = _atAGlance;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedTheme o)) {
            return false;
        }
        // Compares every field. colorSelection gets an explicit null branch, so two null colors
        // are equal and a null color never equals a non-null one.
        return
            Delay.equalValues(themeId, o.themeId) &&
            Delay.equalValues(wallpaper, o.wallpaper) &&
            Delay.equalValues(iconPack, o.iconPack) &&
            Delay.equalValues(font, o.font) &&
            (colorSelection != null
                ? (o.colorSelection != null && Delay.equalValues(colorSelection, o.colorSelection))
                : o.colorSelection == null) &&
            Delay.equalValues(atAGlance, o.atAGlance)
        ;
    }

    @Override
    public final int hashCode() {
        int hash = themeId.hashCode();
        hash = 31 * hash + wallpaper.hashCode();
        hash = 31 * hash + iconPack.hashCode();
        hash = 31 * hash + font.hashCode();
        // A null color adds 0, so themes that are equal under equals also hash alike.
        hash = 31 * hash + (colorSelection == null ? 0 : colorSelection.hashCode());
        hash = 31 * hash + atAGlance.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // Shows colorSelection and atAGlance wrapped as their value types, and prints a null color
        // as 'null'.
        String colorStr = colorSelection == null ? "null" : PendingIntentFormatter.concat3("RgbHexString(value=", colorSelection, ")");
        String glanceStr = PendingIntentFormatter.concat3("AtAGlanceStyleId(uuidString=", atAGlance, ")");

        return "SharedTheme(themeId=" + themeId + ", wallpaper=" + wallpaper + ", iconPack=" + iconPack + ", font=" + font + ", colorSelection=" + colorStr + ", atAGlance=" + glanceStr + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            $serializer serializer = $serializer.INSTANCE;
            return serializer;
        }
    }

    /**
     * The icon pack a shared theme names: an installed pack, a built-in one or the system icons.
     * Not the installed-pack type the icon pack list uses.
     */
    public interface IconPack {
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;

            // Six elements in the order id, wallpaper, icon, font, color, ataglance. These indices
            // are the element numbers used in childSerializers, deserialize and serialize, and
            // must agree across all three.
            PluginGeneratedSerialDescriptor sd = new PluginGeneratedSerialDescriptor(
                "dralalio.launcher.theming.sharing.SharedTheme",
                serializer,
                6
            );
            sd.addElement("id", false);
            sd.addElement("wallpaper", false);
            sd.addElement("icon", false);
            sd.addElement("font", false);
            // The true flag marks 'color' and 'ataglance' as optional, so the format may omit them
            // and the constructor supplies null or the default.
            sd.addElement("color", true);
            sd.addElement("ataglance", true);
            descriptor = sd;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 4 wraps the color serializer as nullable, matching
            // decodeNullableSerializableElement in deserialize. Indices 1 to 3 come from the lazy
            // serializers array, whose slots 0, 4 and 5 are null and never read.
            return new KSerializer[]{
                StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(),
                    (KSerializer) serializers[3].getValue(), BuiltinSerializersKt.getNullable(SharedTheme$RgbHexString$$serializer.INSTANCE),
                    SharedTheme$AtAGlanceStyleId$$serializer.INSTANCE
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SharedTheme deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Local alias of the lazy array; each getValue call returns the sealed serializer for
            // that slot and creates it on first use.
            Lazy[] lazyArr = serializers;
            String str = null;
            Wallpaper wallpaper = null;
            IconPack iconPack = null;
            Font font = null;
            String str2 = null;
            String str3 = null;
            boolean z = true;
            int i = 0;
            while (z) {
                // Elements arrive in the order the format chooses. Each case stores its value and
                // sets that element's bit in i, and an index outside 0 to 5 throws
                // UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case CompositeDecoder.DECODE_DONE:
                        z = false;
                        break;
                    case 0:
                        str = beginStructure.decodeStringElement(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        // The earlier value is passed as the previous value, for the decoder to
                        // use or replace.
                        wallpaper = (Wallpaper) beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer) lazyArr[1].getValue(), wallpaper);
                        i |= 2;
                        break;
                    case 2:
                        iconPack = (IconPack) beginStructure.decodeSerializableElement(descriptor, 2, (KSerializer) lazyArr[2].getValue(), iconPack);
                        i |= 4;
                        break;
                    case 3:
                        font = (Font) beginStructure.decodeSerializableElement(descriptor, 3, (KSerializer) lazyArr[3].getValue(), font);
                        i |= 8;
                        break;
                    case 4:
                        SharedTheme$RgbHexString$$serializer rgbHexStringSerializer = SharedTheme$RgbHexString$$serializer.INSTANCE;
                        // The stored string is rewrapped so the decoder receives the previous
                        // value in the type it expects; on first sight str2 is null, and so is
                        // this.
                        RgbHexString rgbHexString = null;
                        if (str2 != null) {
                            rgbHexString = new RgbHexString(str2);
                        }
                        Object oDecodeNullableSerializableElement = beginStructure.decodeNullableSerializableElement(descriptor, 4, rgbHexStringSerializer, rgbHexString);
                        // A decoded null keeps the color null; otherwise the field keeps only the
                        // unwrapped hex string.
                        if (oDecodeNullableSerializableElement != null) {
                            str2 = ((RgbHexString) oDecodeNullableSerializableElement).value;
                        } else {
                            str2 = null;
                        }
                        i |= 16;
                        break;
                    case 5:
                        SharedTheme$AtAGlanceStyleId$$serializer atAGlanceStyleIdSerializer = SharedTheme$AtAGlanceStyleId$$serializer.INSTANCE;
                        // Same rewrap and unwrap as the color case, but through the non-nullable
                        // element call, since 'ataglance' is not declared nullable.
                        AtAGlanceStyleId atAGlanceStyleId = null;
                        if (str3 != null) {
                            atAGlanceStyleId = new AtAGlanceStyleId(str3);
                        }
                        Object objDecodeSerializableElement = beginStructure.decodeSerializableElement(descriptor, 5, atAGlanceStyleIdSerializer, atAGlanceStyleId);
                        if (objDecodeSerializableElement != null) {
                            str3 = ((AtAGlanceStyleId) objDecodeSerializableElement).uuidString;
                        } else {
                            str3 = null;
                        }
                        i |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            // The mask decides what the constructor accepts: missing required bits throw, and
            // missing bit 16 or 32 brings in null or the default whatever str2 and str3 hold.
            return new SharedTheme(i, str, wallpaper, iconPack, font, str2, str3);
        }

        public final void serialize(Encoder encoder, SharedTheme value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Lazy[] lazyArr = serializers;
            beginStructure.encodeStringElement(descriptor, 0, value.themeId);
            beginStructure.encodeSerializableElement(descriptor, 1, (KSerializer) lazyArr[1].getValue(), value.wallpaper);
            beginStructure.encodeSerializableElement(descriptor, 2, (KSerializer) lazyArr[2].getValue(), value.iconPack);
            beginStructure.encodeSerializableElement(descriptor, 3, (KSerializer) lazyArr[3].getValue(), value.font);
            // The color is written when it is non-null or when the format asks for defaults;
            // otherwise it is omitted and reads back as null. Example: with colorSelection null
            // and defaults off, nothing is written for index 4.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || value.colorSelection != null) {
                SharedTheme$RgbHexString$$serializer rgbHexStringSerializer = SharedTheme$RgbHexString$$serializer.INSTANCE;
                RgbHexString rgbHexString = null;
                if (value.colorSelection != null) {
                    rgbHexString = new RgbHexString(value.colorSelection);
                }
                beginStructure.encodeNullableSerializableElement(descriptor, 4, rgbHexStringSerializer, rgbHexString);
            } if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || !Delay.equalValues(value.atAGlance, ThemeStyleSet.defaultAtAGlance.uuidString)) {
                // Wrapped in AtAGlanceStyleId so the inline serializer writes the bare string.
                beginStructure.encodeSerializableElement(descriptor, 5, SharedTheme$AtAGlanceStyleId$$serializer.INSTANCE, new AtAGlanceStyleId(value.atAGlance));
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SharedTheme) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ColorResolver.NO_SERIALIZERS;
        }
    }
}
