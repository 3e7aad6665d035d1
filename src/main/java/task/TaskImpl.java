package task;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of an asynchronous request: a result or an exception, once complete.
 */
public final class TaskImpl<T> {
    public final List<CompletionListenerWrapper<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(T value) {
        synchronized (this) {
            complete = true;
            result = value;
        }
        notifyListeners();
    }

    public void setException(Exception error) {
        synchronized (this) {
            complete = true;
            exception = error;
        }
        notifyListeners();
    }

    /** Once the task is complete, hands each added listener to its executor, once. */
    public void notifyListeners() {
        List<CompletionListenerWrapper<T>> ready;
        synchronized (this) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionListenerWrapper<T> wrapper : ready) {
            wrapper.dispatch(this);
        }
    }
}
