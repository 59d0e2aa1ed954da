package app.launcher;

import dralalio.launcher.ataglance.SerializedStyle;

/**
 * The at-a-glance style of the star theme.
 */
public final class StarFontHolder {
    /**
     * Built once when the class loads; every user shares this instance.
     */
    public static final SerializedStyle value = new SerializedStyle("3384f9b6-b14a-5142-b02c-44584c5f1983");
}
