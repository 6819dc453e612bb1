/*
 * Shows the installed apps as a vertical RecyclerView list and handles clicks on its rows. The
 * list from the constructor feeds an AppListAdapter, tinted with the saved circle color, which is
 * wrapped in a native-ad configuration and then a WrappedAdapter before being set on the view. The
 * adapter reports clicks back through AppItemListener to onItemClick. That method finds the
 * clicked app by its package name and either opens a three-dot popup menu or extracts the app.
 * Extraction runs only when write-storage permission is already granted; otherwise the permission
 * is requested. onCreate must run before onCreateView, which reads the color through settings.
 */
package app.apps;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfig;
import app.apk.AppItemListener;
import app.apk.AppListAdapter;
import app.apk.AppListListener;
import app.apk.AppListModel;
import app.apk.AppSettings;
import app.listeners.MenuItemClickHandler;
import app.notification.NotificationParams;
import app.wrapper.WrappedAdapter;

import com.ixbeza.apkextractor.R;
import com.ixbeza.apkextractor.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppListFragment extends Fragment implements AppItemListener {
    public AppListAdapter appAdapter;
    public RecyclerView appList;
    public AppSettings settings;
    /**
     * Passed as the request code to requestPermissions, and Android returns it to the activity's
     * permission-result callback so the answer can be matched to this request.
     */
    public static final int STORAGE_REQUEST_CODE = 0;
    /**
     * Starts empty so the no-argument constructor still leaves a list that the isEmpty checks can
     * read.
     */
    public ArrayList apps = new ArrayList();
    public String pendingName;
    public AppListListener listener;

    /**
     * The MainActivity is stored as the AppListListener and handed on to the adapter in
     * onCreateView.
     */
    public AppListFragment(ArrayList installedList, MainActivity listener) {
        Intrinsics.checkNotNullParameter(installedList, "installedList");
        this.apps = installedList;
        this.listener = listener;
    }

    /**
     * Android recreates fragments through this no-argument constructor. In that case apps stays
     * empty and listener is null, so MainActivity has no saved fragment restored.
     */
    public AppListFragment() {
    }

    /**
     * settings is created here so that it exists before onCreateView reads the circle color from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.settings = new AppSettings(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the FragmentManager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_app_list, container, false);
        this.appList = rootView.findViewById(R.id.recycler_apps);
        TextView txtNoApps = rootView.findViewById(R.id.txt_noapps);
        Context context = getContext();
        ArrayList arrayList = this.apps;
        AppSettings appSettings = this.settings;
        // The default "#0063B3" is used when no circlecolor is saved, and parseColor throws
        // IllegalArgumentException if the stored string is not a valid color.
        int parseColor = Color.parseColor(appSettings != null ? appSettings.prefs.getString("circlecolor", "#0063B3") : null);
        RecyclerView recyclerView = this.appList;
        AppListListener appListListener = this.listener;
        // listener is null when the fragment was made by the no-argument constructor.
        AppListAdapter appListAdapter = new AppListAdapter(context, arrayList, parseColor, recyclerView, this, appListListener);
        this.appAdapter = appListAdapter;
        AdConfig adapterWithAd = (AdConfig) NotificationParams.createNativeAd(appListAdapter).config;
        // The interval is set on the config before the WrappedAdapter is built from it.
        adapterWithAd.interval = 10;
        WrappedAdapter adapter = new WrappedAdapter(adapterWithAd);
        RecyclerView recyclerView2 = this.appList;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(adapter);
        }
        RecyclerView.Adapter baseAdapter = this.appAdapter;
        Intrinsics.checkNotNull(baseAdapter);
        // The refresh goes to the inner list adapter, not to the wrapper set on the view.
        baseAdapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView3 = this.appList;
        if (recyclerView3 != null) {
            recyclerView3.setLayoutManager(layoutManager);
        }
        RecyclerView recyclerView4 = this.appList;
        if (recyclerView4 != null) {
            recyclerView4.setHasFixedSize(true);
        }
        RecyclerView recyclerView5 = this.appList;
        if (recyclerView5 != null) {
            // The empty-state text shows only when there are no apps.
            recyclerView5.setVisibility(this.apps.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // Uses the same isEmpty test as the list, so exactly one of the list and the text is
        // visible.
        txtNoApps.setVisibility(this.apps.isEmpty() ? View.VISIBLE : View.GONE);
        return rootView;
    }

    /**
     * Implemented with no action, so list updates from the adapter change nothing here.
     */
    @Override
    public void onListUpdated() {
    }

    @Override
    public void onItemClick(int pos, View view, List updatedList) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(updatedList, "updatedList");
        Log.i("DEVLOG", "clicked : " + view + " tag : " + view.getTag());
        // Find the last item whose package name matches the clicked view's tag
        int size = updatedList.size();
        int i = 0;
        // The loop has no break, so a later match overwrites an earlier one. For example, with
        // package names a, b, a and tag a, i ends at 2. If nothing matches, i stays 0.
        for (int index = 0; index < size; index++) {
            if (Intrinsics.areEqual(((AppListModel) updatedList.get(index)).packageName, view.getTag())) {
                i = index;
            }
        }
        // A click on the imgmore icon opens the popup menu; a click anywhere else on the row goes
        // to extraction.
        if (view.getId() == R.id.imgmore) {
            Fragment fragment = this;
            Context context = fragment.getContext();
            // Throws if the fragment is no longer attached, because there is then no context for
            // the popup.
            Intrinsics.checkNotNull(context);
            PopupMenu popup = new PopupMenu(context, view);
            popup.getMenuInflater().inflate(R.menu.threedot_menu, popup.getMenu());
            Log.i("DEVLOG", "11 view : " + view.getTag());
            // The handler gets the clicked list, the found index and 2, so menu actions act on the
            // same item the click resolved to.
            popup.setOnMenuItemClickListener(new MenuItemClickHandler(this, updatedList, i, 2));
            popup.show();
        } else {
            Fragment fragment2 = this;
            Context context2 = fragment2.getContext();
            Intrinsics.checkNotNull(context2);
            // Without that permission, it is requested and this click extracts nothing.
            if (ContextCompat.checkSelfPermission(context2, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                AppListAdapter appListAdapter = this.appAdapter;
                Intrinsics.checkNotNull(appListAdapter);
                // i is a position in updatedList, the list that came with the click.
                appListAdapter.extractItem(i);
            } else {
                String[] strArr = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                FragmentActivity activity = fragment2.getActivity();
                Intrinsics.checkNotNull(activity);
                // The request is asynchronous and this click does not retry, so the user must
                // click again after granting.
                ActivityCompat.requestPermissions(activity, strArr, STORAGE_REQUEST_CODE);
            }
        }
    }
}
