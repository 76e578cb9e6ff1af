/*
 * Connects GroupListItemHolder's title and recyclerView fields to the views with the matching ids
 * under a source view. unbind clears both fields again and can run only once.
 */
package best.mcpe.addons.pe.Features.ListItem.DataList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GroupListItemHolder_ViewBinding implements Unbinder {
  private GroupListItemHolder target;

  @UiThread
  public GroupListItemHolder_ViewBinding(GroupListItemHolder target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a view of another type stops construction; the
    // quoted field name goes into that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.groupTitle, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.groupRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListItemHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
  }
}
