package launcher;

import java.util.function.LongConsumer;

/** Runs an action for each set bit of a mask. */
public final class TaskScheduler {
    private TaskScheduler() {
    }

    /** Calls action with each set bit of mask, lowest first. */
    public static void schedule(long mask, LongConsumer action) {
        // rest &= rest - 1 clears the lowest set bit: mask 0b1010 calls action with 2, then with
        // 8.
        for (long rest = mask; rest != 0L; rest &= rest - 1L) {
            action.accept(Long.lowestOneBit(rest));
        }
    }
}
