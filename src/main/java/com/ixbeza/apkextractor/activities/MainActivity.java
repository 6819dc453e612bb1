/*
 * Loads installed apps and shows them in four tabbed pages, with menu options for permission
 * search, sorting and settings. onCreate sets up the views, ads and messaging, fetches the
 * installed apps and starts TaskThread; showApps then builds the pager from fileList and sizeList.
 * appAdapter, page 0's list adapter, stays null until that page's view exists, and search and sort
 * do nothing until then. interstitialAd is filled and cleared by the ad callbacks and shown before
 * settings opens.
 */
package com.ixbeza.apkextractor.activities;

import app.apk.AppListAdapter;
import app.apk.AppListListener;
import app.apk.AppListModel;
import app.apk.AppPagerAdapter;
import app.apps.AppListFragment;
import app.tasks.TaskThread;
import app.ui.AdLoadCallback;
import app.ui.AdsInitListener;
import app.ui.MultiTask;
import app.ui.PageChangeListener;
import app.ui.SearchFilter;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogMultiChoiceExtKt;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixbeza.apkextractor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import sorting.AppListComparator;

public final class MainActivity extends AppCompatActivity implements AppListListener {
    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Null until an ad has loaded, and null again after one is shown or fails, as the tests check;
     * the menu code checks for null before showing it.
     */
    public c3.a_2 interstitialAd;
    public AppPagerAdapter pagerAdapter;
    public AppListAdapter appAdapter;
    public Menu optionsMenu;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TextView loadingText;
    public List<ApplicationInfo> installedApps = new ArrayList<>();
    /**
     * Final so that the pages made in showApps hold the very lists the loader filled.
     */
    public final ArrayList<AppListModel> fileList = new ArrayList<>();
    public final ArrayList<AppListModel> sizeList = new ArrayList<>();
    /**
     * Permission lines offered to search: sortedSizes on page 1, sortedNames on every other page.
     */
    public TreeSet<String> sortedNames = new TreeSet<>();
    public TreeSet<String> sortedSizes = new TreeSet<>();
    public final ArrayList<AppListModel> selectedFiles = new ArrayList<>();

    // Scratch fields the loader fills for each app in turn.
    public int inst;
    public String statusText;
    public String versionText;
    public String extraText;
    public String tagText;
    public String keyText;
    public String valueText;
    public String nameText;
    public String titleText;
    public Drawable icon;
    public File cacheDir;
    public long timestamp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No saved fragments are restored: their lists would stay empty. The apps load again below
        // and showApps makes new pages.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        loadingText = findViewById(R.id.loadingText);

        MobileAds.initialize(this, new AdsInitListener());
        // The AdLoadCallback gets this activity so it can set interstitialAd when the load ends.
        c3.a_2.a(this, AD_UNIT_ID, new s2.e_2(new x1.f_2(6)), new AdLoadCallback(this));
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MultiTask(0));
        FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new MultiTask(1));

        // Fetched on the main thread before the loader starts, so the list is in place when the
        // thread runs.
        installedApps = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        new TaskThread(this).start();
    }

    /**
     * Called on the main thread once every installed app is loaded: the pager gets its four pages,
     * the tabs their titles, and the loading text goes away.
     */
    public void showApps() {
        pagerAdapter = new AppPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        AppListFragment users = (AppListFragment) pagerAdapter.getItem(0);
        // Page 0's adapter exists once its view does, which can be after this method when loading
        // ends before the pager's first layout.
        users.getViewLifecycleOwnerLiveData().observe(this, owner -> {
            // The observer fires again each time page 0 gets a new view. Only the first adapter is
            // kept, and a null owner, meaning the view was destroyed, is skipped.
            if (owner != null && appAdapter == null) {
                appAdapter = users.appAdapter;
            }
        });
        loadingText.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.search && appAdapter != null) {
            // Page 0 lists user apps, page 1 system apps; each offers its own permissions.
            List<CharSequence> permissions = new ArrayList<>(viewPager.getCurrentItem() == 1 ? sortedSizes : sortedNames);
            MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.title(R.string.search, null);
            DialogMultiChoiceExtKt.listItemsMultiChoice(dialog, null, permissions, null, new int[0], true, true,
                    new SearchFilter(this));
            dialog.positiveButton(android.R.string.ok, null, null);
            dialog.show();
            return true;
        }
        if (id == R.id.sort && appAdapter != null) {
            new AlertDialog.Builder(this).setTitle(R.string.sort).setItems(R.array.sort_options, (d, which) -> {
                // Sort always works on page 0's adapter, whatever page is shown. The rows are
                // copied so that sorting does not reorder the list the adapter is bound to before
                // updateList copies it again.
                ArrayList<AppListModel> rows = new ArrayList<>(appAdapter.apps);
                // Item 0 sorts by label; any other item sorts by size, largest first, e.g. 20 MB
                // before 5 MB.
                rows.sort(new AppListComparator(which == 0 ? AppListComparator.BY_NAME : AppListComparator.BY_SIZE));
                appAdapter.updateList(rows);
            }).show();
            return true;
        }
        if (id == R.id.settings) {
            if (interstitialAd != null) {
                // Without a loaded ad, settings opens with no ad.
                interstitialAd.show(this);
            }
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
