package app.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection helpers.
 */
public final class CollectionJoiner {
    /**
     * Kotlin's joinToString: the items joined by separator, with the given prefix, postfix and
     * transform where not null. defaults is the mask of the arguments left at their defaults.
     */
    public static String joinToString(Iterable items, String separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        // defaults is ignored. A null prefix or postfix becomes empty, and limit -1 means no
        // limit, so "..." never shows.
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** Each item through the mapper, in order. */
    public static List transformAll(List items, ValueMapper mapper) {
        // Sized to the input, so the result never regrows.
        List result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    /** The first item, or null for an empty list. */
    public static Object firstOrNull(List items) {
        return items.isEmpty() ? null : items.get(0);
    }

    /** The activities that answer the intent. */
    public static List<ResolveInfo> queryIntentActivities(PackageManager packageManager, Intent intent) {
        // Flags 0 asks for no extra match options.
        return packageManager.queryIntentActivities(intent, 0);
    }

    /** A copy of items ordered by the key each item gives. */
    public static <T> List<T> sortedBy(List<T> items, SortKey key) {
        List<T> sorted = new ArrayList<>(items);
        // List.sort is stable, so items with equal keys keep their input order, e.g. keys 2,1,2
        // keep the two 2s as they came.
        sorted.sort(Comparator.comparing(key::select));
        return sorted;
    }
}
