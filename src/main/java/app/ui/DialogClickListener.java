/*
 * Dispatches a view click by the kind fixed at construction: kind 5 dismisses the dialog passed
 * in, and any other kind does nothing.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener chosen by kind. Kind 5 is a dialog's Cancel button: it closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogClickListener(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            dialog.dismiss();
        }
    }
}
