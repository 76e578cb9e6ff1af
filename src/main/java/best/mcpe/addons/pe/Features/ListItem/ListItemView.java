/*
 * Holds the list screen's views: the item RecyclerView, the swipe-to-refresh layout, and the
 * category and filter spinners.
 */
package best.mcpe.addons.pe.Features.ListItem;

import PACore.View.ViewPattern;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import best.mcpe.addons.pe.R;

import butterknife.BindView;

public class ListItemView extends ViewPattern {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.spCategory)
    Spinner spCategory;
    @BindView(R.id.spFilter)
    Spinner spFilter;

    public ListItemView(View itemView) {
        super(itemView);
    }
}
