/*
 * The four views are looked up once in the constructor and kept in public fields for the adapter
 * to fill. A view missing from the inflated layout leaves its field null.
 */
package PACore.View.GroupRecycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

/**
 * A row of group_items_default: banner, title, the group's own list and its More button.
 */
public class GroupViewHolder extends RecyclerView.ViewHolder {
    public ImageView groupBanner;
    public TextView title;
    public RecyclerView recyclerView;
    public View btnMore;

    public GroupViewHolder(View itemView) {
        super(itemView);
        groupBanner = itemView.findViewById(R.id.groupBanner);
        title = itemView.findViewById(R.id.groupTitle);
        recyclerView = itemView.findViewById(R.id.groupRecyclerView);
        btnMore = itemView.findViewById(R.id.btnMore);
    }
}
