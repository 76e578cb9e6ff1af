/*
 * Lists search results with one Item per row, using ListItemViewHolder rows built from the single
 * list item layout. Binding fills the image, name, author, category, version, premium flag and
 * download count from the Item at the row's position. It shows a filled or empty star depending on
 * the stored favorites. Tapping the star adds or removes the item in the favorites kept by
 * SharedPreference and redraws the whole list.
 */
package best.mcpe.addons.pe.Features.Search;

import PACore.Utilities.ArrayConvert;
import PACore.View.GroupRecycler.SingleAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import best.mcpe.addons.pe.Features.ListItem.DataList.ListItemViewHolder;
import best.mcpe.addons.pe.Model.Const;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Utils.SharedPreference;
import best.mcpe.addons.pe.Utils.Utils;

import java.util.ArrayList;

public class SearchResultAdapter extends SingleAdapter {
    /**
     * One preferences helper per adapter, used only to add and remove favorites; the favorite
     * check itself goes through Utils.checkFavorite.
     */
    SharedPreference sharedPreference = new SharedPreference();

    public SearchResultAdapter(Context context, ArrayList<Object> dataSource) {
        super(context, dataSource);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.single_list_item,parent,false);
        // An empty anonymous subclass of ListItemViewHolder, so it behaves the same as the base
        // class.
        return new ListItemViewHolder(view,getContext()) {
        };

    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ListItemViewHolder singleViewHolder = (ListItemViewHolder)holder;

        if (this.onItemClickListener != null)
            singleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v,position);
                }
            });
        // Each bind converts the full data source and casts the element at position to Item.
        Item item = (Item) ArrayConvert.toArrayList(this.getDataSource()).get(position);
        singleViewHolder.setItemImage(item.getThumbUrl());
        singleViewHolder.setItemName(item.getItemName());
        singleViewHolder.setItemAuthor(item.getAuthorName());
        // The category id string is the key used to look up the shown name in
        // Const.all_categories.
        singleViewHolder.setItemCategory(Const.all_categories.get(item.getCategoryId()));
        singleViewHolder.setTxtVersion(item.getVersion());
        // Any non-zero price marks the item as premium, including a negative one; only zero shows
        // it as free.
        if (item.getPrice() !=0)
            singleViewHolder.setItemPremium(true);
        else
            singleViewHolder.setItemPremium(false);
        singleViewHolder.setDownloadCount(item.getDownloadCount());


        if (Utils.checkFavorite(getContext(),item))
            singleViewHolder.setItemFavorite(R.drawable.ic_star_checked);
        else
        {
            singleViewHolder.setItemFavorite(R.drawable.ic_star);
        }

        // The listener is replaced on every bind, so it always acts on the item most recently
        // bound to this row.
        singleViewHolder.item_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Favorite state is read again at tap time rather than taken from bind time, so
                // the toggle follows what is stored now.
                if (Utils.checkFavorite(getContext(),item))
                {
                    sharedPreference.removeFavorite(getContext(),item);
                    singleViewHolder.setItemFavorite(R.drawable.ic_star);
                    // Redraws every row, so other rows showing the same item also get the new
                    // star.
                    SearchResultAdapter.this.notifyDataSetChanged();
                }
                else
                {
                    sharedPreference.addFavorite(getContext(),item);
                    singleViewHolder.setItemFavorite(R.drawable.ic_star_checked);
                    SearchResultAdapter.this.notifyDataSetChanged();

                }

            }
        });

    }
}
