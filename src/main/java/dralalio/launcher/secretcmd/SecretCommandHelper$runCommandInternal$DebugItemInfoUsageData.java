package dralalio.launcher.secretcmd;

/**
 * Usage data of one item that a secret command prints.
 */
public final class SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData {
    public static final class $serializer {
        public static final $serializer INSTANCE = new $serializer();
    }
}
