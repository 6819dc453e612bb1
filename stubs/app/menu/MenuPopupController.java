// Stand-in for AppCompat's menu popup helper under the name the code calls; the real MenuPopupHelper.
package app.menu;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

public final class MenuPopupController extends MenuPopupHelper {
    public final View anchorView;

    public MenuPopupController(Context context, MenuModel menu, View anchorView) {
        super(context, menu, anchorView);
        this.anchorView = anchorView;
    }

    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        if (useOffsets) {
            tryShow(x, y);
        } else {
            tryShow();
        }
    }
}
