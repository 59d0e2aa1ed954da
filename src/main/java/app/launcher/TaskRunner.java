package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Refreshes a widget on a schedule and keeps its state.
 */
public final class TaskRunner {
    public final WidgetStateHolder widgetState;
    public final TaskState taskState;
    /** Where the runner's queued tasks run. */
    public TaskExecutor executor;

    public TaskRunner(WidgetStateHolder widgetState, TaskState taskState) {
        this.widgetState = widgetState;
        this.taskState = taskState;
    }

    /**
     * Waits the task's interval before each of its refreshes, counts each on the widget state and
     * gives the widget's refresh count at the end.
     */
    public Object runTask(Continuation completion) {
        SuspendTask frame;
        // The top bit of label marks a resumption of this same frame; clearing it leaves label 0
        // (first call) or 1 (after a delay).
        if (completion instanceof SuspendTask && (((SuspendTask) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendTask) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            // A first call, or a foreign continuation: a new frame wraps completion.
            frame = new SuspendTask(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.widgetState = widgetState;
                frame.taskState = taskState;
                frame.firstInt = 0;
                frame.firstLong = taskState.intervalMillis;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // Resumed after a delay: that delay's refresh is counted before the loop checks
                // again.
                frame.widgetState.refreshes++;
                frame.firstInt++;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // With repeats 0 or less no delay runs and the count returns unchanged; e.g. repeats 3
        // waits three intervals and adds 3.
        while (frame.firstInt < frame.taskState.repeats) {
            // Set before the delay so a resumption lands in case 1.
            frame.label = 1;
            if (DelayKt.delay(frame.firstLong, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            frame.widgetState.refreshes++;
            frame.firstInt++;
        }
        return frame.widgetState.refreshes;
    }
}
