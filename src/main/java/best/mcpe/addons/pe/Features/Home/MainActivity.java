/*
 * onCreate runs in a fixed order: layout, injection, the premium flag from SharedPreference, the
 * view holder, the toolbar and drawer, ads, bus registration, and finally FragmentHome on a fresh
 * start. Static fields share state with other screens: isPremium decides whether ads show, and
 * mPermissionHelpers collects helpers waiting for the next permission result. A premium purchase
 * is saved and posted on the bus as removeAds, which onBusMessage turns into updateAds(). Other
 * products go to creditCoinPack.
 */
package best.mcpe.addons.pe.Features.Home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.view.View;

import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.Features.HomePage.FragmentHome;
import best.mcpe.addons.pe.Features.Navigation.NavDrawerListAdapter;
import best.mcpe.addons.pe.Helper.PermissionHelper;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IBuyCoinService;
import best.mcpe.addons.pe.Service.Interface.IInAppBillingService;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;
import best.mcpe.addons.pe.Utils.SharedPreference;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseAuth;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The launcher: toolbar with the search bar, the drawer, and FragmentHome in R.id.content. It is
 * also the billing handler for purchases started from its screens.
 */
public class MainActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * Read from SharedPreference in every onCreate and set to true after a premium purchase. It is
     * static, so other screens read the same value.
     */
    public static boolean isPremium;
    public static InterstitialAd mInterstitialAd;
    /**
     * Helpers are added here before a permission request. Each one is told about the next result
     * and then removed.
     */
    public static List<PermissionHelper> mPermissionHelpers = new ArrayList<>();

    @Inject
    IInAppBillingService inAppBillingService;
    @Inject
    IVolleyService volleyService;
    @Inject
    IBuyCoinService buyCoinService;

    MainView mainView;
    NavDrawerListAdapter navDrawerListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes before MainView is created, because MainView binds its views against
        // the decor view.
        setContentView(R.layout.activity_main);
        ((MineCraftApp) getApplication()).getGeneralComponent().Inject(this);
        // Premium only when the stored state is exactly "1"; any other value, or null, means not
        // premium.
        isPremium = "1".equals(new SharedPreference(this).getPremiumState(this));
        // A new ad object is created on every onCreate and stored statically, replacing the
        // previous one.
        mInterstitialAd = new InterstitialAd(this);

        mainView = new MainView(this);
        setSupportActionBar(mainView.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Set after setSupportActionBar, which installs its own listener: back while a screen is
        // stacked over home, else the drawer.
        mainView.toolbar.setNavigationOnClickListener(v -> {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) onBackPressed();
            else mainView.drawer.openDrawer(GravityCompat.START);
        });
        mainView.setSearchKey();

        navDrawerListAdapter = new NavDrawerListAdapter(this);
        mainView.mDrawerList.setAdapter(navDrawerListAdapter);
        // The drawer closes before the chosen screen opens.
        mainView.mDrawerList.setOnItemClickListener((parent, view, position, id) -> {
            mainView.drawer.closeDrawers();
            navDrawerListAdapter.open(position);
        });

        // updateAds needs mainView, so it runs after mainView is created. Registering on the bus
        // right after lets a later removeAds message update the ads again.
        updateAds();
        ((MineCraftApp) getApplication()).getBus().register(this);

        // Only on a fresh start: after recreation the fragment manager restores R.id.content by
        // itself, and replacing it here would throw away the restored screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content, new FragmentHome()).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The signed-in state may have changed on another screen.
        navDrawerListAdapter.notifyDataSetChanged();
    }

    /**
     * Unregistering mirrors the registration in onCreate, so the bus no longer delivers messages
     * to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        ((MineCraftApp) getApplication()).getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * finish() only marks the activity to close, so starting the new MainActivity from it
     * afterwards still works.
     */
    public static void restartActivity(Activity activity) {
        activity.finish();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    public void setBackIcon() {
        mainView.setBackIcon();
    }

    /**
     * Home state: drawer icon and search bar.
     */
    public void settingUI() {
        // Turning on home-as-up makes the toolbar show its navigation button. The listener set in
        // onCreate sends taps on that button either back or to the drawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(new DrawerArrowDrawable(this));
        mainView.SearchToogle(View.VISIBLE);
    }

    public void SearchToogle(int visibility) {
        mainView.SearchToogle(visibility);
    }

    /**
     * Otto delivers every String posted on the app bus here; only removeAds is acted on.
     */
    @Subscribe
    public void onBusMessage(String message) {
        if ("removeAds".equals(message)) {
            updateAds();
        }
    }

    /**
     * For premium users the ad view is removed and hidden; for everyone else it is shown. Runs at
     * startup and on every removeAds message.
     */
    void updateAds() {
        if (isPremium) {
            mainView.removeAdview();
            mainView.hideAdview();
        } else {
            mainView.showAdview();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every registered helper receives every result, whatever the request code.
        for (PermissionHelper helper : mPermissionHelpers) {
            helper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // Each helper waits for one answer; old ones must not run again on a later request.
        mPermissionHelpers.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor claims the results of its own purchase flows. Everything else goes
        // to the normal handling, which also passes results on to fragments.
        if (!inAppBillingService.getBillingProcessor(this).handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onProductPurchased(@NonNull String productId, TransactionDetails details) {
        // The premium state is saved before the flag changes and the bus message goes out, so a
        // restart still sees it.
        if ("premium".equals(productId)) {
            new SharedPreference(this).savePremiumState(this);
            isPremium = true;
            ((MineCraftApp) getApplication()).getBus().post("removeAds");
        } else {
            // Any other product id is treated as a possible coin pack; creditCoinPack ignores ids
            // that do not start with coinpack.
            creditCoinPack(this, inAppBillingService, buyCoinService, productId, details);
        }
    }

    /** A coin pack bought in any billing handler: its receipt is queued, then the server credits its order. */
    public static void creditCoinPack(Activity activity, IInAppBillingService billing, IBuyCoinService buyCoin,
                                      String productId, TransactionDetails details) {
        // For a non-coinpack id or missing details, no receipt is queued and nothing is consumed.
        if (!productId.startsWith("coinpack") || details == null) return;
        // The receipt stays queued under PurchaseData until the server has credited its order.
        SharedPreference preference = new SharedPreference(activity);
        ArrayList<String> receipts = new ArrayList<>();
        // The queue is stored as a JSON string array; for example, ["r1"] becomes ["r1","r2"]
        // after this purchase.
        String saved = preference.settings.getString(SharedPreference.PURCHASEDATA, null);
        if (saved != null) {
            receipts.addAll(Arrays.asList(preference.gson.fromJson(saved, String[].class)));
        }
        receipts.add(details.purchaseInfo.responseData);
        // The receipt is written before consumePurchase runs. apply() updates the in-memory
        // preferences at once and writes to disk later.
        preference.editor.putString(SharedPreference.PURCHASEDATA, preference.gson.toJson(receipts)).apply();
        // Consuming the pack is what allows the same pack to be bought again.
        billing.getBillingProcessor(activity).consumePurchase(productId);

        Map<String, String> map = new HashMap<>();
        map.put("order_id", details.orderId);
        map.put("product_id", productId);
        // Without a signed-in user, the request is sent without user_id.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            map.put("user_id", user.getUid());
        }
        // The service is set up with the given activity each time, because this static method can
        // run from any billing handler.
        buyCoin.init(activity);
        buyCoin.BuyCoinPackage(activity, map);
    }

    /**
     * Restored purchases are ignored; the premium state comes only from SharedPreference and new
     * purchases.
     */
    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    @Override
    public void onBillingInitialized() {
    }
}
