package app.launcher;

/**
 * A titled group of secret commands.
 */
public final class CommandSpec {
    public final String title;

    /** Only the title is given; defaults is the mask of the arguments left at their defaults. */
    public CommandSpec(int id, String title, long time, int flags, int defaults) {
        // id, time, flags and defaults are dropped; only title is kept.
        this.title = title;
    }
}
