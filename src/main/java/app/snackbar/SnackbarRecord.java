/*
 * A record can outlive its bar: once the callback is collected, callbackRef.get() returns null,
 * which never matches a live bar's callback in SnackbarBase's checks.
 */
package app.snackbar;

import java.lang.ref.WeakReference;

/**
 * One bar known to SnackbarManager: how long it shows, whether its timeout is paused, and its
 * callback, held weakly so a bar that is gone can be dropped.
 */
public final class SnackbarRecord {
    public int duration;
    public boolean paused;
    public final WeakReference callbackRef;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.duration = duration;
        this.callbackRef = new WeakReference<>(callback);
    }
}
