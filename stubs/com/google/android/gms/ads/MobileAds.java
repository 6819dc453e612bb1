// Stand-in for the Google Mobile Ads SDK's initializer (nothing to start, no network).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import x2.b_2;
import x2.c_2;

/** Entry point to initialize ads. */
public final class MobileAds {

    private MobileAds() {
    }

    /**
     * Initializes ads. There is nothing to start, so the listener, if not null, is told at once
     * that initialization is complete, by a post to the main thread (never from inside this call).
     */
    public static void initialize(Context context, c_2 listener) {
        if (listener == null) {
            return;
        }
        // Reports completion at once, while the real SDK first initializes itself and its
        // adapters.
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
