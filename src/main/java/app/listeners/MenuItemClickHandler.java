/*
 * Handles the two entries of an app's popup menu for the row chosen when the menu opened. position
 * and apps are fixed at construction, so they name the row as it was then. The fragment is always
 * treated as an AppListFragment.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.apk.AppListModel;
import app.apps.AppListFragment;

import com.ixbeza.apkextractor.R;

import java.util.List;

/**
 * Runs the per-app menu's actions for the app at position. Kind 2 is the app list's menu:
 * "Extract" takes the same path as a tap on the row, "App info" opens the system's details screen.
 */
public final class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {
    public final Fragment fragment;
    public final List apps;
    public final int position;
    public final int kind;

    public MenuItemClickHandler(Fragment fragment, List apps, int position, int kind) {
        this.fragment = fragment;
        this.apps = apps;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        AppListFragment appList = (AppListFragment) fragment;
        if (item.getItemId() == R.id.menu_extract) {
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            // With the permission granted the row is extracted now. Otherwise only the request is
            // made, and its answer goes to the activity's permission callback with
            // STORAGE_REQUEST_CODE, not back here.
            if (ContextCompat.checkSelfPermission(appList.requireContext(), permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                appList.appAdapter.extractItem(position);
            } else {
                ActivityCompat.requestPermissions(appList.requireActivity(), permissions, AppListFragment.STORAGE_REQUEST_CODE);
            }
            return true;
        }
        if (item.getItemId() == R.id.menu_info) {
            String packageName = ((AppListModel) apps.get(position)).packageName;
            // The URI reads package:<name>, e.g. package:a.b for app a.b, which the details screen
            // needs in order to pick the app.
            appList.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", packageName, null)));
            return true;
        }
        return false;
    }
}
