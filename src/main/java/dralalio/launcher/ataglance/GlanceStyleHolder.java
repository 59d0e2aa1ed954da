package dralalio.launcher.ataglance;

/**
 * The at-a-glance styles of the glance family.
 */
public final class GlanceStyleHolder {
    /**
     * The glance family's single id; stored choices match on this exact string.
     */
    public static final SerializedStyle value = new SerializedStyle("85a50863-7036-5ad9-bfe6-bd4f49882cbc");
}
