/*
 * Shows news in groups. Each row of the outer list is a GroupItem with a header title and its own
 * inner list, which a new SingleNewsAdapter displays. A click on an inner item is passed to
 * groupOnItemClickListener, which GroupAdapter holds, as a pair of group position and item
 * position.
 */
package best.mcpe.addons.pe.Features.News.NewsDataList;

import PACore.Utilities.ArrayConvert;
import PACore.View.GroupRecycler.GroupAdapter;
import PACore.View.GroupRecycler.GroupItem;
import PACore.View.RecyclerItemClickListener;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import best.mcpe.addons.pe.R;

import java.util.ArrayList;

public class GroupNewsAdapter extends GroupAdapter {

    public GroupNewsAdapter(Context context, ArrayList<Object> dataSource) {
        super(context, dataSource);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_items_news, parent, false);
        return new NewsGroupHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NewsGroupHolder newsGroupHolder = (NewsGroupHolder) holder;

        // The data source is copied into an ArrayList on every bind, and each entry must be a
        // GroupItem.
        ArrayList<Object> arrayList = ArrayConvert.toArrayList(getDataSource());

        ArrayList<Object> listSingleItem = ((GroupItem) arrayList.get(position)).getListSingleItem();
        SingleNewsAdapter singleNewsAdapter = new SingleNewsAdapter(getContext(), listSingleItem);
        // put onItem click listener here.
        singleNewsAdapter.setItemClickListener(new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int singlePosition) {
                // The null check runs at click time, so a listener set after binding still
                // receives clicks, while clicks before that are ignored.
                if(groupOnItemClickListener!=null){
                    // For example, tapping the third item of the second group reports group 1 and
                    // item 2.
                    groupOnItemClickListener.OnGroupItemClick(position,singlePosition);
                }

            }
        });

        newsGroupHolder.title.setText(((GroupItem) arrayList.get(position)).getHeaderTitle());
        newsGroupHolder.recyclerView.setAdapter(singleNewsAdapter);
        newsGroupHolder.recyclerView.setHasFixedSize(true);

        newsGroupHolder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the inner list does not take part in nested scrolling
        // with the outer one.
        newsGroupHolder.recyclerView.setNestedScrollingEnabled(false);

    }
}
