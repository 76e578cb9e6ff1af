package best.mcpe.addons.pe.Features.Loading.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import best.mcpe.addons.pe.Features.Loading.Model.MoreAppItem;
import best.mcpe.addons.pe.Model.Convert;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Utils.Utils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.MyViewHolder> {
    private List<MoreAppItem> data = new ArrayList<>();
    private Activity mActivity;


    public MoreAppAdapter(Activity activity, List<MoreAppItem> models) {
        mActivity = activity;
        data = models;
    }

    @Override
    public MoreAppAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(mActivity, R.layout.more_app_item, null);
        return new MoreAppAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MoreAppAdapter.MyViewHolder holder, final int position) {
        // getItem indexes the list directly; the null check only covers null entries, not
        // out-of-range positions.
        final MoreAppItem app = getItem(position);
        if (app != null) {
            holder.txtName.setText(app.getName());

            Glide
                    .with(mActivity)
                    .load(app.getImg())
                    .crossFade().into(holder.imgIconApp);
        }
        // On tablets the icon grows to 60dp square and the name to 16 (sp, the TextView default
        // unit); the cast requires the icon's parent to be a LinearLayout.
        if (mActivity.getResources().getBoolean(R.bool.isTablet)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.imgIconApp.getLayoutParams();
            layoutParams.width = (int) Convert.convertDpToPixel(60);
            layoutParams.height = (int) Convert.convertDpToPixel(60);
            holder.imgIconApp.setLayoutParams(layoutParams);
            holder.txtName.setTextSize(16);
        }

        holder.itemView.setOnClickListener(view -> {
                    if (app.getPackageName().startsWith("http")) {

                        if (app.getPackageName().contains("facebook.com")) {
                            Utils.openFacebookURL(mActivity, app.getPackageName());
                        } else if (app.getPackageName().contains("youtube.com")) {
                            Utils.openYouTubeURL(mActivity, app.getPackageName());
                        } else {
                            // ACTION_VIEW with no app able to handle the URI throws, and the
                            // exception is only logged.
                            try {
                                Uri uri = Uri.parse(app.getPackageName());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                mActivity.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                        try {
                            if (intent == null) {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName()));
                            }
                            mActivity.startActivity(intent);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
                            mActivity.startActivity(intent);
                        }
                    }
                }
        );

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public MoreAppItem getItem(int index) {
        return data.get(index);
    }

    public List<MoreAppItem> getData() {
        return data;
    }

    /**
     * Only swaps the list reference; the displayed cells change when the RecyclerView rebinds.
     */
    public void setData(List<MoreAppItem> data) {
        this.data = data;
    }

    /**
     * Holds the two views, looked up once per inflated cell and reused on each rebind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        ImageView imgIconApp;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txt_name);
            imgIconApp = (ImageView) itemView.findViewById(R.id.img_icon);

        }
    }
}
