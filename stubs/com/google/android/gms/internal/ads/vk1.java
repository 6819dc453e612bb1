// Stand-in for the Google Mobile Ads SDK's accessibility timeout helper.
package com.google.android.gms.internal.ads;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

/** Snackbar timeout adjusted for the user's accessibility settings. */
public final class vk1 {

    private vk1() {
    }

    /**
     * On API 29+ returns the timeout the accessibility manager recommends for content with icons,
     * text and controls; otherwise, or with no manager, returns {@code duration} unchanged.
     */
    public static int b(AccessibilityManager manager, int duration) {
        if (Build.VERSION.SDK_INT < 29 || manager == null) {
            return duration;
        }
        return manager.getRecommendedTimeoutMillis(duration,
                AccessibilityManager.FLAG_CONTENT_ICONS
                        | AccessibilityManager.FLAG_CONTENT_TEXT
                        | AccessibilityManager.FLAG_CONTENT_CONTROLS);
    }
}
