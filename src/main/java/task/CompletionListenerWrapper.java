package task;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/**
 * A task's listener with the executor it runs on; the listener is invoked with the task.
 */
public final class CompletionListenerWrapper<T> {
    private final Executor executor;
    private final Function1<? super TaskImpl<T>, ?> listener;

    public CompletionListenerWrapper(Executor executor, Function1<? super TaskImpl<T>, ?> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void dispatch(TaskImpl<T> task) {
        executor.execute(() -> listener.invoke(task));
    }
}
