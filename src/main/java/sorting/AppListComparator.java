/*
 * Any kind but 6 sorts by label. Sizes compare second against first to put the largest first, so
 * 20 MB comes before 5 MB. Labels ignore case, so apple precedes Banana.
 */
package sorting;

import app.apk.AppListModel;

import java.util.Comparator;

/**
 * Orders apps by kind: 5 by label ignoring case (the loader's order), 6 by APK size, largest
 * first.
 */
public final class AppListComparator implements Comparator<AppListModel> {
    public static final int BY_NAME = 5;
    public static final int BY_SIZE = 6;
    public final int kind;

    public AppListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(AppListModel first, AppListModel second) {
        if (kind == BY_SIZE) {
            return Long.compare(second.getApkBytes(), first.getApkBytes());
        }
        return String.CASE_INSENSITIVE_ORDER.compare(first.getName(), second.getName());
    }
}
