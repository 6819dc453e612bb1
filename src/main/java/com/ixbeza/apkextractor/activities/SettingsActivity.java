/*
 * Shows the settings screen. It reads stored preferences to pick the theme, the circle tint and
 * the starting state of each control, then sends taps on every settings row through one onClick. A
 * row either toggles the show-extension switch, opens a light/dark dialog whose radio buttons hand
 * off to ThemeClickListener, or opens the store page. The darkMode field is applied as the app's
 * night mode on each onResume, and leaving by back or the up arrow starts MainActivity again.
 */
package com.ixbeza.apkextractor.activities;

import app.apk.AppPreferences;
import app.ui.DialogClickListener;
import app.ui.ThemeClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;

import com.ixbeza.apkextractor.R;

import kotlin.jvm.internal.Intrinsics;

import listeners.CheckedChangeListener;

import theme.ThemeStyle;

public final class SettingsActivity extends AppCompatActivity implements View.OnClickListener {
    public final String storeUrl = "https://play.google.com/store/apps/details?id=com.example.apkextractor";
    public TextView themeNameText;
    public TextView pathText;
    public SwitchCompat showExtSwitch;
    public RelativeLayout rateLayout;
    public RelativeLayout savedPathLayout;
    public RelativeLayout themeLayout;
    public RelativeLayout showExtLayout;
    public AppPreferences prefs;
    /**
     * Stored theme index: 0 selects AppTheme and the default circle color, and any other value
     * goes through ThemeStyle and the stored circlecolor.
     */
    public int themeMode;
    /**
     * True when the stored mode flag is set; it decides which radio starts checked and which night
     * mode onResume applies.
     */
    public boolean darkMode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        prefs = new AppPreferences(this);
        themeMode = prefs.preferences.getInt("theme", 0);

        ThemeStyle themeStyle = new ThemeStyle(themeMode, 16);
        // setTheme has to run before setContentView, because the theme is read when the layout is
        // inflated.
        setTheme(themeMode == 0 ? R.style.AppTheme : themeStyle.getStyle());

        Drawable circle = AppCompatResources.getDrawable(this, R.drawable.circle);
        Intrinsics.checkNotNull(circle);
        // With themeMode 0 the circle uses the fixed default color; otherwise it uses the stored
        // circlecolor, which falls back to the same default when unset.
        circle.setTint(Color.parseColor(themeMode == 0 ? "#0063B3" : prefs != null ? prefs.preferences
        .getString("circlecolor", "#0063B3") : null));
        setContentView(R.layout.activity_settings);

        ActionBar ab = getSupportActionBar();
        Intrinsics.checkNotNull(ab);

        String title = getResources().getString(R.string.settings);
        ab.setTitle(title);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

        rateLayout = findViewById(R.id.rel_rate);
        savedPathLayout = findViewById(R.id.rel_savedpath);
        themeLayout = findViewById(R.id.rel_theme);
        showExtSwitch = findViewById(R.id.switchbtn);
        themeNameText = findViewById(R.id.text_themename);
        pathText = findViewById(R.id.text_path);
        showExtLayout = findViewById(R.id.rel_showext);

        if (showExtLayout != null) {
            showExtLayout.setOnClickListener(this);
        }

        if (rateLayout != null) {
            rateLayout.setOnClickListener(this);
        }

        if (savedPathLayout != null) {
            savedPathLayout.setOnClickListener(this);
        }

        if (themeLayout != null) {
            themeLayout.setOnClickListener(this);
        }

        Boolean mode_val;
        Boolean switch_val;
        if (prefs != null) {
            mode_val = prefs.preferences.getBoolean("mode", false);
        } else {
            mode_val = null;
        }
        Intrinsics.checkNotNull(mode_val);

        // When mode is false, darkMode keeps its default false and the theme name text keeps
        // whatever the layout sets.
        if (mode_val) {
            darkMode = true;
            if (themeNameText != null) {
                themeNameText.setText(getResources().getString(R.string.dark));
            }
        }

