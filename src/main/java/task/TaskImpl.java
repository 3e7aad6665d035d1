package task;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of an asynchronous request: a result or an exception, once complete.
 */
public final class TaskImpl<T> {
    public final List<CompletionListenerWrapper<T>> listeners = new ArrayList<>();
    private volatile boolean complete;
    private T result;
    private Exception exception;

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T value) {
        result = value;
        complete = true;
        notifyListeners();
    }

    public void setException(Exception error) {
        exception = error;
        complete = true;
        notifyListeners();
    }

    /** Once the task is complete, hands each added listener to its executor, once. */
    public synchronized void notifyListeners() {
        if (complete) {
            for (CompletionListenerWrapper<T> wrapper : listeners) {
                wrapper.dispatch(this);
            }
            listeners.clear();
        }
    }
}
