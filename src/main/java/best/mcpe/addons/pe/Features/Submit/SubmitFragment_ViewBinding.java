/*
 * Wires the submit button of a SubmitFragment layout to the fragment's onClick and removes that
 * wiring on unbind. The constructor keeps a reference to the button so unbind can clear its
 * listener. The debouncing listener drops rapid repeat taps before forwarding them.
 */
package best.mcpe.addons.pe.Features.Submit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubmitFragment_ViewBinding implements Unbinder {
  private SubmitFragment target;

  private View btnSubmit;

  @UiThread
  public SubmitFragment_ViewBinding(final SubmitFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    btnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind throw at the check above.
    target = null;

    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
