/*
 * Maps each ControlState ordinal to a case number: ENABLED to 1, DISABLED to 2, and any other to
 * 0.
 */
package app.launcher;

public abstract class SwitchSupport {
    public static final int[] $SwitchMap$launcher$ControlState;

    static {
        int[] mapping = new int[ControlState.values().length];
        try {
            // If a constant is missing at run time, NoSuchFieldError is thrown and its slot stays
            // 0.
            mapping[ControlState.ENABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ControlState.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$launcher$ControlState = mapping;
    }
}
