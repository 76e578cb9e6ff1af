/*
 * Holds one news group row: a title and an inner RecyclerView. The vertical divider is added once,
 * when the holder is built, so binding a recycled holder again does not stack extra dividers.
 */
package best.mcpe.addons.pe.Features.News.NewsDataList;

import PACore.View.ViewHolderPattern;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.BindView;

public class NewsGroupHolder extends ViewHolderPattern {
    @BindView(R.id.groupTitle)
    public TextView title;

    @BindView(R.id.groupRecyclerView)
    public RecyclerView recyclerView;

    public NewsGroupHolder(View itemView) {
        super(itemView);

        DividerItemDecoration decoration=new DividerItemDecoration(itemView.getContext(),DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(decoration);
    }
}
