/*
 * Shows the installed apps passed to the constructor as a vertical list in a RecyclerView, with a
 * text shown in its place when the list is empty. The list feeds an AppGridAdapter, which is
 * wrapped in a native-ad configuration and then a WrappedAdapter, and that wrapper is what the
 * view displays. The fragment passes itself to the adapter as its AppGridListener. onCreate must
 * run before onCreateView because onCreateView reads the color preference through settings.
 */
package app.apps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfig;
import app.apk.AppGridAdapter;
import app.apk.AppGridListener;
import app.apk.AppSettings;
import app.notification.NotificationParams;
import app.wrapper.WrappedAdapter;

import com.ixbeza.apkextractor.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AppGridFragment extends Fragment implements AppGridListener {
    public RecyclerView appGrid;
    public AppGridAdapter gridAdapter;
    public AppSettings settings;
    /**
     * Starts as an empty list, so the no-argument constructor leaves apps empty rather than null
     * and the isEmpty checks in onCreateView still work.
     */
    public ArrayList apps = new ArrayList();

    public AppGridFragment(ArrayList installedList) {
        Intrinsics.checkNotNullParameter(installedList, "installedList");
        // Keeps the caller's list reference itself rather than a copy.
        this.apps = installedList;
    }

    /**
     * Android recreates fragments through this no-argument constructor, and apps then stays empty,
     * so MainActivity has no saved fragment restored.
     */
    public AppGridFragment() {
    }

    /**
     * settings must exist before onCreateView reads the circle color preference.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.settings = new AppSettings(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_app_list, container, false);
        this.appGrid = rootView.findViewById(R.id.recycler_apps);
        TextView txtNoApps = rootView.findViewById(R.id.txt_noapps);
        Context context = getContext();
        AppSettings appSettings = this.settings;
        Color.parseColor(appSettings != null ? appSettings.prefs.getString("circlecolor", "#0063B3") : null);
        RecyclerView recyclerView = this.appGrid;
        ArrayList arrayList = this.apps;
        // appGrid is passed as found, so it is null if the layout has no recycler_apps view.
        AppGridAdapter appGridAdapter = new AppGridAdapter(context, arrayList, recyclerView, this);
        this.gridAdapter = appGridAdapter;
        AdConfig adapterWithAd = (AdConfig) NotificationParams.createNativeAd(appGridAdapter).config;
        // The interval is set on the config before the WrappedAdapter is built from it.
        adapterWithAd.interval = 10;
        WrappedAdapter adapter = new WrappedAdapter(adapterWithAd);
        RecyclerView recyclerView2 = this.appGrid;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(adapter);
        }
        RecyclerView.Adapter baseAdapter = this.gridAdapter;
        // Throws only if gridAdapter were null, which cannot happen here because it was assigned
        // just above.
        Intrinsics.checkNotNull(baseAdapter);
        // The refresh is sent to the inner grid adapter, not to the wrapper set on the view.
        baseAdapter.notifyDataSetChanged();
        // Vertical and not reversed, so items stack in a single column from the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView3 = this.appGrid;
        if (recyclerView3 != null) {
            recyclerView3.setLayoutManager(layoutManager);
        }
        RecyclerView recyclerView4 = this.appGrid;
        if (recyclerView4 != null) {
            // Tells the RecyclerView that its own size does not change with the adapter's
            // contents, so item changes do not force a relayout of the view itself.
            recyclerView4.setHasFixedSize(true);
        }
        RecyclerView recyclerView5 = this.appGrid;
        if (recyclerView5 != null) {
            // The empty-state text shows only when there are no apps.
            recyclerView5.setVisibility(this.apps.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // Uses the same isEmpty test as the list above, so exactly one of the list and the text is
        // visible.
        txtNoApps.setVisibility(this.apps.isEmpty() ? View.VISIBLE : View.GONE);
        return rootView;
    }
}
