/*
 * Holds the views of one mod tile in the nested horizontal lists; ModViewHolder_ViewBinding fills
 * the annotated fields from the item view, using these layout ids.
 */
package best.mcpe.addons.pe.Features.HomePage.DataList;

import PACore.View.ViewHolderPattern;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.BindView;

public class ModViewHolder extends ViewHolderPattern {

    @BindView(R.id.thumbnail)
    public ImageView thumbnailImage;

    @BindView(R.id.modTitle)
    public TextView modTitle;

    @BindView(R.id.downloadCount)
    public TextView downloadCount;

    /**
     * Package-visible rather than private so the generated binding in this package can assign it.
     */
    @BindView(R.id.item_premium)
    ImageView item_premium;

    public ModViewHolder(View itemView) {
        super(itemView);
    }

    public void setItemPremium(Context context, boolean isPremium) {
    }
}
