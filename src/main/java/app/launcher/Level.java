package app.launcher;

/**
 * Where a consent setting came from, with the code that stands for it in a consent string.
 */
public enum Level {
    /**
     * Each code is one character of a consent string. Changing one misreads strings already
     * written.
     */
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    public final char code;

    Level(char code) {
        this.code = code;
    }
}
