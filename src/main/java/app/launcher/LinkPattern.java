package app.launcher;

import java.util.regex.Pattern;

/**
 * The pattern that links in text are found by.
 */
public final class LinkPattern {
    public final Pattern pattern;

    public LinkPattern(Pattern pattern) {
        this.pattern = pattern;
    }
}
