/*
 * Connects a MainView to its layout in Butter Knife style. The constructor looks up each bound
 * view by id in source, casts it to the field's type and stores it on the target. It also routes
 * taps on the search icon to onSearchClick. unbind clears those fields and the listener again, and
 * it may be called once per binding.
 */
package best.mcpe.addons.pe.Features.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private MainView target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewSource;

  @UiThread
  public MainView_ViewBinding(final MainView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or has the wrong type; the quoted text names the field in that
    // error.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.mDrawerList = Utils.findRequiredViewAsType(source, R.id.list_slidermenu, "field 'mDrawerList'", ListView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    // Looked up untyped first because the same view serves both as a field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onSearchClick'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    viewSource = view;
    // The debouncing listener ignores further taps until the main thread re-enables it, so a fast
    // double tap opens one search, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", LinearLayout.class);
    target.lnSearch = Utils.findRequiredViewAsType(source, R.id.lnSearch, "field 'lnSearch'", LinearLayout.class);
    target.lnInfo = Utils.findRequiredViewAsType(source, R.id.lnInfo, "field 'lnInfo'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainView target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the check above.
    this.target = null;

    target.drawer = null;
    target.toolbar = null;
    target.navigationView = null;
    target.mDrawerList = null;
    target.edtSearch = null;
    target.imgSearch = null;
    target.adContainer = null;
    target.lnSearch = null;
    target.lnInfo = null;
    target.title = null;
    target.subtitle = null;

    // Detaching the listener stops the icon from keeping a reference to the target.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
