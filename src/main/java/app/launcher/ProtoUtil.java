package app.launcher;

import java.util.List;

/**
 * Helpers of the protobuf-lite runtime.
 */
public final class ProtoUtil {
    private ProtoUtil() {
    }

    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            list.add(value);
        }
    }
}
