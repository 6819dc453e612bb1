/*
 * Lazily created singleton that tracks one current and one next snackbar record, with lock
 * guarding the pause and resume changes. Timeouts are posted on a main-looper handler with the
 * record as the message object, so removeCallbacksAndMessages(record) cancels them for that
 * record. Showing and dismissing are sent on to SnackbarBase.handler as messages 0 and 1 that
 * carry the callback's id.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.handler.HandlerCallback;

public final class SnackbarManager {
    public static SnackbarManager instance;
    public SnackbarRecord currentRecord;
    public final Handler handler;
    public final Object lock;
    public SnackbarRecord nextRecord;

    public static SnackbarManager getInstance() {
        // Created on the first call and reused for every later call.
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public SnackbarManager() {
        this.lock = new Object();
        this.handler = new Handler(Looper.getMainLooper(), new HandlerCallback(2, this));
    }

    /**
     * Only the current snackbar can pause; cancelling the record's pending messages stops its
     * timeout from firing.
     */
    public final void pauseTimeout(SnackbarCallback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                SnackbarRecord snackbarRecord = this.currentRecord;
                if (!snackbarRecord.paused) {
                    snackbarRecord.paused = true;
                    this.handler.removeCallbacksAndMessages(snackbarRecord);
                }
            }
        }
    }

    /**
     * Schedules the whole duration again, not the time that was left when it paused.
     */
    public final void resumeTimeout(SnackbarCallback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                SnackbarRecord snackbarRecord = this.currentRecord;
                if (snackbarRecord.paused) {
                    snackbarRecord.paused = false;
                    scheduleTimeout(snackbarRecord);
                }
            }
        }
    }

    /**
     * Promotes the waiting record to current; if its callback reference has already been cleared,
     * nothing is shown and currentRecord becomes null.
     */
    public final void showNext() {
        SnackbarRecord snackbarRecord = this.nextRecord;
        if (snackbarRecord != null) {
            this.currentRecord = snackbarRecord;
            this.nextRecord = null;
            SnackbarCallback callback = (SnackbarCallback) snackbarRecord.callbackRef.get();
            if (callback != null) {
                SnackbarBase.handler.sendMessage(SnackbarBase.handler.obtainMessage(0, callback.id));
            } else {
                this.currentRecord = null;
            }
        }
    }

    /**
     * Returns false, and cancels nothing, when the callback is gone; otherwise it drops the
     * record's timeout and posts a dismiss message with event as arg1.
     */
    public final boolean dismissRecord(SnackbarRecord record, int event) {
        SnackbarCallback callback = (SnackbarCallback) record.callbackRef.get();
        if (callback == null) {
            return false;
        }
        this.handler.removeCallbacksAndMessages(record);
        SnackbarBase.handler.sendMessage(SnackbarBase.handler.obtainMessage(1, event, 0, callback.id));
        return true;
    }

    public final boolean isCurrent(SnackbarCallback callback) {
        SnackbarRecord snackbarRecord = this.currentRecord;
        // Compares by identity, so only the exact callback object held by the current record
        // matches.
        return snackbarRecord != null && callback != null && snackbarRecord.callbackRef.get() == callback;
    }

    /**
     * These are the Material Snackbar length constants: -2 (indefinite) never times out, -1
     * (short) becomes 1500 ms, 0 (long) and other non-positive values become 2750 ms, and a
     * positive value is used as milliseconds. For example, -1 posts a timeout 1500 ms later.
     */
    public final void scheduleTimeout(SnackbarRecord record) {
        int duration = record.duration;
        if (duration == -2) {
            return;
        }
        if (duration <= 0) {
            duration = duration == -1 ? 1500 : 2750;
        }
        // Cancels any earlier timeout first, so at most one is pending for each record.
        this.handler.removeCallbacksAndMessages(record);
        this.handler.sendMessageDelayed(Message.obtain(this.handler, 0, record), duration);
    }
}
