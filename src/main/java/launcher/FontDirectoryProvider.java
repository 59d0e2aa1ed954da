package launcher;

/** The premium state as its listeners see it. */
public interface FontDirectoryProvider {
    /**
     * PremiumManager implements this and tells each listener of every later change.
     */
    void addListener(PremiumListener listener);
}
