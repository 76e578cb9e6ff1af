/*
 * Shows one item's detail screen: it receives the item in currentItem, builds an info tab and a
 * comment tab for it, and connects the install, premium and comment buttons to the item and
 * billing services. onCreateView runs the setup in a fixed order: inject the services, bind the
 * widgets, wire the buttons, then choose the premium layout and build the tabs. The same method
 * counts detail views in SharedPreference and shows the shared interstitial on every AD_RATE-th
 * view. The fragment joins the default EventBus while attached, so a "Buy Success" string rebuilds
 * the tabs and a sent comment posts a reload message that other subscribers can match by item id.
 */
package best.mcpe.addons.pe.Features.ItemDetail;

import PACore.Listener.NetworkAsyncListener;
import PACore.View.FragmentPattern;
import PACore.View.ViewPagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import best.mcpe.addons.pe.DependencyInjection.Constant;
import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.Features.HomePage.FragmentHome;
import best.mcpe.addons.pe.Features.ItemDetail.Tab.TabCommentFragment;
import best.mcpe.addons.pe.Features.ItemDetail.Tab.TabInfoFragment;
import best.mcpe.addons.pe.Features.Login.LoginActivity;
import best.mcpe.addons.pe.Helper.PermissionHelper;
import best.mcpe.addons.pe.Helper.PermissionType;
import best.mcpe.addons.pe.ImportItem.Install;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IInAppBillingService;
import best.mcpe.addons.pe.Service.Interface.IItemService;
import best.mcpe.addons.pe.Utils.SharedPreference;
import best.mcpe.addons.pe.Utils.Utils;

