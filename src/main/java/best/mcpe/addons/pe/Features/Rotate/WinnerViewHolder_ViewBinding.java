/*
 * Connects a WinnerViewHolder's three view fields to the views with matching ids inside the row.
 * unbind sets them back to null and throws if it is called a second time.
 */
package best.mcpe.addons.pe.Features.Rotate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WinnerViewHolder_ViewBinding implements Unbinder {
  private WinnerViewHolder target;

  @UiThread
  public WinnerViewHolder_ViewBinding(WinnerViewHolder target, View source) {
    this.target = target;

    target.imgCountry = Utils.findRequiredViewAsType(source, R.id.imgCountry, "field 'imgCountry'", ImageView.class);
    // The txtUsername id fills the txtUserName field. The quoted names appear only in the
    // exception thrown when an id is missing or the view has another type.
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUserName'", TextView.class);
    target.txtGift = Utils.findRequiredViewAsType(source, R.id.txtGift, "field 'txtGift'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the stored target is cleared first, any later unbind call fails at the check above.
    this.target = null;

    target.imgCountry = null;
    target.txtUserName = null;
    target.txtGift = null;
  }
}
