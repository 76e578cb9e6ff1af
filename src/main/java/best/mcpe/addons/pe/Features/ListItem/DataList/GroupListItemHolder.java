/*
 * Holds one group row, made of a title and a nested RecyclerView, and gives that nested list a
 * vertical divider drawn with the decoration drawable.
 */
package best.mcpe.addons.pe.Features.ListItem.DataList;

import PACore.View.ViewHolderPattern;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.BindView;

public class GroupListItemHolder extends ViewHolderPattern {
    @BindView(R.id.groupTitle)
    public TextView title;
    @BindView(R.id.groupRecyclerView)
    public RecyclerView recyclerView;
    public GroupListItemHolder(View view) {
        super(view);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(view.getContext().getResources().getDrawable(R.drawable.decoration));
        // recyclerView must already be assigned when super(view) returns, since it is used right
        // after.
        recyclerView.addItemDecoration(itemDecoration);
    }

}
