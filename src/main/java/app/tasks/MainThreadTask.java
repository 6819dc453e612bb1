/*
 * Runs posted work by kind; only kind 28 does anything, and it must run on the main thread because
 * showApps sets views and the pager. Other kinds return at once.
 */
package app.tasks;

import com.ixbeza.apkextractor.activities.MainActivity;

/**
 * Work posted to the main thread, chosen by kind. Kind 28 is the end of loading: the activity
 * shows the loaded apps.
 */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainThreadTask(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind == 28) {
            activity.showApps();
        }
    }
}
