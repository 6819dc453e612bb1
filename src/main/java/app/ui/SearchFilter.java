/*
 * Works on MainActivity state. Page 0 filters fileList and page 1 filters sizeList, and the result
 * replaces the contents of appAdapter, which PageChangeListener points at the visible page's list.
 * Other pages, or lists that are not yet fully loaded, leave everything unchanged.
 */
package app.ui;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import app.apk.AppAdapter;
import app.apk.AppListModel;

import com.ixbeza.apkextractor.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Handles a dialog result: keeps the apps whose permissions contain any selected item
 * and shows them in the current list.
 */
public final class SearchFilter extends Lambda implements Function3 {

    public final MainActivity activity;

    public SearchFilter(MainActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object indices, Object strings) {

        MaterialDialog dialog = (MaterialDialog) first;
        int[] selectedIndices = (int[]) indices;
        List<CharSequence> selectedItems = (List) strings;

        Intrinsics.checkNotNullParameter(selectedItems, "strings");
        new ArrayList<>();

        MainActivity activity = this.activity;
        ArrayList<AppListModel> lessModelList = new ArrayList<>();

        for (int k = 0; k < selectedItems.size(); ++k) {
            Log.i("AppLog", "Selected : " + selectedItems.get(k));
        }

        // Filter only once every installed app has been loaded into one of the two lists
        if (activity.fileList.size() + activity.sizeList.size() == activity.installedApps.size()) {
            // Reached only when the counts match, for example 30 in fileList plus 20 in sizeList
            // against 50 installed apps; 30 and 19 would skip filtering entirely.
            ViewPager viewPager = activity.viewPager;
            Intrinsics.checkNotNull(viewPager);
            int pagerPosition = viewPager.getCurrentItem();
            if (pagerPosition == 1) {
                for (int i = 0; i < activity.sizeList.size(); ++i) {
                    for (CharSequence adapterIndex : selectedItems) {
                        // A null permissions string on any app throws from checkNotNull and aborts
                        // the filter.
                        String permission = (activity.sizeList.get(i)).permissions;
                        Intrinsics.checkNotNull(permission);
                        // Matching is a case-sensitive substring search, so an item matches any
                        // permission string that contains it anywhere.
                        if (StringsKt.contains(permission, adapterIndex, false)) {
                            // This check keeps an app listed once even when several selected items
                            // match it; each check scans the whole result list.
                            if (!lessModelList.contains(activity.sizeList.get(i))) {
                                lessModelList.add(activity.sizeList.get(i));
                            }
                        }
                    }
                }
                AppAdapter appAdapter = activity.appAdapter;
                Intrinsics.checkNotNull(appAdapter);
                // An empty selection, or no match, leaves an empty list in the adapter.
                appAdapter.updateList(lessModelList);
            }

            viewPager = activity.viewPager;
            Intrinsics.checkNotNull(viewPager);
            // The page is read again here; one index cannot be both 0 and 1, so at most one branch
            // fills the shared result list.
            if (viewPager.getCurrentItem() == 0) {
                for (int i = 0; i < activity.fileList.size(); ++i) {
                    for (CharSequence selectedItem : selectedItems) {
                        String permission = (activity.fileList.get(i)).permissions;
                        Intrinsics.checkNotNull(permission);
                        Intrinsics.checkNotNull(selectedItem);
                        if (StringsKt.contains(permission, selectedItem, false)) {
                            if (!lessModelList.contains(activity.fileList.get(i))) {
                                lessModelList.add(activity.fileList.get(i));
                            }
                        }
                    }
                }
                AppAdapter appAdapter = activity.appAdapter;
                Intrinsics.checkNotNull(appAdapter);
                appAdapter.updateList(lessModelList);
            }

        }
        // Returns Unit whether or not any filtering ran.
        return Unit.INSTANCE;
    }
}
