/*
 * Holds four fixed plain style ids as shared constants, each made once when the class loads.
 */
package dralalio.launcher.ataglance;

/**
 * The at-a-glance styles of the plain family.
 */
public final class PlainHolder {
    public static final SerializedStyle value = new SerializedStyle("e0393b15-f0d1-5bac-9b85-bf387505fdba");
    public static final SerializedStyle secondary = new SerializedStyle("2a2b3e14-3d86-5325-9131-e14aca5a7536");
    /**
     * Declared as the minimalist text subtype, so callers get that type without a cast.
     */
    public static final MinimalistTextStyle$Serialized tertiary = new MinimalistTextStyle$Serialized("3c04ab67-28e8-5a2d-a617-ae57fa1eb917");
    public static final SerializedStyle septenary = new SerializedStyle("28933ee3-52a4-5eba-ac81-612f59593ff1");
}
