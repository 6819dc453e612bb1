/*
 * Tests under Robolectric that copy APKs from the main screen. Each test installs apps through
 * Launcher and, for most of them, grants WRITE_EXTERNAL_STORAGE. It then taps a row of the user
 * tab and checks the copied file in the activity's external files directory and the snackbar text.
 * tap scrolls to a row and clicks it, then waitForCopy polls the user adapter's saveTask thread
 * and drains the main looper so the UI posted after the copy has run. Positions follow the sorted
 * user tab that MainScreenTest asserts: 0 APK Extractor, 1 Camera Plus, 2 Notes, 3 Weather.
 */
package com.ixbeza.apkextractor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.apk.AppPreferences;
import app.apps.AppListFragment;

import com.ixbeza.apkextractor.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExtractTest {
    /**
     * Granting happens before MainScreenTest.startWithApps installs the default app list and waits
     * for loading. Passing false leaves the permission ungranted, which the permission test relies
     * on.
     */
    static MainActivity start(boolean granted) throws Exception {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return MainScreenTest.startWithApps();
    }

    /** Taps the row (or its more icon) of the user app at position, and waits for a copy to end. */
    static void tap(MainActivity activity, int position, boolean more) throws Exception {
        // Page 0 of the pager is the user apps list, and its RecyclerView is read straight from
        // the fragment's appList field.
        RecyclerView list = ((AppListFragment) activity.pagerAdapter.getItem(0)).appList;
        list.scrollToPosition(position);
        // Scrolling and then idling lays out the target row. Without it,
        // findViewHolderForAdapterPosition returns null for an unbound row and the click below
        // throws NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        (more ? row.itemView.findViewById(R.id.imgmore) : row.itemView).performClick();
        waitForCopy(activity);
    }

    static void waitForCopy(MainActivity activity) throws Exception {
        AppListFragment users = (AppListFragment) activity.pagerAdapter.getItem(0);
        // Polls at most 500 times with 10 ms sleeps, about 5 seconds, while the adapter's saveTask
        // exists and is alive. A null saveTask, as when the tap only asked for permission, ends
        // the wait at once.
        for (int i = 0; i < 500 && users.appAdapter.saveTask != null && users.appAdapter.saveTask.isAlive(); i++) {
            Thread.sleep(10);
        }
        // Draining the main looper runs what the copy posted back, which the tests then see as a
        // closed progress dialog and a shown snackbar.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String snackbarText(MainActivity activity) {
        TextView text = activity.findViewById(R.id.tv_snack);
        // Returns null when no view with id tv_snack is in the activity, which is how the tests
        // tell that no snackbar is shown.
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void tappingRowsCopiesTheirApksAndReportsWhereTheyWent() throws Exception {
        MainActivity activity = start(true);
        File dir = activity.getExternalFilesDir(null);
        // Row 2 is Notes with version name 1.2, so its copy is named Notes_1.2.apk. The latest
        // dialog is then expected to be the progress dialog, already closed.
        tap(activity, 2, false);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.findViewById(R.id.tv_progress) != null);
        assertFalse(progress.isShowing());
        tap(activity, 3, false);
        assertArrayEquals(Files.readAllBytes(new File("src/test/resources/apks/notes.apk").toPath()),
                Files.readAllBytes(new File(dir, "Notes_1.2.apk").toPath()));
        assertArrayEquals(Files.readAllBytes(new File("src/test/resources/apks/weather.apk").toPath()),
                Files.readAllBytes(new File(dir, "Weather_2.4.apk").toPath()));
        // Only the last copy is reported: the success line, a newline, then the directory path, a
        // slash and the file name.
        assertEquals("APK saved ✔\n" + dir.getPath() + "/Weather_2.4.apk", snackbarText(activity));

        // The close button removes the snackbar view once the looper has run.
        activity.findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(snackbarText(activity));
    }

    @Test
    public void withTheExtensionSwitchedOffTheFileHasNoApkSuffix() throws Exception {
        MainActivity activity = start(true);
        // The preference changes after start but before the tap, so the name chosen at copy time
        // is Notes_1.2 with no .apk suffix.
        new AppPreferences(activity).setShowExtension(false);
        tap(activity, 2, false);
        assertTrue(new File(activity.getExternalFilesDir(null), "Notes_1.2").isFile());
    }

    @Test
    public void withoutThePermissionTheTapAsksForItAndCopiesNothing() throws Exception {
        MainActivity activity = start(false);
        tap(activity, 2, false);
        // With no grant, the tap ends in a request with request code 0 for WRITE_EXTERNAL_STORAGE
        // only, and the files directory stays empty.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertEquals(0, activity.getExternalFilesDir(null).list().length);
    }

    @Test
    public void anAppWhoseApkIsMissingCannotBeExtracted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The line has version name 1 and an empty permissions field. Besides APK Extractor this
        // is the only app, so it sits at index 1 of fileList and at position 1 of the user tab.
        Launcher.install(List.of("com.example.gone|Gone|user|src/test/resources/apks/gone.apk|1|"));
        MainActivity activity = Launcher.start();
        // A size of 0 KB is expected for this APK path, and the tap below is expected to fail with
        // the error snackbar and no file.
        assertEquals("0 KB", activity.fileList.get(1).getSize());
        tap(activity, 1, false);
        assertEquals("Unable to extract the APK ✘", snackbarText(activity));
        assertEquals(0, activity.getExternalFilesDir(null).list().length);
    }

    @Test
    public void theMoreIconsMenuExtractsAndOpensAppInfo() throws Exception {
        MainActivity activity = start(true);
        tap(activity, 1, true);
        // The more icon opens a popup whose content is a ListView. Item 0 starts the copy, which
        // waitForCopy then awaits, and item 1 starts the system's app details screen.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 0, 0);
        waitForCopy(activity);
        // The label's space is kept in the file name: label, underscore, version name, .apk.
        assertTrue(new File(activity.getExternalFilesDir(null), "Camera Plus_3.0.1.apk").isFile());

        tap(activity, 1, true);
        // The popup is looked up again because the second tap opens a new one.
        menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 1, 1);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.getAction());
        // The data is package: followed by the package name of row 1, the form
        // ACTION_APPLICATION_DETAILS_SETTINGS expects.
        assertEquals("package:com.example.camera", info.getDataString());
    }
}
