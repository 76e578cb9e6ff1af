/*
 * Runs the lucky-spin screen. The wheel and winners list are set up first, then CheckAuthState
 * signs the user in and calls checkLogin, which loads the profile and the spin status. A tap on
 * the wheel asks the server to spin, turns the wheel to the sector of the returned reward, then
 * after SPIN_MILLIS shows the prize, reports it with the user's country, and reloads the winners.
 * All server calls go through post, which turns failures into "[]", so first returns null and each
 * caller shows its error case. Billing results go to the billing processor first, and only
 * unclaimed results reach sign-in.
 */
package best.mcpe.addons.pe.Features.Rotate;

import PACore.Utilities.ArrayConvert;
import PACore.Utilities.JsonConvert;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.Model.MyStringRequest;
import best.mcpe.addons.pe.Network.API.Api;
import best.mcpe.addons.pe.Network.Models.RewardInfo;
import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IAuthenticationService;
import best.mcpe.addons.pe.Service.Interface.IBuyCoinService;
import best.mcpe.addons.pe.Service.Interface.IInAppBillingService;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import com.android.volley.Request;
import com.android.volley.Response;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseUser;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lucky-spin screen: the signed-in user's name, country and coins, a wheel that the server
 * spins, and the latest winners. It is the billing handler for coin packs bought from here.
 */
