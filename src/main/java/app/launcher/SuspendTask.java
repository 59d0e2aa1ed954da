/*
 * Suspension state for TaskRunner.runTask. The int, long, widget and task fields keep that
 * method's locals while it is suspended, and invokeSuspend stores the resumed value before calling
 * runTask again with this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendTask extends ContinuationImpl {
    /**
     * The low bits hold the saved suspension point, and invokeSuspend only adds the sign bit.
     */
    public int label;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;
    public int fifthInt;
    public int sixthInt;
    public int seventhInt;
    public int eighthInt;
    public long firstLong;
    public WidgetStateHolder widgetState;
    public long secondLong;
    public TaskState taskState;
    public Object result;
    public final TaskRunner runner;

    public SuspendTask(TaskRunner runner, Continuation continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.runner.runTask(this);
    }
}
