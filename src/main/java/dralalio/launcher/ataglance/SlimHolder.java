/*
 * Holds three fixed slim style ids, built once when the class loads.
 */
package dralalio.launcher.ataglance;

/**
 * The at-a-glance styles of the slim family.
 */
public final class SlimHolder {
    public static final SerializedStyle primary = new SerializedStyle("807a1cd8-1d85-53b1-9124-2684ab66fab1");
    /**
     * Typed as the day-of-week stored form, unlike its two siblings.
     */
    public static final DayOfWeekStyle$Serialized value = new DayOfWeekStyle$Serialized("30457fdc-7072-524b-8257-33836b284ce1");
    public static final SerializedStyle septenary = new SerializedStyle("70d20fb7-133e-568c-b9f2-8da4c4db7a82");
}
