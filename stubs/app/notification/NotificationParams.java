// Stand-in for the native-ad list SDK's entry point (no ad content, no network): wraps a list adapter's ad settings.
package app.notification;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfig;

public final class NotificationParams {
    public final Object config;

    private NotificationParams(RecyclerView.Adapter adapter) {
        this.config = new AdConfig(adapter);
    }

    public static NotificationParams createNativeAd(RecyclerView.Adapter adapter) {
        return new NotificationParams(adapter);
    }
}
