/*
 * Binds the views of the rotate screen into the fields of a RotateView and clears them again. The
 * constructor finds each view by id inside the given source view and stores it in the matching
 * target field. unbind then sets every one of those fields to null. The two calls must come in
 * that order, and unbind may run only once per binding.
 */
package best.mcpe.addons.pe.Features.Rotate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Holds the target from the constructor until unbind; a null value here marks the binding as
 * already cleared.
 */
public class RotateView_ViewBinding implements Unbinder {
  private RotateView target;

  @UiThread
  public RotateView_ViewBinding(RotateView target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found in source or the view is not of the given class;
    // the quoted field name is used only in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgRotate = Utils.findRequiredViewAsType(source, R.id.img_rotate, "field 'imgRotate'", ImageView.class);
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.rvWinners = Utils.findRequiredViewAsType(source, R.id.rvWinners, "field 'rvWinners'", RecyclerView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txtCountry'", TextView.class);
    target.txtCoin = Utils.findRequiredViewAsType(source, R.id.txt_coin, "field 'txtCoin'", TextView.class);
    target.ln_message = Utils.findRequiredViewAsType(source, R.id.ln_message, "field 'ln_message'", LinearLayout.class);
    target.txt_message = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txt_message'", TextView.class);
    target.more_coin = Utils.findRequiredViewAsType(source, R.id.more_coin, "field 'more_coin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RotateView target = this.target;
    // A second call to unbind ends here and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared first, and the fields below are then cleared through the
    // local copy.
    this.target = null;

    target.toolbar = null;
    target.imgRotate = null;
    target.img_avatar = null;
    target.rvWinners = null;
    target.txtUsername = null;
    target.txtCountry = null;
    target.txtCoin = null;
    target.ln_message = null;
    target.txt_message = null;
    target.more_coin = null;
  }
}
