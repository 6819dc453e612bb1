/*
 * Queues bars through the SnackbarManager singleton: dismiss asks it to drop this bar, and the
 * static main-thread handler turns its messages into showView or hideView. showView attaches the
 * view and starts the timeout. hideView detaches the view and, if this bar was current, moves the
 * queue on. Every check against the manager runs under its lock and compares the bar's
 * managerCallback by identity.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.ixbeza.apkextractor.R;

/**
 * A bar shown at the bottom of its parent, in turn with the others through SnackbarManager.
 * Message 0 of the handler shows the bar it carries, message 1 hides it with the event in arg1.
 */
public abstract class SnackbarBase {
    /**
     * Built on the main looper so that showing and hiding touch views on the UI thread, whatever
     * thread posts the message; messages other than 0 and 1 are declined.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        SnackbarBase bar = (SnackbarBase) message.obj;
        if (message.what == 0) {
            bar.showView();
            return true;
        }
        if (message.what == 1) {
            bar.hideView(message.arg1);
            return true;
        }
        return false;
    });

    public final ViewGroup parent;
    public final SnackbarContentLayout contentLayout;
    public final Snackbar.SnackbarLayout snackbarView;
    public final SnackbarCallback managerCallback;
    public int duration;

    public SnackbarBase(ViewGroup parent, SnackbarContentLayout contentLayout, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.contentLayout = contentLayout;
        this.snackbarView = (Snackbar.SnackbarLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.design_layout_snackbar, parent, false);
        this.snackbarView.addView(contentLayout);
        // Made once per bar; the manager's record matches this bar only through this exact object.
        this.managerCallback = new SnackbarCallback(this);
    }

    /**
     * Hides the bar, or drops it from the queue when it is only the next one. Event 1 is a
     * dismiss by the user.
     */
    public void dismiss() {
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrent(managerCallback)) {
                manager.dismissRecord(manager.currentRecord, 1);
            } else if (manager.nextRecord != null && manager.nextRecord.callbackRef.get() == managerCallback) {
                manager.dismissRecord(manager.nextRecord, 1);
            }
        }
    }

    /**
     * Adds the bar to its parent, then starts its timeout.
     */
    public void showView() {
        // Skips the add when the view is already attached, since adding a view that has a parent
        // throws.
        if (snackbarView.getParent() == null) {
            parent.addView(snackbarView);
        }
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            // No timeout is started when the bar lost its turn before this message ran.
            if (manager.isCurrent(managerCallback)) {
                manager.scheduleTimeout(manager.currentRecord);
            }
        }
    }

    /**
     * Removes the bar from its parent. When it was the current bar, the next one is shown.
     */
    public void hideView(int event) {
        parent.removeView(snackbarView);
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrent(managerCallback)) {
                // Cleared before showNext so the manager sees an empty slot to fill.
                manager.currentRecord = null;
                manager.showNext();
            } else if (manager.nextRecord != null && manager.nextRecord.callbackRef.get() == managerCallback) {
                manager.nextRecord = null;
            }
        }
    }
}
