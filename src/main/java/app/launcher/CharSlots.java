package app.launcher;

/**
 * Reads a CharSlot from its char.
 */
public final class CharSlots {
    private CharSlots() {
    }

    /** The slot written as c; UNINITIALIZED for a char that stands for none. */
    public static CharSlot of(char c) {
        for (CharSlot slot : CharSlot.values()) {
            if (slot.code == c) {
                return slot;
            }
        }
        // Unknown chars read as UNINITIALIZED, like '-', so no error reaches callers.
        return CharSlot.UNINITIALIZED;
    }
}
