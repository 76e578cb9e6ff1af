/*
 * Connects AboutFragment's five icons to its onClick handler and later disconnects them. The
 * constructor finds each view by id in the inflated layout, keeps a reference to it, and installs
 * a debouncing listener that forwards the tapped view to target.onClick. unbind clears those
 * listeners and references.
 */
package best.mcpe.addons.pe.Features.About;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  private View icFacebookView;

  private View icYoutubeView;

  private View icTwitterView;

  private View icTranslateView;

  private View icEmailView;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.ic_facebook, "method 'onClick'");
    icFacebookView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // runs target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_youtube, "method 'onClick'");
    icYoutubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_twitter, "method 'onClick'");
    icTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_translate, "method 'onClick'");
    icTranslateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_email, "method 'onClick'");
    icEmailView = view;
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
    // Clearing target first makes a second unbind call fail here, before it reaches the views that
    // are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener detaches the fragment from views that may outlive it; nulling each
    // field drops this object's own reference.
    icFacebookView.setOnClickListener(null);
    icFacebookView = null;
    icYoutubeView.setOnClickListener(null);
    icYoutubeView = null;
    icTwitterView.setOnClickListener(null);
    icTwitterView = null;
    icTranslateView.setOnClickListener(null);
    icTranslateView = null;
    icEmailView.setOnClickListener(null);
    icEmailView = null;
  }
}
