/*
 * Feeds a RecyclerView from a list of GroupItem entries. A null entry stands for a loading row
 * that uses the progressbar layout, and any other entry is a group row. When the RecyclerView uses
 * a LinearLayoutManager, the constructor attaches a scroll listener. Scrolling near the end fires
 * the OnLoadMoreListener once and sets loading, which stays set until the caller calls setLoaded
 * after new rows arrive. setDataSource and ClearDataSource replace or empty the list and notify
 * the view.
 */
package best.mcpe.addons.pe.Features.ListItem.DataList;

import PACore.Utilities.ArrayConvert;
import PACore.View.GroupRecycler.GroupItem;
import PACore.View.GroupRecycler.GroupOnItemClickListener;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import best.mcpe.addons.pe.R;

import java.util.ArrayList;
import java.util.List;

public class GroupListItemAdapter extends RecyclerView.Adapter {
    public GroupOnItemClickListener groupOnItemClickListener;
    /**
     * Both are refreshed on every scroll event and read only inside the scroll listener.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Keeps onLoadMore from firing again on each scroll; only the scroll listener sets it, and
     * only setLoaded clears it.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    private Context mContext;
    /**
     * How close to the end a load triggers: with 20 rows and last visible position 15, the check
     * 20 <= 15 + 5 is true and a load fires.
     */
    private int visibleThreshold = 5;
    private List<GroupItem> groupItems;
    /**
     * These two values must match both getItemViewType and the branch in onCreateViewHolder.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    public GroupListItemAdapter(Context context, ArrayList<GroupItem> groupItems, RecyclerView recyclerView) {
        this.groupItems = groupItems;
        this.mContext = context;
        // With any other layout manager no scroll listener is attached, so onLoadMore is never
        // fired.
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
                                // This is set even when no listener is registered, so later
                                // scrolls stay quiet until setLoaded.
                                loading = true;
                            }
                        }
                    });
        }
    }
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
    public void setGroupOnItemClickListener(GroupOnItemClickListener onItemClickListener){
        this.groupOnItemClickListener=onItemClickListener;
    }
    public ArrayList<Object> getDataSource(){
        return ArrayConvert.toObjectArray(groupItems);
    }
    /**
     * Removes entries from the front one by one, then sends a single range-removed notice for all
     * old positions; on an empty list it returns without notifying. groupItems is the list object
     * passed to the constructor unless setDataSource replaced it, so that list is emptied as well.
     */
    public void ClearDataSource(){
        if (groupItems.size()==0)return;
        int removeCount=groupItems.size();
        if (removeCount>0) {
            for (int i = 0; i < removeCount; i++) {
                groupItems.remove(0);
            }
            notifyItemRangeRemoved(0,removeCount);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_list_items, parent, false);
            vh = new GroupListItemHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }
    /**
     * Swaps in whatever ArrayConvert.toArrayList returns for the given objects, then redraws every
     * row.
     */
    public void setDataSource(ArrayList<Object> gItems){
        groupItems=null;
        groupItems=ArrayConvert.toArrayList(gItems);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      return;
    }

    @Override
    public int getItemCount() {
        return groupItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry becomes a progress row and any other entry a group row.
        return groupItems.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Must be called after each load finishes, or the scroll listener never fires onLoadMore
     * again.
     */
    public void setLoaded() {
        loading = false;
    }

}
