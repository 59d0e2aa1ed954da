package app.launcher;

/** Takes the item references that a task finds. */
public interface ItemSink {
    /**
     * Called by the task for each reference it finds; nothing comes back.
     */
    void accept(ItemRef ref);
}
