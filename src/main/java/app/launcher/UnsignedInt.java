package app.launcher;

/**
 * An unsigned int boxed: value holds its 32 bits.
 */
public final class UnsignedInt {
    /**
     * The raw 32 bits, so values above Integer.MAX_VALUE read negative: 4294967295 is held as -1,
     * and Integer.toUnsignedLong gives it back.
     */
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }
}
