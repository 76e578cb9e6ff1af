/*
 * Shows Item entries in a RecyclerView. Each non-null entry is bound into a ListItemViewHolder and
 * each null entry is shown as an indeterminate progress row. As in the group adapter, a scroll
 * listener on a LinearLayoutManager calls onLoadMore once near the end and sets loading until
 * setLoaded. Binding the last position tells the AdapterLoadListener that loading finished. Each
 * row's star toggles the item in the favorites store through SharedPreference and then redraws the
 * whole list.
 */
package best.mcpe.addons.pe.Features.ListItem.DataList;

import PACore.Listener.AdapterOnItemClick;
import PACore.Utilities.ArrayConvert;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import best.mcpe.addons.pe.Features.ListItem.AdapterLoadListener;
import best.mcpe.addons.pe.Model.Const;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Utils.SharedPreference;
import best.mcpe.addons.pe.Utils.Utils;

import java.util.ArrayList;

public class SingleListItemAdapter extends RecyclerView.Adapter {
    Context mContext;
    /**
     * Public, so callers can read or change it directly as well as through setLoaded.
     */
    public boolean loading;
    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener onLoadMoreListener;
    private int visibleThreshold = 5;
    ArrayList<Item> listItems;
    public AdapterOnItemClick onItemClickListener;
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * A single store instance shared by every favorite click in this adapter.
     */
    SharedPreference sharedPreference=new SharedPreference();
    /**
     * Must be set before any row is bound, since onBindViewHolder calls it whenever the last
     * position is bound.
     */
    AdapterLoadListener adapterLoadListener;
    public SingleListItemAdapter(Context context, ArrayList<Item> myDataset, RecyclerView recyclerView) {
        this.listItems = myDataset;
        this.mContext = context;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();
            recyclerView
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView,
                                               int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            totalItemCount = linearLayoutManager.getItemCount();
                            lastVisibleItem = linearLayoutManager
                                    .findLastVisibleItemPosition();
                            if (!loading
                                    && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                // End has been reached
                                if (onLoadMoreListener != null) {
                                    onLoadMoreListener.onLoadMore();
                                }
                                loading = true;
                            }
                        }
                    });
        }
    }
    public void setOnItemClickListener(AdapterOnItemClick onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    public void setAdapterLoadListener(AdapterLoadListener _adapterLoadListener){
        this.adapterLoadListener=_adapterLoadListener;
    }
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
    /**
     * Puts the threshold back to 5 and resets the counters; the next scroll overwrites both
     * counters.
     */
    public void resetLoadMoreIndex(){
        lastVisibleItem=10;
        visibleThreshold=5;
        totalItemCount=0;
    }

    @Override
    public int getItemViewType(int position) {
        return listItems.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_list_item, parent, false);
            vh = new ListItemViewHolder(v,mContext);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder _viewHolder, final int position) {
        // Runs whenever the last position is bound, whether that row is an item or a null progress
        // row, and again each time it is rebound.
        if (position==listItems.size()-1){
            adapterLoadListener.onLoadFinish();
        }

        if (_viewHolder instanceof ListItemViewHolder) {
            final ListItemViewHolder singleViewHolder = (ListItemViewHolder) _viewHolder;

            if (onItemClickListener != null) {
                singleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured when this row was bound.
                        onItemClickListener.OnClick(position,listItems.get(position));
                    }
                });
            }
            // Reads the entry at the same position from the list as passed through
            // ArrayConvert.toArrayList.
            final Item item =(Item) ArrayConvert.toArrayList(listItems).get(position);
            if(!"".equals(item.getVideoCode())){Log.e("VideoCode",item.getItemName());}
            singleViewHolder.setItemImage(item.getThumbUrl());
            singleViewHolder.setItemName(item.getItemName());
            singleViewHolder.setItemAuthor(item.getAuthorName());
            // The category label is looked up in Const.all_categories by the item's category id.
            singleViewHolder.setItemCategory(Const.all_categories.get(item.getCategoryId()));
            singleViewHolder.setTxtVersion(item.getVersion());
            singleViewHolder.setDownloadCount(item.getDownloadCount());
            // Any non-zero price counts as premium.
            if (item.getPrice()!=0){
                singleViewHolder.setItemPremium(true);
            }else {
                singleViewHolder.setItemPremium(false);
            }
            // Sets the star from the stored favorite state at bind time.
            if (Utils.checkFavorite(mContext,item)){
                singleViewHolder.setItemFavorite(R.drawable.ic_star_checked);
            }else {
                singleViewHolder.setItemFavorite(R.drawable.ic_star);
            }
            singleViewHolder.item_favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-reads the stored state on each click rather than the icon, so two clicks
                    // add and then remove the item.
                    if (!Utils.checkFavorite(mContext,item)){
                        sharedPreference.addFavorite(mContext,item);
                        singleViewHolder.setItemFavorite(R.drawable.ic_star_checked);
                        // Rebinding every row makes each row re-read its favorite state.
                        notifyDataSetChanged();

                    }else {
                        sharedPreference.removeFavorite(mContext,item);
                        singleViewHolder.setItemFavorite(R.drawable.ic_star);

                        notifyDataSetChanged();
                    }
                }
            });

        } else {
            ((ProgressViewHolder) _viewHolder).progressBar.setIndeterminate(true);
        }
    }
    @Override
    public int getItemCount() {
        return listItems.size();
    }

    public void setLoaded() {
        loading = false;
    }
    /**
     * Keeps the given list object itself and redraws every row, so later changes to that list show
     * only after another notify call.
     */
    public void setDataSource(ArrayList<Item> allNewItems){
        listItems=null;
        listItems=allNewItems;
        this.notifyDataSetChanged();
    }
}
