/*
 * Binds BuyCoinDialog's three buy buttons to their layout views by id, and unbinds them by
 * clearing the fields again. ButterKnife.bind(dialog) builds this class with the one-argument
 * constructor. That constructor searches the dialog window's decor view, so the layout must be set
 * before binding.
 */
package best.mcpe.addons.pe.Features.ItemDetail.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BuyCoinDialog_ViewBinding implements Unbinder {
  private BuyCoinDialog target;

  @UiThread
  public BuyCoinDialog_ViewBinding(BuyCoinDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCoinDialog_ViewBinding(BuyCoinDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is not a Button. The quoted
    // field name goes into that error message.
    target.btn_099 = Utils.findRequiredViewAsType(source, R.id.buy_099, "field 'btn_099'", Button.class);
    target.btn_199 = Utils.findRequiredViewAsType(source, R.id.buy_199, "field 'btn_199'", Button.class);
    target.btn_299 = Utils.findRequiredViewAsType(source, R.id.buy_299, "field 'btn_299'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCoinDialog target = this.target;
    // The first unbind clears target, so a second call throws here and the fields are left as they
    // are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_099 = null;
    target.btn_199 = null;
    target.btn_299 = null;
  }
}
