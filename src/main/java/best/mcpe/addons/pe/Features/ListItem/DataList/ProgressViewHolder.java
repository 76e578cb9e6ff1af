/*
 * FragmentListItem appends a null row to its list while it fetches the next page, and this holder
 * keeps that row's ProgressBar, which it looks up by id once when it is built.
 */
package best.mcpe.addons.pe.Features.ListItem.DataList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import best.mcpe.addons.pe.R;

/**
 * The "loading more" row (layout progressbar).
 */
public class ProgressViewHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public ProgressViewHolder(View itemView) {
        super(itemView);
        progressBar = itemView.findViewById(R.id.progressBar);
    }
}
