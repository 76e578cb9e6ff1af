/*
 * Holds the thumbnail, title and category views of one news entry. setItemImage loads the given
 * image address with Glide as a bitmap scaled with fitCenter. The bg_about drawable shows until
 * the image arrives.
 */
package best.mcpe.addons.pe.Features.News.NewsDataList;

import PACore.View.ViewHolderPattern;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.BindView;

import com.bumptech.glide.Glide;

public class NewsViewHolder extends ViewHolderPattern {
    @BindView(R.id.thumbnail)
    public ImageView thumbnailImage;

    @BindView(R.id.news_title)
    public TextView news_title;

    @BindView(R.id.news_category)
    public TextView news_category;
    public NewsViewHolder(View itemView) {
        super(itemView);

    }

    /**
     * Glide.with(context) ties the load to the lifecycle of the context passed in.
     */
    public void setItemImage(Context context, String img) {
        Glide.with(context).load(img).asBitmap().placeholder(R.drawable.bg_about).fitCenter().into(thumbnailImage);
    }
}
