// Stand-in for the Google Mobile Ads SDK's interstitial ad (no ad content, no network).
package c3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.qj;

import java.util.Objects;

/**
 * A full-screen ad that is loaded with {@link #a} and then shown once with {@link #show}.
 */
public abstract class a_2 {

    /**
     * Loads an interstitial for the given ad unit. The result always reaches the callback later,
     * on the main thread: C(error) when the unit id is null or empty or the request is null,
     * D(ad) with a new ad otherwise. Nothing is fetched.
     */
    public static void a(Context context, String unitId, s2.e_2 request, b_2 callback) {
        Objects.requireNonNull(callback, "callback");
        Handler mainHandler = new Handler(Looper.getMainLooper());
        String problem = null;
        if (unitId == null || unitId.isEmpty()) {
            problem = "Invalid ad unit id: it is null or empty.";
        } else if (request == null) {
            problem = "Invalid ad request: it is null.";
        }
        if (problem != null) {
            s2.j_2 error = new s2.j_2(problem);
            mainHandler.post(() -> callback.C(error));
            return;
        }
        // Always an ad here, while the real SDK requests one over the network and can fail with no
        // fill.
        mainHandler.post(() -> callback.D(new qj()));
    }

    /** Shows the ad over the given activity; call it on the main thread. */
    public abstract void show(Activity activity);
}
