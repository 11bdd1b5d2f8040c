/*
 * Runnable base class whose run calls the subclass's execute and passes any Exception to an
 * optional error handler.
 */
package app.launcher;

public abstract class TaskRunnable implements Runnable {
    public final TaskErrorHandler errorHandler;

    public abstract void execute();

    public TaskRunnable() {
        this.errorHandler = null;
    }

    public TaskRunnable(TaskErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskErrorHandler handler = this.errorHandler;
            if (handler != null) {
                handler.handleError(e);
            }
        }
    }
}
