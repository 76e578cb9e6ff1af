/*
 * Binds PremiumDialog's two text views and its unlock button to their layout views by id, and
 * clears those fields on unbind. The one-argument constructor searches the dialog window's decor
 * view, so setContentView must run first, as PremiumDialog.onCreate does.
 */
package best.mcpe.addons.pe.Features.ItemDetail.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PremiumDialog_ViewBinding implements Unbinder {
  private PremiumDialog target;

  @UiThread
  public PremiumDialog_ViewBinding(PremiumDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PremiumDialog_ViewBinding(PremiumDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong class; for example,
    // txtPrice must be a TextView.
    target.txtMyCoin = Utils.findRequiredViewAsType(source, R.id.txtMyCoin, "field 'txtMyCoin'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.btnUnlock = Utils.findRequiredViewAsType(source, R.id.btnUnlock, "field 'btnUnlock'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumDialog target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMyCoin = null;
    target.txtPrice = null;
    target.btnUnlock = null;
  }
}
