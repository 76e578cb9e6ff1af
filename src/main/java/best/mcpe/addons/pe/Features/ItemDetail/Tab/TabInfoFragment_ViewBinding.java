/*
 * Connects a TabInfoFragment's view fields and two click handlers to the views of an inflated
 * layout, and undoes this on unbind. The constructor looks up thirteen views by id, checks that
 * each is present and of the expected type, and assigns them to the fragment. It then attaches
 * debounced listeners to the ic_facebook and ic_youtube views, and both forward to the fragment's
 * onClick. unbind clears those fields and listeners and can succeed only once per binding.
 */
package best.mcpe.addons.pe.Features.ItemDetail.Tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import best.mcpe.addons.pe.Features.Home.PresentationViewPager;
import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

public class TabInfoFragment_ViewBinding implements Unbinder {
  private TabInfoFragment target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners, because the
   * fragment holds no field for them.
   */
  private View icFacebookView;

  private View icYoutubeView;

  @UiThread
  public TabInfoFragment_ViewBinding(final TabInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class, and the
    // quoted field name appears in that error's message.
    target.presentationViewPager = Utils.findRequiredViewAsType(source, R.id.presentViewpager, "field 'presentationViewPager'", PresentationViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.presentIndicator, "field 'circleIndicator'", CircleIndicator.class);
    target.rcSuggest = Utils.findRequiredViewAsType(source, R.id.rcSuggest, "field 'rcSuggest'", RecyclerView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_author = Utils.findRequiredViewAsType(source, R.id.txt_author, "field 'txt_author'", TextView.class);
    target.txt_version = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txt_version'", TextView.class);
    target.ln_whats_new = Utils.findRequiredViewAsType(source, R.id.ln_whats_new, "field 'ln_whats_new'", LinearLayout.class);
    target.txt_NewContent = Utils.findRequiredViewAsType(source, R.id.new_content, "field 'txt_NewContent'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.btnMoreApp = Utils.findRequiredViewAsType(source, R.id.btn_more_app, "field 'btnMoreApp'", Button.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", Button.class);
    target.largeBannerContainer = Utils.findRequiredViewAsType(source, R.id.largeBannerContainer, "field 'largeBannerContainer'", LinearLayout.class);
    target.rcMoreApp = Utils.findRequiredViewAsType(source, R.id.rcMoreApp, "field 'rcMoreApp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ic_facebook, "method 'onClick'");
    icFacebookView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onClick once; both icons pass the clicked view so the shared onClick can branch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_youtube, "method 'onClick'");
    icYoutubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabInfoFragment target = this.target;
    // target acts as the once-only guard, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to this view tree.
    target.presentationViewPager = null;
    target.circleIndicator = null;
    target.rcSuggest = null;
    target.txt_name = null;
    target.txt_author = null;
    target.txt_version = null;
    target.ln_whats_new = null;
    target.txt_NewContent = null;
    target.txt_description = null;
    target.btnMoreApp = null;
    target.btnMore = null;
    target.largeBannerContainer = null;
    target.rcMoreApp = null;

    // The listeners capture target, so removing them stops the views from keeping the fragment
    // reachable.
    icFacebookView.setOnClickListener(null);
    icFacebookView = null;
    icYoutubeView.setOnClickListener(null);
    icYoutubeView = null;
  }
}
