/*
 * Saves the picked theme and updates the settings screen's state before switching the night mode;
 * any mode but 1 counts as light.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.ixbeza.apkextractor.R;
import com.ixbeza.apkextractor.activities.SettingsActivity;

/**
 * A theme radio button: mode 0 light, 1 dark. Saves "mode", shows the theme's name, applies the
 * night mode and closes the dialog.
 */
public final class ThemeClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final Dialog dialog;
    public final int mode;

    public ThemeClickListener(SettingsActivity activity, Dialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        boolean dark = mode == 1;
        activity.prefs.preferences.edit().putBoolean("mode", dark).apply();
        activity.darkMode = dark;
        activity.themeNameText.setText(dark ? R.string.dark : R.string.light);
        // Closed before the night mode changes, since that change can recreate the activity and a
        // dialog still showing would be left on the old window.
        dialog.dismiss();
        AppCompatDelegate.setDefaultNightMode(dark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
