/*
 * Tests under Robolectric of the loaded main screen: the user and system tabs, the two grid pages,
 * recreation, search by permission, sorting and which menu items each page shows. startWithApps
 * installs the default list through Launcher and waits for loading, and labels turns an app list
 * into names for short assertions. search drives the search menu's multi-choice dialog. Even with
 * nothing installed the user tab holds APK Extractor, so counts include it.
 */
package com.ixbeza.apkextractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.apk.AppListModel;
import app.apps.AppGridFragment;
import app.apps.AppListFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogMultiChoiceExtKt;
import com.ixbeza.apkextractor.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    static MainActivity startWithApps() throws Exception {
        Launcher.install(Files.readAllLines(Paths.get("src/test/resources/apps.txt")));
        return Launcher.start();
    }

    static List<String> labels(List<AppListModel> apps) {
        List<String> names = new ArrayList<>();
        apps.forEach(app -> names.add(app.getName()));
        return names;
    }

    @Test
    public void loadsEveryAppIntoUserAndSystemTabs() throws Exception {
        MainActivity activity = startWithApps();
        // Six apps: four user apps, one of them APK Extractor, and two system apps. The loading
        // text keeps its final count after it is hidden.
        assertEquals(6, activity.installedApps.size());
        assertEquals("Loading apps: 6 / 6", activity.loadingText.getText().toString());
        assertEquals(View.GONE, activity.loadingText.getVisibility());
        // Four tabs: the user list, the system list and two grid pages.
        assertEquals(4, activity.tabLayout.getTabCount());
        assertEquals("System apps", activity.tabLayout.getTabAt(1).getText().toString());
        AppListFragment users = (AppListFragment) activity.pagerAdapter.getItem(0);
        // On page 0 the activity's appAdapter is the user tab's own adapter, so the search and
        // sort below act through it.
        assertSame(users.appAdapter, activity.appAdapter);
        assertEquals(List.of("APK Extractor", "Camera Plus", "Notes", "Weather"), labels(users.appAdapter.apps));
        // Index 3 is Weather, whose size is shown as 12 KB.
        assertEquals("12 KB", users.appAdapter.apps.get(3).getSize());
        assertEquals(List.of("Phone Services", "Settings Storage"),
                labels(((AppListFragment) activity.pagerAdapter.getItem(1)).apps));
        // The grid pages hold the activity's very fileList and sizeList objects, not copies.
        assertSame(activity.fileList, ((AppGridFragment) activity.pagerAdapter.getItem(2)).apps);
        assertSame(activity.sizeList, ((AppGridFragment) activity.pagerAdapter.getItem(3)).apps);
        // A row on page 3 renders as label then size, which the contains check matches.
        assertTrue(Launcher.rows(activity, 3).contains("Phone Services | 20 KB"));
    }

    @Test
    public void loadingFinishesWithASingleInstalledApp() throws Exception {
        // No apps are installed here, yet loading still ends and the user tab holds APK Extractor.
        MainActivity activity = Launcher.start();
        assertEquals(View.GONE, activity.loadingText.getVisibility());
        assertEquals(List.of("APK Extractor"), labels(activity.appAdapter.apps));
    }

    @Test
    public void aRecreatedScreenShowsTheAppsAgain() throws Exception {
        Launcher.install(Files.readAllLines(Paths.get("src/test/resources/apps.txt")));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Launcher.await(controller.get());
        // The first instance finishes loading before recreate, and the recreated instance is
        // awaited on its own before its lists are read.
        MainActivity activity = Launcher.await(controller.recreate().get());
        assertEquals(List.of("APK Extractor", "Camera Plus", "Notes", "Weather"), labels(activity.appAdapter.apps));
        assertTrue(Launcher.rows(activity, 2).contains("Notes | 2 KB"));
        // System rows show the package name between the label and the size.
        assertTrue(Launcher.rows(activity, 1).contains("Phone Services | com.android.phone | 20 KB"));
    }

    static void search(MainActivity activity, Set<String> permissions, String permission) {
        shadowOf(activity).clickMenuItem(R.id.search);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The checked index is the permission's position in the given set's iteration order, so
        // that order must match the dialog's items. The tests pass sortedNames on the user tab and
        // sortedSizes on the system tab, and a permission missing from the set gives -1.
        DialogMultiChoiceExtKt.checkItems(dialog, new int[]{new ArrayList<>(permissions).indexOf(permission)});
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
    }

    @Test
    public void searchKeepsTheAppsOfTheTabThatRequestTheChosenPermission() throws Exception {
        MainActivity activity = startWithApps();
        search(activity, activity.sortedNames, "android.permission.ACCESS_FINE_LOCATION");
        // Among the user apps, only Weather requests fine location.
        assertEquals(List.of("Weather"), labels(activity.appAdapter.apps));

        activity.viewPager.setCurrentItem(1);
        // With page 1 current, the search and activity.appAdapter now act on the system apps.
        search(activity, activity.sortedSizes, "android.permission.INTERNET");
        assertEquals(List.of("Phone Services"), labels(activity.appAdapter.apps));
    }

    @Test
    public void sortReordersTheTabAndGridPagesHideSearchAndSort() throws Exception {
        MainActivity activity = startWithApps();
        shadowOf(activity).clickMenuItem(R.id.sort);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the sort dialog gives APK Extractor, Weather, Camera Plus, Notes instead of
        // the alphabetical order.
        dialog.getListView().performItemClick(null, 1, 1);
        assertEquals(List.of("APK Extractor", "Weather", "Camera Plus", "Notes"), labels(activity.appAdapter.apps));

        activity.viewPager.setCurrentItem(2);
        // On grid page 2, after idling, search and sort are hidden. Going back to page 0 shows
        // them again with no idle needed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.optionsMenu.findItem(R.id.search).isVisible());
        assertFalse(activity.optionsMenu.findItem(R.id.sort).isVisible());
        activity.viewPager.setCurrentItem(0);
        assertTrue(activity.optionsMenu.findItem(R.id.search).isVisible());
        assertTrue(activity.optionsMenu.findItem(R.id.sort).isVisible());
    }
}
