/*
 * Binds each row of a vertical list of mod groups: the row gets a header title, an optional
 * feature banner image, a More button and a nested horizontal RecyclerView driven by a
 * SingleModAdapter over that group's items. Clicks inside the nested list are forwarded to the
 * group click listener with both the group position and the item position. More sends the group's
 * type id to the list-item service with the popular load type. The base adapter's data source is
 * converted to a list on every bind, and each of its elements is cast to ModGroup.
 */
package best.mcpe.addons.pe.Features.HomePage.DataList;

import PACore.Utilities.ArrayConvert;
import PACore.View.GroupRecycler.GroupAdapter;
import PACore.View.GroupRecycler.GroupViewHolder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import best.mcpe.addons.pe.Model.LOAD_TYPE;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IGoListItemService;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GroupModAdapter extends GroupAdapter {
    /**
     * Navigation service shared by the More button of every row.
     */
    private IGoListItemService goListItemService;
    public GroupModAdapter(Context context,IGoListItemService goListItemService, ArrayList<Object> items) {
        super(context, items);
        this.goListItemService = goListItemService;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        // Every row uses this one layout, whatever the viewType.
        View view = layoutInflater.inflate(R.layout.group_items_default, parent, false);
        GroupViewHolder groupViewHolder = new GroupViewHolder(view);
        return groupViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        // Converted again on every bind; the element at position must be a ModGroup, or the casts
        // below throw ClassCastException.
        ArrayList<Object> tileList = ArrayConvert.toArrayList(getDataSource());
        ArrayList<Object> listSingleItem = ((ModGroup) tileList.get(position)).getListSingleItem();

        // A fresh nested adapter is built on every bind, so a recycled row shows only the items of
        // the group now bound to it.
        SingleModAdapter singleModAdapter = new SingleModAdapter(getContext(), listSingleItem);

        singleModAdapter.setItemClickListener((view, groupItemPosition) -> {
            // The listener is checked at click time, so one set after binding is still reached;
            // for example, tapping the third tile of the second group reports (1, 2).
            if (groupOnItemClickListener != null) {
                groupOnItemClickListener.OnGroupItemClick(position, groupItemPosition);
            }
        });

        groupViewHolder.groupBanner.setMaxHeight(50);
        // Rows without a feature banner skip the image load.
        if(((ModGroup) tileList.get(position)).getFeatureBanner() != null ){
            Glide.with(getContext()).load(((ModGroup) tileList.get(position)).getFeatureBanner().getUrl()).into(groupViewHolder.groupBanner);
        }

        groupViewHolder.title.setText(((ModGroup) tileList.get(position)).getHeaderTitle());
        groupViewHolder.recyclerView.setAdapter(singleModAdapter);
        groupViewHolder.recyclerView.setHasFixedSize(true);
        groupViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL,
                false));
        groupViewHolder.recyclerView.setNestedScrollingEnabled(true);
        groupViewHolder.recyclerView.setItemViewCacheSize(50);

        // Each bind gives the nested list its own pool, which holds up to 50 recycled views of
        // view type 0.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(0, 50);
        groupViewHolder.recyclerView.setRecycledViewPool(pool);

        // Uses the position captured at bind time to pick the group whose type id is sent.
        groupViewHolder.btnMore.setOnClickListener((v) ->{
            goListItemService.goListItem(
                getContext(),
                ((ModGroup) tileList.get(position)).getModTypeId(),
                LOAD_TYPE.POPULAR
            );
        });
    }
}
