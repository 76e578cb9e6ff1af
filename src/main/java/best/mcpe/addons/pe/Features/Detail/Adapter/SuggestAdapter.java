/*
 * Shows suggested items in a RecyclerView using ModViewHolder rows. Each bind fills the title, the
 * download count and a Glide-loaded thumbnail from the Item at that position, and forwards taps to
 * adapterOnItemClick if one is set.
 */
package best.mcpe.addons.pe.Features.Detail.Adapter;

import PACore.Utilities.ArrayConvert;
import PACore.View.RecycleViewAdapterPattern;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import best.mcpe.addons.pe.Features.HomePage.DataList.ModViewHolder;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SuggestAdapter extends RecycleViewAdapterPattern {
    public SuggestAdapter(Context mContext, ArrayList<Object> list){
        super(mContext, list);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.suggest_mod_item, null);
        return new ModViewHolder(v){};
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ModViewHolder viewHolder = (ModViewHolder)holder;
        // The click listener is attached only if a handler exists at bind time. It reports the
        // position captured at that bind, together with the raw data-source object.
        if(adapterOnItemClick != null)
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapterOnItemClick.OnClick(position, getDataSource().get(position));
                }
            });

        // Elements are read as Item, so anything else in the data source fails on the calls below.
        ArrayList<Item> items= ArrayConvert.toArrayList(getDataSource());
        viewHolder.modTitle.setText(items.get(position).getItemName());
        viewHolder.downloadCount.setText(items.get(position).getDownloadCount());

        Glide.with(getContext())
                .load(items.get(position).getThumbUrl())
                .asBitmap()
                .placeholder(R.drawable.default_image)
                .fitCenter()
                .into(viewHolder.thumbnailImage);
    }
}