        if (prefs != null) {
            switch_val = prefs.preferences.getBoolean("switch", true);
        } else {
            switch_val = null;
        }
        Intrinsics.checkNotNull(switch_val);

        if (switch_val) {
            if (showExtSwitch != null) {
                showExtSwitch.setChecked(true);
            }
        } else {
            if (showExtSwitch != null) {
                showExtSwitch.setChecked(false);
            }
        }


        if (showExtSwitch != null) {
            // The listener is attached after the initial setChecked, so restoring the saved value
            // does not fire CheckedChangeListener.
            showExtSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        }


        if (pathText != null) {
            String s;
            if (prefs != null) {
                // When no path has been saved, the default extraction folder under shared storage
                // is shown.
                s = prefs.preferences.getString("path", "/storage/emulated/0/APK_Extractor/");
            } else {
                s = null;
            }
            pathText.setText(s);
        }

    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");

        int id = v.getId();
        if (id == R.id.rel_showext) {
            Intrinsics.checkNotNull(showExtSwitch);

            // The whole row acts as a tap target for the switch: it flips the state and saves it,
            // and setChecked also fires the CheckedChangeListener attached in onCreate.
            if (showExtSwitch.isChecked()) {
                showExtSwitch.setChecked(false);
                if (prefs != null) {
                    prefs.setShowExtension(false);
                }
            } else {
                showExtSwitch.setChecked(true);
                if (prefs != null) {
                    prefs.setShowExtension(true);
                }
            }
        } else if (id == R.id.rel_theme) {
            final Dialog themeDialog = new Dialog(this);
            themeDialog.setContentView(R.layout.dialog_mode);
            Window window = themeDialog.getWindow();
            Intrinsics.checkNotNull(window);
            // Stretches the dialog to the full screen width while its height still fits the
            // content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            View buttonView = themeDialog.findViewById(R.id.btn_cancel);
            Intrinsics.checkNotNullExpressionValue(buttonView, "dialog.findViewById(R.id.btn_cancel)");

            RadioButton radio1 = themeDialog.findViewById(R.id.radio1);
            Intrinsics.checkNotNullExpressionValue(radio1, "dialog.findViewById(R.id.radio1)");

            RadioButton radio2 = themeDialog.findViewById(R.id.radio2);
            Intrinsics.checkNotNullExpressionValue(radio2, "dialog.findViewById(R.id.radio2)");

            buttonView.setOnClickListener(new DialogClickListener(5, themeDialog));

            // The preselected radio reflects the current darkMode: radio2 for dark, radio1
            // otherwise.
            if(darkMode)
            {
                radio2.setChecked(true);
            }else
            {
                radio1.setChecked(true);
            }

            // Each listener gets the dialog and a choice index matching its radio, 0 for radio1
            // and 1 for radio2.
            radio1.setOnClickListener(new ThemeClickListener(this, themeDialog, 0));
            radio2.setOnClickListener(new ThemeClickListener(this, themeDialog, 1));
            themeDialog.show();
        } else if (id == R.id.rel_rate) {
            // ACTION_VIEW lets whichever installed app handles the store URL open it;
            // startActivity throws ActivityNotFoundException if no app can.
            startActivity((new Intent("android.intent.action.VIEW",
                    Uri.parse(storeUrl))));
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Night mode is forced from darkMode rather than following the system: true gives
        // MODE_NIGHT_YES, false gives MODE_NIGHT_NO.
        AppCompatDelegate.setDefaultNightMode(darkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, a new MainActivity is started and this one is finished,
        // so leaving settings always lands on a fresh main screen.
        startActivity(new Intent(SettingsActivity.this, MainActivity.class));
        finish();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // The up arrow enabled in onCreate reports android.R.id.home; sending it through
        // onBackPressed makes up and back behave the same.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
