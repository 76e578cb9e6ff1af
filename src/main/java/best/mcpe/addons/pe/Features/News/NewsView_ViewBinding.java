/*
 * Butter Knife binding for NewsView. The constructor finds recyclerView, spCategory and spFilter
 * by id in source and assigns them to the target. findRequiredViewAsType throws if a view is
 * missing or has the wrong type. unbind nulls those fields and forgets the target, so a second
 * unbind throws IllegalStateException.
 */
package best.mcpe.addons.pe.Features.News;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsView_ViewBinding implements Unbinder {
  private NewsView target;

  @UiThread
  public NewsView_ViewBinding(NewsView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.spCategory = Utils.findRequiredViewAsType(source, R.id.spCategory, "field 'spCategory'", Spinner.class);
    target.spFilter = Utils.findRequiredViewAsType(source, R.id.spFilter, "field 'spFilter'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.spCategory = null;
    target.spFilter = null;
  }
}
