/*
 * Builds all four fragments once, so getItem always returns the same instance for a page. Pages 0
 * and 2 share the activity's fileList and pages 1 and 3 its sizeList, so both views of a list show
 * the very objects the loader filled.
 */
package app.apk;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.apps.AppGridFragment;
import app.apps.AppListFragment;

import com.ixbeza.apkextractor.R;
import com.ixbeza.apkextractor.activities.MainActivity;

/**
 * Four pages: 0 user apps and 1 system apps as lists, 2 and 3 the same apps in grid rows.
 */
public final class AppPagerAdapter extends FragmentPagerAdapter {
    public final Fragment[] pages;
    public final String[] titles;

    public AppPagerAdapter(FragmentManager manager, MainActivity activity) {
        // Only the shown page reaches the resumed state; the others stop at started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = new Fragment[]{new AppListFragment(activity.fileList, activity),
                new AppListFragment(activity.sizeList, activity), new AppGridFragment(activity.fileList),
                new AppGridFragment(activity.sizeList)};
        // The array needs at least four entries, or getPageTitle throws for the later pages.
        this.titles = activity.getResources().getStringArray(R.array.tab_titles);
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
