// Stand-in for the native-ad list SDK's settings (no ad content): the list adapter and the ad interval.
package app.ads;

import androidx.recyclerview.widget.RecyclerView;

public final class AdConfig {
    public final RecyclerView.Adapter adapter;
    /** Rows between two ads; the stand-in places no ads. */
    public int interval;

    public AdConfig(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
}
