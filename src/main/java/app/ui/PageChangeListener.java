/*
 * Keeps MainActivity's menu items and tabs in step with the visible ViewPager page. Pages 0 and 1
 * hold app-list fragments: selecting one points activity.appAdapter at that fragment's adapter,
 * which SearchFilter later updates, and shows search and sort. Pages 2 and 3 hide both items and
 * select the tab with the same index. Any other position changes nothing.
 */
package app.ui;

import android.view.Menu;

import app.apk.AppPagerAdapter;
import app.apps.AppListFragment;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixbeza.apkextractor.R;
import com.ixbeza.apkextractor.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (position) {
            case 0, 1 -> {
                AppPagerAdapter adapter = this.activity.pagerAdapter;
                Intrinsics.checkNotNull(adapter);
                // getItem's result is cast, so pages 0 and 1 must be AppListFragment instances.
                AppListFragment appList = (AppListFragment) adapter.getItem(position);
                // Without this swap, SearchFilter would push its results into the adapter of the
                // previously shown list.
                this.activity.appAdapter = appList.appAdapter;

                Menu searchMenu = this.activity.optionsMenu;
                // optionsMenu must already exist; checkNotNull throws if the menu has not been
                // created when a page is selected.
                Intrinsics.checkNotNull(searchMenu);
                searchMenu.findItem(R.id.search).setVisible(true);
                Menu sortMenu = this.activity.optionsMenu;
                Intrinsics.checkNotNull(sortMenu);
                sortMenu.findItem(R.id.sort).setVisible(true);
            }
            case 2 -> {
                Menu searchMenu = this.activity.optionsMenu;
                Intrinsics.checkNotNull(searchMenu);
                searchMenu.findItem(R.id.search).setVisible(false);
                Menu sortMenu = this.activity.optionsMenu;
                Intrinsics.checkNotNull(sortMenu);
                sortMenu.findItem(R.id.sort).setVisible(false);

                TabLayout tabs = this.activity.tabLayout;
                Intrinsics.checkNotNull(tabs);
                // getTabAt returns null if fewer than three tabs exist, and checkNotNull turns
                // that into an exception.
                TabLayout.Tab tab = tabs.getTabAt(2);
                Intrinsics.checkNotNull(tab);
                tab.select();
            }
            case 3 -> {
                Menu searchMenu = this.activity.optionsMenu;
                Intrinsics.checkNotNull(searchMenu);
                searchMenu.findItem(R.id.search).setVisible(false);
                Menu sortMenu = this.activity.optionsMenu;
                Intrinsics.checkNotNull(sortMenu);
                sortMenu.findItem(R.id.sort).setVisible(false);

                TabLayout tabs = this.activity.tabLayout;
                Intrinsics.checkNotNull(tabs);
                TabLayout.Tab tab = tabs.getTabAt(3);
                Intrinsics.checkNotNull(tab);
                tab.select();
            }
        }

    }


    @Override
    public final void onPageScrolled(int position, float f, int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

}
