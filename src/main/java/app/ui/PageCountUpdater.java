/*
 * Runnable that writes loading progress to MainActivity's loadingText as the loading string
 * followed by "position / total". With position 12 and 50 installed apps it appends "12 / 50".
 */
package app.ui;

import android.widget.TextView;

import com.ixbeza.apkextractor.R;
import com.ixbeza.apkextractor.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PageCountUpdater implements Runnable {

    public final MainActivity activity;
    public final int position;

    public PageCountUpdater(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        int i2 = this.position;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView textView = activity.loadingText;
        Intrinsics.checkNotNull(textView);
        // No separator follows the string resource, so any spacing must be part of the resource
        // itself.
        textView.setText(activity.getString(R.string.loading_text) + i2 + " / " + activity.installedApps.size());
    }
}
