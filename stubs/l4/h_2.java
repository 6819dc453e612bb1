// Stand-in for an asynchronous task result that notifies l4.c_2 completion listeners on the main thread.
package l4;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<c_2> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** True when the task has completed without an exception. */
    public synchronized boolean i() {
        return complete && exception == null;
    }

    /** The exception the task failed with; null while running and on success. */
    public synchronized Exception f() {
        return exception;
    }

    /** The value the task succeeded with, such as the token; null while running or on failure. */
    public synchronized Object getResult() {
        return result;
    }

    /**
     * Adds a listener called once on the main thread when the task completes. If the task has
     * already completed, the listener is called at once when added on the main thread, and posted to
     * the main thread otherwise.
     */
    public h_2 addOnCompleteListener(c_2 listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        notifyOnMain(listener);
        return this;
    }

    /** Completes the task successfully. A task completes only once; later calls throw. */
    public void setResult(Object value) {
        finish(value, null);
    }

    /** Completes the task with a failure. A task completes only once; later calls throw. */
    public void setException(Exception error) {
        if (error == null) {
            throw new NullPointerException("error");
        }
        finish(null, error);
    }

    private void finish(Object value, Exception error) {
        List<c_2> toNotify;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            toNotify = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (c_2 listener : toNotify) {
            notifyOnMain(listener);
        }
    }

    private void notifyOnMain(final c_2 listener) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.b(this);
        } else {
            MAIN.post(() -> listener.b(this));
        }
    }
}
