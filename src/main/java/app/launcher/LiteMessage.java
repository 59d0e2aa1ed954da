package app.launcher;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protobuf-lite messages. The message runtime asks each message for its parts through
 * handleOperation, with op 1 to 7: is-initialized, set is-initialized, message info, new instance,
 * new builder, default instance, parser.
 */
public abstract class LiteMessage {
    /**
     * One default per message class, shared across threads. A later registration for the same
     * class replaces the earlier one.
     */
    private static final ConcurrentHashMap<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    protected static void registerDefaultInstance(Class<?> type, LiteMessage instance) {
        defaultInstances.put(type, instance);
    }

    public abstract Object handleOperation(int op);

    protected final Object createBuilder() {
        // Op 5 is new builder in the list above.
        return handleOperation(5);
    }
}
