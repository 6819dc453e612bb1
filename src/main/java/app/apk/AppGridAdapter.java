/*
 * Binds each installed app in a caller's list to a grid cell showing its icon, label and size. The
 * list is held by reference, not copied, so cells follow whatever the caller later puts in it once
 * the adapter is told of the change. Holder looks up its three views once per inflated cell, so
 * binding only sets values.
 */
package app.apk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbeza.apkextractor.R;

import java.util.ArrayList;

/**
 * Grid rows of installed apps: icon, label and size. Clicks are not handled.
 */
public final class AppGridAdapter extends RecyclerView.Adapter<AppGridAdapter.Holder> {
    public final Context context;
    /**
     * The same list object the caller passed; getItemCount and binding read it live.
     */
    public final ArrayList<AppListModel> apps;
    public final RecyclerView recyclerView;
    public final AppGridListener listener;

    public AppGridAdapter(Context context, ArrayList apps, RecyclerView recyclerView, AppGridListener listener) {
        this.context = context;
        this.apps = apps;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself; attaching here
        // would add it to the parent twice.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppListModel app = apps.get(position);
        holder.icon.setImageDrawable(app.getIcon());
        holder.name.setText(app.getName());
        holder.size.setText(app.getSize());
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView size;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.img_icon);
            name = view.findViewById(R.id.txt_name);
            size = view.findViewById(R.id.txt_size);
        }
    }
}
