/*
 * Holds four fixed square style ids as plain SerializedStyle constants, each built once when the
 * class loads and then shared.
 */
package dralalio.launcher.ataglance;

/**
 * The at-a-glance styles of the square family.
 */
public final class SquareHolder {
    public static final SerializedStyle primary = new SerializedStyle("e9cdaaf5-6f91-535d-8601-1afe692dc4d3");
    public static final SerializedStyle secondary = new SerializedStyle("20344a6b-1d61-56a9-b0b4-efc0294fd2d4");
    public static final SerializedStyle quaternary = new SerializedStyle("896b15d1-3335-59ab-9cfb-b79ff9719291");
    public static final SerializedStyle quinary = new SerializedStyle("b0c6495d-d5fc-598d-b580-125357c4ae13");
}
