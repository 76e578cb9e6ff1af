/*
 * Wraps the home screen layout: a RecyclerView, a presentation pager with its circle indicator,
 * and six category tiles. A tap on any tile maps the tile's id to a numeric type, calls
 * SearchToogle on the host with View.VISIBLE, then asks the list-item service to open the list for
 * that type.
 */
package best.mcpe.addons.pe.Features.HomePage;

import PACore.View.ViewPattern;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.Features.Home.PresentationViewPager;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IGoListItemService;

import butterknife.BindView;
import butterknife.OnClick;

import me.relex.circleindicator.CircleIndicator;

public class HomeView extends ViewPattern {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.lviewpager)
    PresentationViewPager viewPager;

    @BindView(R.id.presentIndicator)
    CircleIndicator indicator;
    /**
     * Host used both for SearchToogle and as the context passed to the navigation service.
     */
    Activity activity;

    IGoListItemService goListItemService;

    public HomeView(View view, Activity activity, IGoListItemService goListItemService) {
        super(view);
        this.activity = activity;
        this.goListItemService = goListItemService;
    }

    /**
     * The generated binding routes taps on all six ids here through debouncing listeners.
     */
    @OnClick({R.id.lnMap, R.id.lnSkin, R.id.lnTexture, R.id.lnAddOn, R.id.lnModPE, R.id.lnSeed})
    public void OnClick(View view) {
        // For example, a tap on lnSkin gives 4 and a tap on lnSeed gives 6.
        int type = 0;
        switch (view.getId()) {
            case R.id.lnMap:
                type = 3;
                break;
            case R.id.lnModPE:
                type = 2;
                break;
            case R.id.lnSeed:
                type = 6;
                break;
            case R.id.lnSkin:
                type = 4;
                break;
            case R.id.lnTexture:
                type = 5;
                break;
            // lnAddOn has no case of its own and lands here, so it yields type 1, as any other id
            // would.
            default:
                type = 1;
        }

        ((MainActivity) activity).SearchToogle(View.VISIBLE);

        // This runs after SearchToogle on the activity, which is cast to MainActivity. Any
        // other host activity throws ClassCastException before navigation.
        goListItemService.goListItem(activity, type);
    }
}
