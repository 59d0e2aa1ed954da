/*
 * Holds seven fixed round style ids as constants, each created once when the class loads and
 * shared by every reader.
 */
package dralalio.launcher.ataglance;

/**
 * The at-a-glance styles of the round family.
 */
public final class RoundHolder {
    public static final SerializedStyle primary = new SerializedStyle("b881eed6-a82b-5d52-a0b1-f08b5765cbfa");
    /**
     * Typed as the overlapping clock's stored form, a SerializedStyle subtype, so it can be passed
     * where that type is needed without a cast.
     */
    public static final OverlapClockStyle$Serialized secondary = new OverlapClockStyle$Serialized("2a1f4293-fc5b-53a9-bc43-79768392056f");
    public static final SerializedStyle tertiary = new SerializedStyle("59078fb2-3811-5a3c-932e-ed6ba0a76613");
    public static final SerializedStyle denary = new SerializedStyle("7eafe1ad-4524-5133-8bee-dc233f6930c1");
    public static final SerializedStyle village = new SerializedStyle("eef2aa51-08f9-5749-996e-60248673a6b2");
    public static final SerializedStyle nightFrog = new SerializedStyle("e43b9bfe-b305-5116-aba3-95e7459d70f9");
    public static final SerializedStyle duodenary = new SerializedStyle("d4c3da30-aaca-5436-951f-efa774f04b87");
}
