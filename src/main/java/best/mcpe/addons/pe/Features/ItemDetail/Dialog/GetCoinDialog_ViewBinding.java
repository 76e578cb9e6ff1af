/*
 * Binds GetCoinDialog's three buttons to their layout views by id, and clears those fields on
 * unbind. The one-argument constructor searches the dialog window's decor view, so the dialog's
 * layout must be set first.
 */
package best.mcpe.addons.pe.Features.ItemDetail.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GetCoinDialog_ViewBinding implements Unbinder {
  private GetCoinDialog target;

  @UiThread
  public GetCoinDialog_ViewBinding(GetCoinDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCoinDialog_ViewBinding(GetCoinDialog target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or its view is not a Button, and the quoted field name
    // appears in that error.
    target.btnGetMoreCoin = Utils.findRequiredViewAsType(source, R.id.btnGetMoreCoin, "field 'btnGetMoreCoin'", Button.class);
    target.btnReward = Utils.findRequiredViewAsType(source, R.id.btnReward, "field 'btnReward'", Button.class);
    target.btnBuyCoin = Utils.findRequiredViewAsType(source, R.id.btnBuyCoin, "field 'btnBuyCoin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCoinDialog target = this.target;
    // Only one unbind is allowed; the second finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGetMoreCoin = null;
    target.btnReward = null;
    target.btnBuyCoin = null;
  }
}
