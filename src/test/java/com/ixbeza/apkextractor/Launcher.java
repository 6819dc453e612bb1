/*
 * Installs apps on the simulated device from pipe-separated lines, starts MainActivity, waits for
 * its loader and renders each pager page as text. install feeds Robolectric's shadow package
 * manager. start and await then poll loadingText until it is GONE, and rows with texts walks a
 * page's RecyclerView to collect every TextView's text. The other test classes reuse these
 * helpers, and launch prints the whole screen for a chosen list.
 */
package com.ixbeza.apkextractor;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbeza.apkextractor.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The host's part: installs the apps of an app list on the simulated device (src/test/resources/apps.txt,
 * or the file named by -Dapps=...), starts the launcher activity, lets loading finish and prints
 * the main screen. Lines: package|label|user or system|APK file|version name|permissions.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    public static void install(List<String> lines) {
        // Each call numbers uids from 10100 again, and skipped lines take no uid.
        int uid = 10100;
        for (String line : lines) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            // The -1 limit keeps trailing empty fields. For example, "a|b|user|x.apk|1|" splits
            // into six fields with field[5] empty, which becomes null permissions; without -1,
            // field[5] would be missing and indexing it would throw. A line with fewer than six
            // fields throws ArrayIndexOutOfBoundsException.
            String[] field = line.split("\\|", -1);
            PackageInfo info = new PackageInfo();
            info.packageName = field[0];
            info.versionName = field[4];
            info.requestedPermissions = field[5].isEmpty() ? null : field[5].split(",");
            ApplicationInfo app = new ApplicationInfo();
            app.packageName = field[0];
            app.nonLocalizedLabel = field[1];
            // Only the exact word system sets FLAG_SYSTEM; any other value installs a user app.
            app.flags = field[2].equals("system") ? ApplicationInfo.FLAG_SYSTEM : 0;
            // A relative path is resolved against the working directory at install time, and both
            // source dirs get the same absolute path.
            app.sourceDir = app.publicSourceDir = new File(field[3]).getAbsolutePath();
            app.uid = uid++;
            app.minSdkVersion = 21;
            app.targetSdkVersion = 34;
            info.applicationInfo = app;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /** Runs main-thread work until the loader has shown its pages. */
    public static MainActivity start() throws InterruptedException {
        return await(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    public static MainActivity await(MainActivity activity) throws InterruptedException {
        // Waits up to 1000 rounds of 10 ms, about 10 seconds. Sleeping gives off-thread loading
        // time to advance, and idle then runs what it posted. The activity is returned whether or
        // not loadingText reached GONE, so callers must assert on it.
        for (int i = 0; i < 1000 && activity.loadingText.getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** Shows page and gives the texts of each of its rows, a line a row. */
    public static String rows(MainActivity activity, int page) {
        activity.viewPager.setCurrentItem(page);
        // Switching the page and idling lets the pager attach that page's fragment view, which
        // requireView needs.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.pagerAdapter.getItem(page).requireView().findViewById(R.id.recycler_apps);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Each row is scrolled to and laid out first so its view holder is bound. The line is
            // a space plus texts, e.g. "  | Phone Services | 20 KB".
            shadowOf(Looper.getMainLooper()).idle();
            out.append(" ").append(texts((ViewGroup) list.findViewHolderForAdapterPosition(i).itemView)).append("\n");
        }
        return out.toString();
    }

    /**
     * Collects TextView texts depth-first in child order, each after " | ". Other leaf views add
     * nothing.
     */
    private static String texts(ViewGroup group) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                out.append(" | ").append(((TextView) child).getText());
            } else if (child instanceof ViewGroup) {
                out.append(texts((ViewGroup) child));
            }
        }
        return out.toString();
    }

    @Test
    public void launch() throws Exception {
        // An unset or empty apps property falls back to the default list file.
        String path = System.getProperty("apps", "");
        install(Files.readAllLines(path.isEmpty() ? Paths.get("src/test/resources/apps.txt") : Paths.get(path)));
        MainActivity activity = start();
        System.out.println(activity.loadingText.getText());
        for (int page = 0; page < activity.pagerAdapter.getCount(); page++) {
            System.out.print("[" + activity.pagerAdapter.getPageTitle(page) + "]\n" + rows(activity, page));
        }
    }
}
