/*
 * ButterKnife binding for HomeView: the constructor assigns the RecyclerView, pager and indicator
 * fields from the source view, then finds each of the six category tiles and gives it a debouncing
 * listener that calls HomeView.OnClick with the tapped view. The tile views are kept in fields so
 * that unbind can detach their listeners; unbind then drops every reference, and a second call
 * throws. Every id must exist in the source layout, and the UiThread annotation marks the
 * constructor for the main thread.
 */
package best.mcpe.addons.pe.Features.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import best.mcpe.addons.pe.Features.Home.PresentationViewPager;
import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

public class HomeView_ViewBinding implements Unbinder {
  private HomeView target;

  /**
   * Kept only so unbind can remove the listener; HomeView itself has no field for these tiles.
   */
  private View lnMapView;

  private View lnSkinView;

  private View lnTextureView;

  private View lnAddOnView;

  private View lnModPEView;

  private View lnSeedView;

  @UiThread
  public HomeView_ViewBinding(final HomeView target, View source) {
    this.target = target;

    // Reused for each tile lookup, while the per-tile fields keep the lasting references.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.lviewpager, "field 'viewPager'", PresentationViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.presentIndicator, "field 'indicator'", CircleIndicator.class);
    // findRequiredView throws if the layout lacks this id, and its message names the OnClick
    // method.
    view = Utils.findRequiredView(source, R.id.lnMap, "method 'OnClick'");
    lnMapView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on a posted
    // callback, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnSkin, "method 'OnClick'");
    lnSkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnTexture, "method 'OnClick'");
    lnTextureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnAddOn, "method 'OnClick'");
    lnAddOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnModPE, "method 'OnClick'");
    lnModPEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnSeed, "method 'OnClick'");
    lnSeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeView target = this.target;
    // Unbind works only once: target is set to null just below, so a repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewPager = null;
    target.indicator = null;

    // Listeners are removed so the tiles stop holding the anonymous listeners, each of which
    // refers to the HomeView.
    lnMapView.setOnClickListener(null);
    lnMapView = null;
    lnSkinView.setOnClickListener(null);
    lnSkinView = null;
    lnTextureView.setOnClickListener(null);
    lnTextureView = null;
    lnAddOnView.setOnClickListener(null);
    lnAddOnView = null;
    lnModPEView.setOnClickListener(null);
    lnModPEView = null;
    lnSeedView.setOnClickListener(null);
    lnSeedView = null;
  }
}
