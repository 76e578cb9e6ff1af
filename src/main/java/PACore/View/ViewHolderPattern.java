/*
 * Subclasses declare @BindView fields. Binding runs in this constructor right after super, so the
 * fields are filled before the subclass constructor body continues.
 */
package PACore.View;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * A RecyclerView row whose @BindView fields are bound at construction.
 */
public class ViewHolderPattern extends RecyclerView.ViewHolder {
    public ViewHolderPattern(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
