/*
 * Fills the tiles of one group's horizontal list: each tile shows the item's name, download count
 * and thumbnail, and the view holder is told whether the item has a price. If the base adapter has
 * a click listener, it is attached per tile and reports the tile's position, which GroupModAdapter
 * turns into a group-level click. Every element of the data source is cast to Item when it is
 * bound.
 */
package best.mcpe.addons.pe.Features.HomePage.DataList;

import PACore.Utilities.ArrayConvert;
import PACore.View.GroupRecycler.SingleAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SingleModAdapter extends SingleAdapter {

    public SingleModAdapter(Context context, ArrayList<Object> tileList) {
        super(context, tileList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.single_mod_item, parent, false);
        ModViewHolder modViewHolder = new ModViewHolder(view);
        return modViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ModViewHolder modViewHolder = (ModViewHolder) holder;

        // The listener is attached only if one is set at bind time; the tap then reports the
        // position captured for this bind.
        if (onItemClickListener != null) {
            modViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }

        // Rebuilt on every bind; the element at position must be an Item, or the casts throw
        // ClassCastException.
        ArrayList<Object> tileList = ArrayConvert.toArrayList(getDataSource());
        modViewHolder.modTitle.setText(((Item) tileList.get(position)).getItemName());

        modViewHolder.downloadCount.setText(((Item) tileList.get(position)).getDownloadCount());

        Glide.with(getContext())
                .load(((Item) tileList.get(position)).getThumbUrl()).asBitmap()
                .placeholder(R.drawable.default_image)
                .fitCenter()
                .into(modViewHolder.thumbnailImage);

        // Any nonzero price, positive or negative, counts as premium, and only 0 passes false.
        if ((((Item) tileList.get(position)).getPrice()) != 0) {
            modViewHolder.setItemPremium(getContext(),true);
        } else {
            modViewHolder.setItemPremium(getContext(),false);
        }
    }
}
