/*
 * Tests under Robolectric of SettingsActivity opened from the main menu: its action bar, the theme
 * dialog, the extension switch, the path and rate rows, and the up button. open starts
 * MainActivity, clicks the settings item, takes the intent that click started and builds
 * SettingsActivity from it, since Robolectric records started activities rather than launching
 * them. Stored choices are checked through the preference keys mode and switch.
 */
package com.ixbeza.apkextractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;

import app.apk.AppPreferences;

import com.ixbeza.apkextractor.activities.MainActivity;
import com.ixbeza.apkextractor.activities.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @After
    public void tearDown() {
        // The default night mode is static in AppCompatDelegate, so the theme test's change would
        // carry into later tests unless it is reset here.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    static SettingsActivity open() throws Exception {
        MainActivity main = Launcher.start();
        shadowOf(main).clickMenuItem(R.id.settings);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    @Test
    public void opensFromTheMainMenuWithItsTitleAndAnUpArrow() throws Exception {
        ActionBar bar = open().getSupportActionBar();
        assertEquals("Settings", bar.getTitle().toString());
        // The up arrow shows only when the DISPLAY_HOME_AS_UP bit is set in the display options.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void theThemeDialogStoresAndAppliesTheChosenMode() throws Exception {
        SettingsActivity settings = open();
        settings.themeLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.radio1)).isChecked());
        // radio1, the light choice, is checked at first. Clicking radio2 closes the dialog, stores
        // mode as true, shows Dark and switches to MODE_NIGHT_YES.
        dialog.findViewById(R.id.radio2).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(settings.prefs.preferences.getBoolean("mode", false));
        assertEquals("Dark", settings.themeNameText.getText().toString());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        settings.themeLayout.performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.radio2)).isChecked());
        // Cancel closes the dialog and leaves mode true.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(settings.prefs.preferences.getBoolean("mode", false));

        settings.themeLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio1).performClick();
        // The default of true makes this fail if the key were missing, so it proves that false was
        // stored.
        assertFalse(settings.prefs.preferences.getBoolean("mode", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void theExtensionRowFlipsAndStoresTheSwitch() throws Exception {
        SettingsActivity settings = open();
        assertTrue(settings.showExtSwitch.isChecked());
        settings.showExtLayout.performClick();
        assertFalse(settings.showExtSwitch.isChecked());
        // Reading with default true likewise proves that false was stored under switch, the value
        // that drops the .apk suffix in ExtractTest.
        assertFalse(new AppPreferences(settings).preferences.getBoolean("switch", true));
        // A second instance, built without an intent, shows the switch unchecked, so the state
        // comes from preferences rather than the first activity.
        ActivityController<SettingsActivity> again = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertFalse(again.get().showExtSwitch.isChecked());
    }

    @Test
    public void showsThePathOpensTheStoreAndGoesBackUp() throws Exception {
        SettingsActivity settings = open();
        assertEquals("/storage/emulated/0/APK_Extractor/", settings.pathText.getText().toString());
        settings.rateLayout.performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate row opens the activity's storeUrl with ACTION_VIEW.
        assertEquals(settings.storeUrl, rate.getDataString());

        shadowOf(settings).clickMenuItem(android.R.id.home);
        // Home starts MainActivity and finishes the settings screen.
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