public class RotateActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    /**
     * Used both as the animation length and as the delay before the prize appears, so the prize
     * shows just as the wheel stops.
     */
    private static final int SPIN_MILLIS = 4000;

    @Inject
    IAuthenticationService auth;
    @Inject
    IVolleyService volley;
    @Inject
    IBuyCoinService buyCoin;
    @Inject
    IInAppBillingService inApp;

    RotateView rotateView;
    /** The wheel's resting angle, so the next spin starts where the last one stopped. */
    private float angle;
    /**
     * Set while a spin request or animation is running, so extra taps are ignored. It is cleared
     * on failure or in showPrize.
     */
    private boolean spinning;
    private String country = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rotate);
        ((MineCraftApp) getApplication()).getGeneralComponent().Inject(this);
        rotateView = new RotateView(this);
        setSupportActionBar(rotateView.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rotateView.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        rotateView.imgRotate.setImageResource(R.drawable.wheel1);
        rotateView.imgRotate.setOnClickListener(v -> spin());
        rotateView.more_coin.setOnClickListener(v -> buyCoin.ShowBuyCoinDialog(this));
        rotateView.rvWinners.setLayoutManager(new LinearLayoutManager(this));
        loadWinners();
        // Signs the user in when needed; once signed in, AuthenticationService calls checkLogin().
        auth.CheckAuthState(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes this screen the billing handler while it is in front.
        inApp.getBillingProcessor(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches from the service before the activity goes.
        auth.removeListener();
        super.onDestroy();
    }

    /**
     * Shows the user's name, country, coins and avatar from the server, and whether a spin is due.
     */
    public void checkLogin() {
        // Does nothing until a Firebase user exists.
        if (auth.getFireBaseUser() == null) return;
        post(Api.GET_USER_INFO, userParams(), response -> {
            JSONObject info = first(response);
            if (info == null) {
                showMessage(getString(R.string.rotate_user_error));
                return;
            }
            country = info.optString("nation_name");
            // Falls back to the device locale's country, in English, when the server has no nation
            // name. The value is later sent with the reward.
            if (country.isEmpty()) country = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
            rotateView.txtUsername.setText(info.optString("user_name"));
            rotateView.txtCountry.setText(country);
            rotateView.txtCoin.setText(info.optString("user_coin"));
            Glide.with(this).load(info.optString("user_avatar")).placeholder(R.drawable.default_avatar).into(rotateView.img_avatar);
        });
        // Sent alongside the profile request, not after it, so the two replies can arrive in
        // either order.
        post(Api.CHECK_NEXT_SPIN_TURN, userParams(), response -> {
            JSONObject turn = first(response);
            if (turn != null) showMessage(turn.optString("meaning"));
        });
    }

    void spin() {
        if (spinning) return;
        if (auth.getFireBaseUser() == null) {
            showMessage(getString(R.string.rotate_sign_in));
            return;
        }
        spinning = true;
        post(Api.DO_SPIN, userParams(), response -> {
            JSONObject result = first(response);
            // A failed request reaches here as "[]", so result is null and the generic connection
            // message is shown. A server refusal shows the server's own meaning text.
            if (result == null || result.optInt("response_code") != 200) {
                spinning = false;
                showMessage(result == null ? getString(R.string.failed_to_connect) : result.optString("meaning"));
                return;
            }
            // The wheel has 8 sectors of 45 degrees, sector k holding the server's reward k
            // clockwise from the top; turning by -45k brings it under the pointer.
            float rest = (360 - 45 * (result.optInt("reward_index") % 8)) % 360;
            // The wheel turns from the last resting angle to five full turns plus the new rest.
            // For example, from 225 with reward_index 2 (rest 270), it turns from 225 to 2070
            // degrees. Because 2070 and 270 point the same way, the next spin starts at angle 270
            // with no visible jump.
            RotateAnimation animation = new RotateAnimation(angle, 5 * 360 + rest,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(SPIN_MILLIS);
            // Keeps the wheel at its end angle after the animation, instead of snapping back to
            // the drawable's own position.
            animation.setFillAfter(true);
            angle = rest;
            rotateView.imgRotate.startAnimation(animation);
            // Runs after the full animation time, so the prize shows once the wheel has stopped.
            rotateView.imgRotate.postDelayed(() -> showPrize(result), SPIN_MILLIS);
        });
    }

    private void showPrize(JSONObject result) {
        spinning = false;
        String prize = result.optString("resource_meaning");
        rotateView.txtCoin.setText(result.optString("user_coin"));
        showMessage(getString(R.string.rotate_won, prize, result.optString("user_coin")));
        Map<String, String> params = userParams();
        params.put("resource_meaning", prize);
        params.put("nation_name", country);
        // The winners list reloads on any reply, including a failed report.
        post(Api.SEND_REWARD_INFO, params, response -> loadWinners());
    }

    void loadWinners() {
        post(Api.GET_REWARD_LIST, new HashMap<>(), response -> {
            RewardInfo[] winners = JsonConvert.getArray(response, RewardInfo[].class);
            // A reply that does not parse leaves the current winners list as it was.
            if (winners != null) {
                rotateView.rvWinners.setAdapter(new TheWinnerdAdapter(this, ArrayConvert.toObjectArray(winners)));
            }
        });
    }

    private void showMessage(String message) {
        rotateView.txt_message.setText(message);
    }

    private Map<String, String> userParams() {
        Map<String, String> params = new HashMap<>();
        FirebaseUser user = auth.getFireBaseUser();
        params.put("user_id", user == null ? "" : user.getUid());
        return params;
    }

    /**
     * POSTs params; the listener gets the reply, or "[]" when the request fails. Replies that
     * arrive after the screen is closed are dropped.
     */
    private void post(String url, Map<String, String> params, Response.Listener<String> listener) {
        volley.getRequestQueue(this).add(new MyStringRequest(Request.Method.POST, url, response -> {
            // Checked when the reply arrives, so a screen that is closing is not updated.
            if (!isFinishing()) listener.onResponse(response);
        }, error -> {
            // Any error becomes an empty JSON array, so listeners handle it like a reply with
            // nothing in it.
            if (!isFinishing()) listener.onResponse("[]");
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        });
    }

    /** The first object of a JSON array reply, or null if there is none. */
    private static JSONObject first(String response) {
        try {
            JSONArray array = new JSONArray(response);
            // A reply that is not an array, such as a single object or plain text, throws
            // JSONException and gives null.
            return array.length() > 0 ? array.getJSONObject(0) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor gets the result first. Only a result it does not claim goes on to
        // the normal handling and to the sign-in flow.
        if (!inApp.getBillingProcessor(this).handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
            auth.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onProductPurchased(@NonNull String productId, TransactionDetails details) {
        // Crediting coins is left to MainActivity.creditCoinPack, so both screens credit purchases
        // the same way.
        MainActivity.creditCoinPack(this, inApp, buyCoin, productId, details);
    }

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
