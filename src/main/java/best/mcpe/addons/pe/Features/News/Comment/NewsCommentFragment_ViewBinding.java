/*
 * Connects NewsCommentFragment to its layout. The constructor finds the RecyclerView and EditText
 * by id, assigns them to the fragment's fields, and makes the send button call sendComment. unbind
 * undoes all of this and can succeed only once.
 */
package best.mcpe.addons.pe.Features.News.Comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewsCommentFragment_ViewBinding implements Unbinder {
  private NewsCommentFragment target;

  private View btnSendCommentView;

  @UiThread
  public NewsCommentFragment_ViewBinding(final NewsCommentFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted field name appears
    // in that error.
    target.rcComment = Utils.findRequiredViewAsType(source, R.id.rcComment, "field 'rcComment'", RecyclerView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSendComment, "method 'sendComment'");
    btnSendCommentView = view;
    // DebouncingOnClickListener drops further taps until the main thread has handled the current
    // one, so a fast double tap calls sendComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCommentFragment target = this.target;
    // A second call throws IllegalStateException, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcComment = null;
    target.edtComment = null;

    // With the listener removed, the button can no longer call into the fragment after unbinding.
    btnSendCommentView.setOnClickListener(null);
    btnSendCommentView = null;
  }
}
