/*
 * Butter Knife binding for TabCommentFragment. The constructor gives the recyclerView field the
 * required view rcComment from source, and unbind() clears that field again.
 */
package best.mcpe.addons.pe.Features.ItemDetail.Tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TabCommentFragment_ViewBinding implements Unbinder {
  private TabCommentFragment target;

  @UiThread
  public TabCommentFragment_ViewBinding(TabCommentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcComment, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabCommentFragment target = this.target;
    // A second unbind() throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
