/*
 * Wires the fragment's floating button, found by ID in the inflated view, to
 * QuestionFragment.onClick through a debouncing listener, and removes that listener on unbind.
 */
package best.mcpe.addons.pe.Features.Question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  private View fabQuestion;

  @UiThread
  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the button is absent; the text names the bound method for the error message.
    view = Utils.findRequiredView(source, R.id.fab_question, "method 'onClick'");
    fabQuestion = view;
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
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    fabQuestion.setOnClickListener(null);
    fabQuestion = null;
  }
}
