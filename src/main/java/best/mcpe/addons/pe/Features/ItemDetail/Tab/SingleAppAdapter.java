/*
 * Shows a list of MoreAppItem entries in a RecyclerView, each as a name and an icon, and turns a
 * tap on a row into a launch outside the app. Rows are inflated from single_app_item and filled in
 * onBindViewHolder from the list held in data. The click handler reads the item's package name
 * string to decide whether it is a web link or an app package. A string starting with http goes to
 * a helper for Facebook or YouTube links, or else to a plain view intent; anything else is
 * launched if installed, or opened as a store listing otherwise.
 */
package best.mcpe.addons.pe.Features.ItemDetail.Tab;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import best.mcpe.addons.pe.Features.Loading.Model.MoreAppItem;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Utils.Utils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SingleAppAdapter extends RecyclerView.Adapter<SingleAppAdapter.MyViewHolder> {

    /**
     * The constructor and setData both replace this list by reference, so the caller's list is the
     * one shown and getItemCount reads its size directly; setData sends no change notification.
     */
    private List<MoreAppItem> data = new ArrayList<>();
    private Activity mActivity;

    public SingleAppAdapter(Activity activity,List<MoreAppItem> data){
        this.mActivity = activity;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated without a parent view.
        View itemView = View.inflate(mActivity,R.layout.single_app_item,null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final MoreAppItem i = getItem(position);

        if (i != null) {
            holder.txtName.setText(i.getName());

            // Glide loads the icon from getImg into the row's image view with a cross-fade, tied
            // to the activity through with(mActivity).
            Glide.with(mActivity)
                    .load(i.getImg())
                    .crossFade()
                    .into(holder.imgIconApp);
        }

        // The package name field serves as the target. A string starting with "http" is treated as
        // a web link and anything else as an app package id, so "com.example.app" is launched
        // directly when installed.
        holder.itemView.setOnClickListener(view -> {
            if (i.getPackageName().startsWith("http")) {
                if (i.getPackageName().contains("facebook.com")) {
                    Utils.openFacebookURL(mActivity, i.getPackageName());
                } else if (i.getPackageName().contains("youtube.com")) {
                    Utils.openYouTubeURL(mActivity, i.getPackageName());
                }else {
                    // A generic link is opened inside a try so that a URI with no handling
                    // activity only prints the exception instead of ending the app.
                    try {
                        Uri webpage = Uri.parse(i.getPackageName());
                        Intent browser = new Intent(Intent.ACTION_VIEW, webpage);
                        mActivity.startActivity(browser);
                    }catch (Exception ignored){
                        ignored.printStackTrace();
                    }
                }
            } else {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, and that null selects the market details intent instead.
                Intent launchIntent = mActivity.getPackageManager().getLaunchIntentForPackage(i.getPackageName());
                try {
                    mActivity.startActivity(launchIntent != null ? launchIntent : new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + i.getPackageName())));
                } catch (Exception e) {
                    e.printStackTrace();
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + i.getPackageName())));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * position must be in 0 to getItemCount() - 1, otherwise List.get throws.
     */
    public MoreAppItem getItem(int position) {
        return data.get(position);
    }

    public List<MoreAppItem> getData() {
        return data;
    }

    public void setData(List<MoreAppItem> data) {
        this.data = data;
    }

    /**
     * Holds the two views of one row, looked up once per inflated view so that rebinding does not
     * search the tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        ImageView imgIconApp;

        public MyViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txt_name);
            imgIconApp = view.findViewById(R.id.img_icon);
        }
    }
}
