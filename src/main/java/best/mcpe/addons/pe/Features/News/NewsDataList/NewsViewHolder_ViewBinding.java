/*
 * Connects NewsViewHolder to its row layout. It finds the thumbnail, title and category views by
 * id and assigns them to the holder's public fields.
 */
package best.mcpe.addons.pe.Features.News.NewsDataList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsViewHolder_ViewBinding implements Unbinder {
  private NewsViewHolder target;

  /**
   * Each lookup throws if the id is missing or the view type does not match, and the quoted field
   * name appears in that message.
   */
  @UiThread
  public NewsViewHolder_ViewBinding(NewsViewHolder target, View source) {
    this.target = target;

    target.thumbnailImage = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnailImage'", ImageView.class);
    target.news_title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'news_title'", TextView.class);
    target.news_category = Utils.findRequiredViewAsType(source, R.id.news_category, "field 'news_category'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The three fields are set back to null and target is cleared, so a second call throws
    // IllegalStateException.
    NewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailImage = null;
    target.news_title = null;
    target.news_category = null;
  }
}
