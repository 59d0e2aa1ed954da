package app.launcher;

/**
 * Says what a sheet holds by filling in its builder.
 */
public interface SheetBinder {
    /**
     * Fills in the builder's fields; fields left alone keep their defaults.
     */
    void configure(SheetBuilder builder);
}
