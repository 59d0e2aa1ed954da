package app.launcher;

import java.util.List;

/**
 * Named choices, and how a choice maps to another by its index.
 */
public final class ChoiceList {
    /**
     * Maps a choice's index in names to another index.
     */
    public final IndexMapping mapping;
    public final List<String> names;

    public ChoiceList(IndexMapping mapping, List<String> names) {
        this.mapping = mapping;
        this.names = names;
    }
}
