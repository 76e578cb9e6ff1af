/*
 * Looks up the group title and the inner RecyclerView by id in the row view and stores them in
 * NewsGroupHolder's public fields. Either lookup throws if the id is missing or the view has
 * another type. unbind clears both fields again.
 */
package best.mcpe.addons.pe.Features.News.NewsDataList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsGroupHolder_ViewBinding implements Unbinder {
  private NewsGroupHolder target;

  @UiThread
  public NewsGroupHolder_ViewBinding(NewsGroupHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.groupTitle, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.groupRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsGroupHolder target = this.target;
    // A second unbind throws IllegalStateException, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
  }
}
