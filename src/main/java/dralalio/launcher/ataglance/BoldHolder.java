/*
 * Holds five fixed bold style ids as shared constants, each wrapped once in a SerializedStyle when
 * the class first loads.
 */
package dralalio.launcher.ataglance;

/**
 * The at-a-glance styles of the bold family.
 */
public final class BoldHolder {
    /**
     * Every reader of secondary shares this one instance.
     */
    public static final SerializedStyle secondary = new SerializedStyle("9a9cd224-c99e-5ece-860c-d7b7cd7b67f3");
    public static final SerializedStyle tertiary = new SerializedStyle("473c9346-daa1-5f9a-be91-0a2aa16c0249");
    public static final SerializedStyle quaternary = new SerializedStyle("137cd73b-01d0-5f1e-9cbe-5abe5fde8446");
    public static final SerializedStyle quinary = new SerializedStyle("60d7f7a4-c656-5374-ade0-d1df5821f5c8");
    public static final SerializedStyle octonary = new SerializedStyle("13f5d08d-d15e-5cb9-87a8-4629f60de718");
}
