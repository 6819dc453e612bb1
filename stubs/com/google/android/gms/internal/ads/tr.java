// Stand-in for the Google Mobile Ads SDK's id recorder (records locally, no network).
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

/** Records ids passed to {@link #c} in a process-wide set and logs them. */
public final class tr {

    private static final String TAG = "Ads";

    private static final Set<String> RECORDED = new LinkedHashSet<>();

    /** The argument is not used. */
    public tr(Object owner) {
    }

    /** Records the id (once; a null id is only logged) and logs it. Safe from any thread. */
    public void c(String id) {
        if (id == null) {
            Log.w(TAG, "No id to record.");
            return;
        }
        boolean added;
        synchronized (RECORDED) {
            added = RECORDED.add(id);
        }
        Log.i(TAG, added ? "Recorded id " + id : "Id already recorded: " + id);
    }
}
