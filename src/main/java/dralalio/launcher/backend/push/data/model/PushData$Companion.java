/*
 * Holds one eagerly created instance shared through INSTANCE; it has no other members.
 */
package dralalio.launcher.backend.push.data.model;

public final class PushData$Companion {
    public static final PushData$Companion INSTANCE = new PushData$Companion();
}
