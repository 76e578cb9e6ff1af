/*
 * Connects a NewsDetailView to its layout. The constructor finds webView and btnComment in source,
 * stores them on the target and routes button clicks to target.onClick through a debouncing
 * listener. unbind reverses this and may run only once.
 */
package best.mcpe.addons.pe.Features.News;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewsDetailView_ViewBinding implements Unbinder {
  private NewsDetailView target;

  private View btnCommentView;

  @UiThread
  public NewsDetailView_ViewBinding(final NewsDetailView target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The required lookup throws, naming the field and method, when the layout has no btnComment.
    view = Utils.findRequiredView(source, R.id.btnComment, "field 'btnComment' and method 'onClick'");
    target.btnComment = Utils.castView(view, R.id.btnComment, "field 'btnComment'", Button.class);
    // Kept separately so unbind can detach the listener after target.btnComment has been cleared.
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the IllegalStateException above.
    this.target = null;

    target.webView = null;
    target.btnComment = null;

    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
  }
}
