package app.launcher;

/**
 * Where the themes are kept.
 */
public interface ThemeRepository {
    /**
     * Returns Object, so the type is not checked at compile time.
     */
    Object getSource();
}
