/*
 * Connects ListItemView's two spinners, RecyclerView and swipe layout to the views with the
 * matching ids, checking each type. unbind nulls all four and can run only once.
 */
package best.mcpe.addons.pe.Features.ListItem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListItemView_ViewBinding implements Unbinder {
  private ListItemView target;

  @UiThread
  public ListItemView_ViewBinding(ListItemView target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or mismatched view type stops construction with the
    // quoted field name.
    target.spCategory = Utils.findRequiredViewAsType(source, R.id.spCategory, "field 'spCategory'", Spinner.class);
    target.spFilter = Utils.findRequiredViewAsType(source, R.id.spFilter, "field 'spFilter'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListItemView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spCategory = null;
    target.spFilter = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
