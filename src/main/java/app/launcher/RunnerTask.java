package app.launcher;

/**
 * One refresh of a runner's widget, queued on the runner's executor.
 */
public final class RunnerTask implements Runnable {
    private final TaskRunner runner;

    /** kind numbers the runner's task; 3 is its refresh, the only one queued. */
    public RunnerTask(TaskRunner runner, int kind) {
        // kind is not kept: run always performs the refresh and counts it in widgetState.
        this.runner = runner;
    }

    @Override
    public void run() {
        runner.widgetState.refreshes++;
    }
}
