package app.launcher;

/**
 * A message info factory: kind 0 (SHARED) answers for generated messages, kind 1 for none.
 */
public final class BasicInfoFactory implements InfoFactory {
    /**
     * SHARED is kind 0; other kinds need the constructor.
     */
    public static final BasicInfoFactory SHARED = new BasicInfoFactory(0);
    public final int kind;

    public BasicInfoFactory(int kind) {
        this.kind = kind;
    }
}
