package dralalio.launcher.icon.icon_pack.anycons;

/**
 * The styles of generated (Anycons) icons, each with the name icon pack ids give it.
 */
public enum AnyconsStyle {
    MATERIAL("material"),
    OUTLINE("outline"),
    DOTS("dots"),
    STICKER("sticker"),
    WATERCOLOR("watercolor"),
    Stellar("stellar"),
    BRIGHT("bright"),
    OUTLINE_CHROMA("outline_chroma"),
    MARBLE("marble");

    /**
     * The name icon pack ids carry; a constant can be renamed, but this string must stay.
     */
    private final String serialized;

    AnyconsStyle(String serialized) {
        this.serialized = serialized;
    }

    public String getSerialized() {
        return serialized;
    }
}
