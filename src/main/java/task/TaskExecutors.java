package task;

import executor.MainExecutor;

/**
 * Executors that task listeners run on.
 */
public final class TaskExecutors {
    public static final MainExecutor MAIN_THREAD = new MainExecutor();

    private TaskExecutors() {
    }
}
