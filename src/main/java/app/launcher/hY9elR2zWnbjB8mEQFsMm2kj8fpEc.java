package app.launcher;

/**
 * The continuation a presenter's createSheet is called with.
 */
public interface hY9elR2zWnbjB8mEQFsMm2kj8fpEc {
}
