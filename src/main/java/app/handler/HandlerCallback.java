/*
 * Handles one kind of message and declines all others, so the Handler then runs its own
 * handleMessage for those.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;

import app.snackbar.SnackbarManager;
import app.snackbar.SnackbarRecord;

/**
 * Handler callback chosen by kind. Kind 2 is SnackbarManager's timeout: message 0 carries the
 * record whose time is up, which is hidden with event 2 if it is still current or next.
 */
public final class HandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public HandlerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (kind != 2 || message.what != 0) {
            return false;
        }
        SnackbarManager manager = (SnackbarManager) target;
        SnackbarRecord record = (SnackbarRecord) message.obj;
        // The check runs under the manager's lock. A record that is neither current nor next any
        // more, such as one already replaced, is left alone, so a late timeout cannot hide another
        // bar.
        synchronized (manager.lock) {
            if (manager.currentRecord == record || manager.nextRecord == record) {
                manager.dismissRecord(record, 2);
            }
        }
        return true;
    }
}
