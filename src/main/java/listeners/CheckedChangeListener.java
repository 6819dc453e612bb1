/*
 * Saves the show-extension switch as it flips; only kind 1 acts. extractItem reads "switch" on
 * each extract, so the next extracted file follows the new setting.
 */
package listeners;

import android.widget.CompoundButton;

import com.ixbeza.apkextractor.activities.SettingsActivity;

/**
 * Switch listener chosen by kind. Kind 1 is the show-extension switch: it saves "switch".
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public final int kind;

    public CheckedChangeListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (kind == 1) {
            activity.prefs.setShowExtension(checked);
        }
    }
}
