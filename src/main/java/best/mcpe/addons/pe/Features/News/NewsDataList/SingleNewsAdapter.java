/*
 * Shows the news items of one group. Each item is a single_news_item row in a NewsViewHolder,
 * filled with the title and thumbnail of the NewsItem at that position. Click handling relies on
 * onItemClickListener from SingleAdapter, which GroupNewsAdapter sets to forward clicks to the
 * group level.
 */
package best.mcpe.addons.pe.Features.News.NewsDataList;

import PACore.Utilities.ArrayConvert;
import PACore.View.GroupRecycler.SingleAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import best.mcpe.addons.pe.Network.Models.NewsItem;
import best.mcpe.addons.pe.R;

import java.util.ArrayList;

public class SingleNewsAdapter extends SingleAdapter {


    public SingleNewsAdapter(Context context, ArrayList<Object> dataSource) {
        super(context, dataSource);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_news_item, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        NewsViewHolder newsViewHolder = (NewsViewHolder)holder;
        // A click listener is attached only if onItemClickListener is set at bind time. It reports
        // the clicked view and the position captured during this bind.
        if(onItemClickListener!=null){
            newsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v,position);
                }
            });
        }

        // Every entry must be a NewsItem. Only the title and thumbnail are set here; the category
        // view is left as it is.
        ArrayList<Object> array=ArrayConvert.toArrayList(getDataSource());
        newsViewHolder.news_title.setText(((NewsItem)array.get(position)).getNewsTitle());
        newsViewHolder.setItemImage(getContext(),((NewsItem)array.get(position)).getNewsThumbUrl());
    }


}
