// Stand-in for AppCompat's menu inflater under the name the code calls; the real SupportMenuInflater.
package app.view;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

public final class CompatMenuInflater extends SupportMenuInflater {
    public CompatMenuInflater(Context context) {
        super(context);
    }
}
