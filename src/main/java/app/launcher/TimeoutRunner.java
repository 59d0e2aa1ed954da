package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Helpers of the generated serializers.
 */
public final class TimeoutRunner {
    /** Throws MissingFieldException naming the required elements of mask that seen lacks. */
    public static void throwMissing(int seen, int mask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, mask, descriptor);
    }
}
