package dralalio.launcher.ataglance;

/**
 * The stored form of an at-a-glance style: the id it is kept under.
 */
public class SerializedStyle {
    /**
     * The id itself; there is no equals override, so compare ids by value rather than by instance.
     */
    public final String value;

    public SerializedStyle(String value) {
        this.value = value;
    }
}
