package dralalio.launcher.secretcmd;

/**
 * Usage data that a secret command prints.
 */
public final class SecretCommandHelper$runCommandInternal$DebugUsageData {
    /**
     * The single companion, reached from Java as DebugUsageData.Companion.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
