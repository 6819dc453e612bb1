/*
 * Snackbar type that, on construction, looks up the system AccessibilityManager from the parent
 * view's context. snackbarAttrs lists the theme attributes for the snackbar's button and text
 * styles.
 */
package app.snackbar;

import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.ixbeza.apkextractor.R;

public final class AccessibleSnackbar extends SnackbarBase {
    public static final int[] snackbarAttrs = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final AccessibilityManager accessibilityManager;

    public AccessibleSnackbar(ViewGroup parent, SnackbarContentLayout contentLayout, SnackbarContentLayout contentLayout2) {
        super(parent, contentLayout, contentLayout2);
        // "accessibility" is the Context.ACCESSIBILITY_SERVICE name, so the parent's context must
        // be available when this is built.
        this.accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService("accessibility");
    }
}
