/*
 * ButterKnife view binding for ModViewHolder: the constructor looks up each required view by id in
 * the source view and assigns it to the matching holder field, and unbind sets those fields back
 * to null. The fields are usable only after binding, and unbind can succeed only once.
 */
package best.mcpe.addons.pe.Features.HomePage.DataList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ModViewHolder_ViewBinding implements Unbinder {
  private ModViewHolder target;

  @UiThread
  public ModViewHolder_ViewBinding(ModViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and its
    // message names the field.
    target.thumbnailImage = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnailImage'", ImageView.class);
    target.modTitle = Utils.findRequiredViewAsType(source, R.id.modTitle, "field 'modTitle'", TextView.class);
    target.downloadCount = Utils.findRequiredViewAsType(source, R.id.downloadCount, "field 'downloadCount'", TextView.class);
    target.item_premium = Utils.findRequiredViewAsType(source, R.id.item_premium, "field 'item_premium'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModViewHolder target = this.target;
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailImage = null;
    target.modTitle = null;
    target.downloadCount = null;
    target.item_premium = null;
  }
}
