/*
 * Marks one item's usage data for printing; the class itself has no fields. Its nested $serializer
 * singleton passes the class's dotted serial name to EmptyClassSerializer, and create() supplies a
 * fresh instance each time it is called.
 */
package dralalio.launcher.secretcmd;

import app.launcher.EmptyClassSerializer;

/**
 * Usage data of one item that a secret command prints.
 */
public final class SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData {
    public static final class $serializer extends EmptyClassSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.secretcmd.SecretCommandHelper.runCommandInternal.DebugItemInfoUsageData");
        }

        @Override
        protected Object create() {
            return new SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData();
        }
    }
}
