package dralalio.launcher.text;

/**
 * A font fetched by name, in one of its weights.
 */
public final class RemoteFont {
    /** The weight a font gets when none is named. */
    public static final int REGULAR = 3;

    public final String name;
    /**
     * Stored as given; REGULAR is the value used when none is named.
     */
    public final int weight;

    public RemoteFont(String name, int weight) {
        this.name = name;
        this.weight = weight;
    }
}
