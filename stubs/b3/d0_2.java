// Stand-in for the Google Mobile Ads SDK's logging helper.
package b3;

import android.util.Log;

/** Error logging. */
public final class d0_2 {

    private static final String TAG = "Ads";

    private d0_2() {
    }

    /** Logs the message and the throwable at error level. */
    public static void l(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
