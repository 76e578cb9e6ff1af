/*
 * Butter Knife binding for VHCommentItem. The constructor looks up four required views in source
 * and assigns them to the holder's package-visible fields, and unbind() nulls those fields. Each
 * lookup throws if the id is absent or the view has another type, and the message names the field.
 */
package best.mcpe.addons.pe.Features.Detail.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VHCommentItem_ViewBinding implements Unbinder {
  private VHCommentItem target;

  @UiThread
  public VHCommentItem_ViewBinding(VHCommentItem target, View source) {
    this.target = target;

    target.txt_username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txt_username'", TextView.class);
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    // The field txt_pubtime is paired with the id txt_pubTime, which is spelled with a different
    // case; renaming either side must keep the two paired.
    target.txt_pubtime = Utils.findRequiredViewAsType(source, R.id.txt_pubTime, "field 'txt_pubtime'", TextView.class);
    target.txt_comment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txt_comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VHCommentItem target = this.target;
    // A second unbind() throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_username = null;
    target.img_avatar = null;
    target.txt_pubtime = null;
    target.txt_comment = null;
  }
}
