package task;

import functions.UnaryFunction;

import java.util.concurrent.Executor;

/**
 * A task's listener with the executor it runs on; the listener is invoked with the task.
 */
public final class CompletionListenerWrapper<T> {
    private final Executor executor;
    private final UnaryFunction listener;

    public CompletionListenerWrapper(Executor executor, UnaryFunction listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void dispatch(TaskImpl<T> task) {
        executor.execute(() -> listener.invoke(task));
    }
}
