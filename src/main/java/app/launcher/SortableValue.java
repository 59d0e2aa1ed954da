package app.launcher;

/**
 * An item that sorts first by the rank of its kind, then within it.
 */
public abstract class SortableValue implements Comparable {
    public abstract int getNarrowRank();

    /**
     * The major type held in the top three bits of an initial byte.
     */
    public static int rankOf(byte initialByte) {
        // 0xA0 gives 5. The mask keeps three bits, even after a negative byte is sign-extended.
        return (initialByte >> 5) & 7;
    }
}
