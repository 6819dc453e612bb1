/*
 * Binds installed apps to list rows and sends row clicks to the item listener. updateList swaps in
 * a copy of a new list and then tells the listener. extractItem starts a FileSaveTask for one row
 * with this adapter as its listener. saveFinished then uses the stored task to stop its progress
 * and report the result.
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
import java.util.List;

/**
 * Rows of installed apps. A click on a row or on its more icon goes to the item listener with the
 * rows now shown; extractItem copies the APK of a row.
 */
public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Holder>
        implements AppAdapter, FileSaveListener {
    public final Context context;
    /**
     * Not final because updateList replaces it; click handlers read this field when the click
     * happens, so they always pass on the newest list.
     */
    public ArrayList<AppListModel> apps;
    public final int colour;
    public final RecyclerView recyclerView;
    public final AppItemListener itemListener;
    public final AppListListener listListener;
    public FileSaveTask saveTask;

    public AppListAdapter(Context context, ArrayList apps, int colour, RecyclerView recyclerView,
                          AppItemListener itemListener, AppListListener listListener) {
        this.context = context;
        this.apps = apps;
        this.colour = colour;
        this.recyclerView = recyclerView;
        this.itemListener = itemListener;
        this.listListener = listListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppListModel app = apps.get(position);
        holder.icon.setImageDrawable(app.getIcon());
        holder.name.setText(app.getName());
        holder.packageName.setText(app.packageName);
        holder.size.setText(app.getSize());
        holder.version.setText(app.getVerName());
        // The package name is tagged on both views so a click handler can tell which app was hit
        // from the view alone.
        holder.itemView.setTag(app.packageName);
        holder.more.setTag(app.packageName);
        // getAdapterPosition is read when the click happens, not at bind time, so a row moved
        // since binding still reports its current index. RecyclerView gives NO_POSITION (-1) while
        // a removal is pending.
        View.OnClickListener click = view -> itemListener.onItemClick(holder.getAdapterPosition(), view, apps);
        holder.itemView.setOnClickListener(click);
        holder.more.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void updateList(List list) {
        // Copied so that later changes to the caller's list cannot alter the rows.
        // notifyDataSetChanged comes first, so the listener is told only after the adapter holds
        // the new list and has announced it.
        this.apps = new ArrayList<>(list);
        notifyDataSetChanged();
        itemListener.onListUpdated();
    }

    /**
     * Copies the APK of the row at position into the app's external files folder. The file is
     * named from the label and version name, with ".apk" while the "switch" preference is on.
     */
    public void extractItem(int position) {
        AppListModel app = apps.get(position);
        // Defaults to true when "switch" was never saved. Example: label Maps with version 1.2
        // gives Maps_1.2.apk, or Maps_1.2 with the switch off.
        boolean showExtension = new AppPreferences(context).preferences.getBoolean("switch", true);
        String name = app.getName() + "_" + app.getVerName() + (showExtension ? ".apk" : "");
        String dirPath = context.getExternalFilesDir(null).getPath() + "/";
        // saveTask is assigned before start, so it is already set whenever saveFinished runs for
        // this task.
        saveTask = new FileSaveTask(context, app.getFile(), name, dirPath, colour, recyclerView, this);
        saveTask.start();
    }

    @Override
    public void saveFinished(boolean save) {
        saveTask.showProgress(false);
        saveTask.showResultSnackbar(save);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView packageName;
        public final TextView size;
        public final TextView version;
        public final ImageView more;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.img_icon);
            name = view.findViewById(R.id.txt_name);
            packageName = view.findViewById(R.id.txt_package);
            size = view.findViewById(R.id.txt_size);
            version = view.findViewById(R.id.txt_version);
            more = view.findViewById(R.id.imgmore);
        }
    }
}
