/*
 * ButterKnife binding that finds the toolbar, button and wheel image in a view tree, assigns them
 * to LoginActivity's fields, and wires button clicks to rotate(). The one-argument constructor
 * uses the window's decor view as the root. Each lookup throws if its view is missing or has the
 * wrong type. unbind clears the fields and the click listener, and may run only once.
 */
package best.mcpe.addons.pe.Features.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View btnRotateView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnRotate, "field 'btnRotate' and method 'rotate'");
    target.btnRotate = Utils.castView(view, R.id.btnRotate, "field 'btnRotate'", Button.class);
    btnRotateView = view;
    // The debouncing listener ignores a second click that arrives in quick succession, so rotate()
    // is not started twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rotate();
      }
    });
    target.imgRotate = Utils.findRequiredViewAsType(source, R.id.img_rotate, "field 'imgRotate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnRotate = null;
    target.imgRotate = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnRotateView.setOnClickListener(null);
    btnRotateView = null;
  }
}
