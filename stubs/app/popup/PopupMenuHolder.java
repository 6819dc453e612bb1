// Stand-in for AppCompat's popup menu under the name the code calls; built on the real menu and popup helper.
package app.popup;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import app.menu.MenuModel;
import app.menu.MenuPopupController;

public final class PopupMenuHolder {
    public final Object context;
    public final Object menu;
    public final Object popupHelper;
    public PopupMenu.OnMenuItemClickListener itemClickListener;

    public PopupMenuHolder(Context context, View anchor) {
        this.context = context;
        MenuModel model = new MenuModel(context);
        model.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
                return itemClickListener != null && itemClickListener.onMenuItemClick(item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder builder) {
            }
        });
        this.menu = model;
        this.popupHelper = new MenuPopupController(context, model, anchor);
    }
}