import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentItemDetail extends FragmentPattern {
    String[] TabTitle;
    /**
     * Must be set by whoever creates the fragment before it is shown; onCreateView restarts
     * MainActivity when it is still null, and every tab and action reads it.
     */
    public Item currentItem;
    ItemDetailView itemDetailView;
    public ViewPagerAdapter viewPagerAdapter;
    SharedPreference sharedPreference = new SharedPreference();
    @Inject
    IItemService itemService;
    @Inject
    IInAppBillingService inAppBillingService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail, container, false);
        ((MineCraftApp) getActivity().getApplication()).getGeneralComponent().Inject(this);
        this.itemDetailView = new ItemDetailView(view);
        prepareUI();
        if (currentItem == null) {
            // With no item there is nothing to show, so the activity is restarted and the premium
            // layout and tabs are never built.
            MainActivity.restartActivity(getActivity());
        } else {
            processPremium();
        }
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_action_back));
        //save view count
        int viewCount = sharedPreference.getViewCount(getContext());
        // The counter is read before it is incremented, so with a rate of 3 the stored counts 0, 3
        // and 6 show the ad and 1, 2, 4 and 5 do not; premium users never see it, and a rate of 0
        // would make the modulo throw ArithmeticException.
        if (viewCount % Integer.valueOf(FragmentHome.AD_RATE) == 0 && MainActivity.mInterstitialAd.isLoaded() && !MainActivity.isPremium) {
            MainActivity.mInterstitialAd.show();
        }
        sharedPreference.saveViewCount(getContext(), viewCount + 1);
        // the view can be recreated while the fragment stays attached
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Subscribe
    public void onMessageEvent(String event) {
        // Only this exact string reacts; any other String event posted on the default bus, such as
        // the comment reload message, is ignored here.
        if (event.equals("Buy Success")) {
            setUpTab(true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_action_back));
    }

    /**
     * Both the install row and the premium panel start hidden, so neither shows until setUpTab
     * picks one of them.
     */
    void prepareUI() {
        this.itemDetailView.lnInstall.setVisibility(View.GONE);
        this.itemDetailView.fr_Premium.setVisibility(View.GONE);

        this.itemDetailView.btnSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        this.itemDetailView.fr_Premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnlockPremium();
            }
        });
        this.itemDetailView.btnInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InstallItemAction();
            }
        });
        this.itemDetailView.btnRemoveAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnlockPremium();

            }
        });
    }

    /**
     * The flag shows exactly one of the install row and the premium panel. Each call creates new
     * tab fragments and a new adapter on the child fragment manager, handing both tabs the same
     * currentItem.
     */
    public void setUpTab(boolean isPremium) {
        if (isPremium) {
            this.itemDetailView.lnInstall.setVisibility(View.VISIBLE);
            this.itemDetailView.fr_Premium.setVisibility(View.GONE);
        } else {
            this.itemDetailView.fr_Premium.setVisibility(View.VISIBLE);
            this.itemDetailView.lnInstall.setVisibility(View.GONE);
        }
        String[] TabTitle = new String[]{getResources().getString(R.string.tab_detail), getResources().getString(R.string.tab_comment)};
        TabInfoFragment tabInfoFragment = new TabInfoFragment();
        tabInfoFragment.currentItem = currentItem;
        TabCommentFragment tabCommentFragment = new TabCommentFragment();
        tabCommentFragment.currentItem = currentItem;
        FragmentPattern[] fragments = new FragmentPattern[]{tabInfoFragment, tabCommentFragment};
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), TabTitle, fragments);

        this.itemDetailView.viewPager.setAdapter(viewPagerAdapter);
        this.itemDetailView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    public void processPremium() {
        if (MainActivity.isPremium) {
            this.itemDetailView.btnRemoveAds.setVisibility(View.GONE);
            // Converts 50 dp to pixels, rounding to the nearest pixel: at density 2.0 this gives
            // (int)(100 + 0.5) = 100 px, used as the pager's bottom margin.
            final int scale = (int) (50 * mContext.getResources().getDisplayMetrics().density + 0.5f);
            ViewGroup.MarginLayoutParams lp = ((ViewGroup.MarginLayoutParams) this.itemDetailView.viewPager.getLayoutParams());
            lp.setMargins(0, 0, 0, scale);

        } else {
            this.itemDetailView.btnRemoveAds.setVisibility(View.GONE);
        }
        // The tabs are built here in both branches, so onCreateView always ends with the pager
        // filled.
        setUpTab(true);

    }

    void InstallItemAction() {
        // The lambda runs only once PermissionHelper has storage access; the helper is stored in
        // MainActivity's shared list, so a reference to it outlives this method.
        PermissionHelper permissionHelper = PermissionHelper.permissionHelper(PermissionType.STORAGE, getActivity(), () -> {
            File gamesDirectory = new File(Constant.GAMES_DIR);
            if (!gamesDirectory.isDirectory()) {
                // mkdir creates only the last path segment, so this needs the parent directory to
                // exist already; its boolean result is not checked.
                gamesDirectory.mkdir();
            }
            File cacheDirectory = new File(Constant.PAMOBILE_MINECRAFT_DIR);
            if (!cacheDirectory.isDirectory()) {
                cacheDirectory.mkdir();
            }
            if (Utils.checkInstallMC(mActivity)) {
                // The cache directory is passed to Utils.deleteOldData before each new
                // installation starts.
                Utils.deleteOldData(new File(Constant.PAMOBILE_MINECRAFT_DIR));
                Install install = new Install(this.mActivity, this.currentItem);
                install.beginInstallation();
                // The download count is reported right after the installation starts; both
                // callbacks are empty, so a failed report has no visible effect.
                itemService.SetDownloadCount(getActivity(), currentItem, new NetworkAsyncListener() {
                    @Override
                    public void OnError(String error) {
                    }

                    @Override
                    public void OnSuccess(String result) {
                    }
                });
            } else {
                Utils.dialogInstallMC(getActivity());
            }
        });
        MainActivity.mPermissionHelpers.add(permissionHelper);
    }

    /**
     * Posts a non-empty comment for a signed-in user, then asks the comments tab to reload; a user
     * who is not signed in is sent to the sign-in screen.
     */
    void sendComment() {
        final String text = itemDetailView.edtComment.getText().toString().trim();
        if (text.isEmpty()) return;
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // The input box is cleared as soon as the request is sent, before the service answers.
        itemDetailView.edtComment.setText("");
        itemService.Comment(getActivity(), currentItem, currentItem.getItemId(), text, new NetworkAsyncListener() {
            @Override
            public void OnSuccess(String result) {
                // The message carries the item id, so for item 42 it is "Update Comment42", and
                // listeners can tell which item's comments to reload.
                EventBus.getDefault().post("Update Comment" + currentItem.getItemId());
            }

            @Override
            public void OnError(String error) {
            }
        });
    }

    void UnlockPremium() {
        // Starts the purchase of the product id "premium" through the billing processor bound to
        // this activity.
        inAppBillingService.getBillingProcessor(getActivity()).purchase(getActivity(), "premium");
    }

    @Subscribe
    public void onMessageEvent(HashMap<String, Integer> e) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Ends the EventBus registration made in onCreateView, so the fragment receives no events
        // after it leaves the activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
