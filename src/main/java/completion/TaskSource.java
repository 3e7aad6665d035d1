package completion;

import task.TaskImpl;

/**
 * The producing side of a task: the request sets its result or its exception.
 */
public final class TaskSource<T> {
    public final TaskImpl<T> task = new TaskImpl<>();

    public void setResult(T result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}
