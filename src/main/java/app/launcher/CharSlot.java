package app.launcher;

/**
 * A state written as one char.
 */
public enum CharSlot {
    /**
     * Each code is unique, so CharSlots.of can map a char back.
     */
    UNINITIALIZED('-'),
    DENIED('0'),
    GRANTED('1');

    public final char code;

    CharSlot(char code) {
        this.code = code;
    }
}
