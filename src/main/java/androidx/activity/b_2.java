package androidx.activity;

import com.ixbeza.apkextractor.activities.MainActivity;

/**
 * Work posted to the main thread, chosen by kind. Kind 28 is the end of loading: the activity
 * shows the loaded apps.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public b_2(int kind, MainActivity activity) {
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
