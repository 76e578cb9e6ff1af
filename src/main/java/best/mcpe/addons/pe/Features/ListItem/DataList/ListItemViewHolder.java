/*
 * Wraps one item row and offers setters that put an item's image, name, author, category, version,
 * download count and favorite icon into the bound views. The Context given to the constructor is
 * used for Glide image loading and for resolving the favorite drawable.
 */
package best.mcpe.addons.pe.Features.ListItem.DataList;

import PACore.View.ViewHolderPattern;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.BindView;

import com.bumptech.glide.Glide;

public class ListItemViewHolder extends ViewHolderPattern {
    Context context;
    @BindView(R.id.item_image)
    ImageView item_image;
    @BindView(R.id.item_name)
    TextView item_name;
    @BindView(R.id.item_author)
    TextView item_author;
    @BindView(R.id.item_category)
    TextView item_category;
    @BindView(R.id.txt_download_count)
    TextView txt_download_count;
    @BindView(R.id.item_premium)
    ImageView item_premium;
    /**
     * Public so the adapter can attach a click listener to the star directly.
     */
    @BindView(R.id.item_favorite)
    public ImageView item_favorite;
    @BindView(R.id.txt_version)
    TextView item_version;
    public ListItemViewHolder(View v, Context c) {
        super(v);
        context=c;
    }

    /**
     * Loads the URL as a bitmap through Glide, showing the launcher icon until it arrives, and
     * scales it to fit inside the view.
     */
    public void setItemImage(String image){
        Glide
                .with(context)
                .load(image)
                .asBitmap()
                .placeholder(R.mipmap.ic_launcher)
                .fitCenter()
                .into(item_image);
    }
    public void setItemName(String name){
        item_name.setText(name);
    }
    public void setItemAuthor(String author){
        item_author.setText(author);
    }
    public void setItemCategory(String category){
        item_category.setText(category);
    }
    /**
     * Takes a drawable resource id, such as the checked or unchecked star, and resolves it through
     * the stored context.
     */
    public void setItemFavorite(int res){
        item_favorite.setImageDrawable(context.getResources().getDrawable(res));

    }
    public void setTxtVersion(String txt){
        item_version.setText(txt);
    }
    public void setDownloadCount(String count) {txt_download_count.setText(count);}
    public void setItemPremium(boolean s){

    }

}
