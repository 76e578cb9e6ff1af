/*
 * ButterKnife binding for ItemDetailView: the constructor looks up each annotated id in the source
 * view and stores it in the matching field, and unbind releases all those references. It must run
 * on the UI thread, and unbind can run only once.
 */
package best.mcpe.addons.pe.Features.ItemDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ItemDetailView_ViewBinding implements Unbinder {
  private ItemDetailView target;

  @UiThread
  public ItemDetailView_ViewBinding(ItemDetailView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails as soon as an id is missing from the layout or has the wrong
    // widget type, using the quoted field name in its message, so a layout change shows up here
    // rather than as a later null field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.lnInstall = Utils.findRequiredViewAsType(source, R.id.ln_Install, "field 'lnInstall'", LinearLayout.class);
    target.btnInstall = Utils.findRequiredViewAsType(source, R.id.btnInstall, "field 'btnInstall'", Button.class);
    target.btnRemoveAds = Utils.findRequiredViewAsType(source, R.id.btnRemoveAds, "field 'btnRemoveAds'", Button.class);
    target.lnComment = Utils.findRequiredViewAsType(source, R.id.ln_Comment, "field 'lnComment'", LinearLayout.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    target.btnSendComment = Utils.findRequiredViewAsType(source, R.id.btnSendComment, "field 'btnSendComment'", ImageButton.class);
    target.fr_Premium = Utils.findRequiredViewAsType(source, R.id.fr_Premium, "field 'fr_Premium'", FrameLayout.class);
    target.txtPremiumPrice = Utils.findRequiredViewAsType(source, R.id.txt_PremiumPrice, "field 'txtPremiumPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDetailView target = this.target;
    // Clearing this.target before the fields makes a second unbind throw instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the old view tree, so it can be freed
    // while the holder is still reachable.
    target.viewPager = null;
    target.lnInstall = null;
    target.btnInstall = null;
    target.btnRemoveAds = null;
    target.lnComment = null;
    target.edtComment = null;
    target.btnSendComment = null;
    target.fr_Premium = null;
    target.txtPremiumPrice = null;
  }
}
