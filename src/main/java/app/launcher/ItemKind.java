/*
 * Holds one shared, immutable empty list for callers to reuse.
 */
package app.launcher;

import java.util.Collections;
import java.util.List;

/**
 * Shared empty values.
 */
public final class ItemKind {
    public static final List empty = Collections.emptyList();
}
