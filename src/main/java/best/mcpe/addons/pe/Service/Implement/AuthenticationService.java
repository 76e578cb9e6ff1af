/*
 * Drives sign-in through Firebase Authentication and FirebaseUI, then registers the user with the
 * server and fetches premium status over Volley. CheckAuthState must run first with an Activity.
 * It injects volleyService through the app's Dagger component, stores the activity, and installs
 * an auth-state listener. That listener either opens the FirebaseUI sign-in screen or calls
 * doLogin for a user who is already signed in. onActivityResult carries the sign-in result back
 * into doLogin. doLogin chains a login POST with a premium-status POST whose answer updates
 * isPremium, MainActivity.isPremium, saved preferences and the app bus.
 */
package best.mcpe.addons.pe.Service.Implement;

import PACore.Process.ProgressAsyncTask;
import PACore.Utilities.JsonConvert;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.Features.Rotate.RotateActivity;
import best.mcpe.addons.pe.Model.Const;
import best.mcpe.addons.pe.Model.MyStringRequest;
import best.mcpe.addons.pe.Model.User;
import best.mcpe.addons.pe.Network.API.Api;
import best.mcpe.addons.pe.Service.Interface.IAuthenticationService;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;
import best.mcpe.addons.pe.Utils.SharedPreference;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationService implements IAuthenticationService {
    /**
     * Runs from the constructor so mFirebaseAuth is set before any method uses it; volleyService
     * is not set here and stays null until CheckAuthState injects it.
     */
    private void InjectContructor(){
        this.mFirebaseAuth = FirebaseAuth.getInstance();
        this.user = new User();
    }
    private FirebaseAuth mFirebaseAuth;
    public static String TAG = "AuthenticationService";
    /**
     * Request codes used with startActivityForResult; onActivityResult compares against them to
     * tell the sign-in result from the call made in removeListener.
     */
    private static final int RC_SIGN_IN = 1;
    private static final int RC_SIGN_OUT = 2;
    /**
     * Last activity given to CheckAuthState; doLogin uses it for the progress task, the request
     * queue and the bus, so it is null until CheckAuthState runs.
     */
    private Activity activity;
    private User user;
    /**
     * Assigned by AuthenticationService_MembersInjector when CheckAuthState calls the component's
     * Inject.
     */
    @Inject
    IVolleyService volleyService;
    /**
     * Kept so that the very instance added can later be removed; a newly built listener would not
     * match the attached one.
     */
    private FirebaseAuth.AuthStateListener mAuthStateListener;
    /**
     * Changed only by the premium-status response in doLogin; LogOut clears MainActivity.isPremium
     * but leaves this field as it is.
     */
    private boolean isPremium = false;

    public AuthenticationService() {
        InjectContructor();
    }

    @Override
    public void CheckAuthState(Activity activity) {
        this.activity = activity;
        ((MineCraftApp) activity.getApplication()).getGeneralComponent().Inject(this);

        // Detaches the listener from any earlier call before replacing it, so repeated calls leave
        // only one attached.
        mFirebaseAuth.removeAuthStateListener(mAuthStateListener);
        mAuthStateListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
                FirebaseUser user = firebaseAuth.getCurrentUser();
                // Each time the listener fires, a null user means no one is signed in and the
                // sign-in screen opens; otherwise the server login starts at once.
                if (user == null) {
                    // Google and Facebook are the only sign-in providers offered.
                    List<AuthUI.IdpConfig> providers = Arrays.asList(
                            new AuthUI.IdpConfig.Builder("google.com").build(),

                            new AuthUI.IdpConfig.Builder("facebook.com").build()
                    );
                    // The result arrives in the host activity, which has to pass it to
                    // onActivityResult here with RC_SIGN_IN for doLogin to run.
                    activity.startActivityForResult(AuthUI.getInstance()
                            .createSignInIntentBuilder()
                            .setIsSmartLockEnabled(false).setAvailableProviders(providers)
                            .build(), RC_SIGN_IN);
                } else {
                    // User is signed in
                    doLogin(user.getUid(), user.getDisplayName(), user.getPhotoUrl() == null ? "" : user.getPhotoUrl().toString(), Const.ORDER_ID);
                }
            }
        };
        mFirebaseAuth.addAuthStateListener(mAuthStateListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no result Intent there is nothing to read, so nothing is logged and no login is
        // sent.
        if (data == null) return;
        IdpResponse response = IdpResponse.fromResultIntent(data);
        if (requestCode == RC_SIGN_IN) {
            // With RESULT_OK the user is read from Firebase, not from the IdpResponse; a non-OK
            // RC_SIGN_IN result does nothing and logs nothing.
            FirebaseUser user = mFirebaseAuth.getCurrentUser();
            if (resultCode == Activity.RESULT_OK) {
                // Successfully signed in
                Log.e(TAG, user.getDisplayName());
                // A missing photo URL is sent as an empty string, so user_avatar is never null in
                // the form params.
                doLogin(user.getUid(), user.getDisplayName(), user.getPhotoUrl() == null ? "" : user.getPhotoUrl().toString(), Const.ORDER_ID);
            }
        } else if (requestCode != RC_SIGN_OUT) {
            // Reached only for request codes other than RC_SIGN_IN and RC_SIGN_OUT. The catch also
            // covers a null response, whose getErrorCode call would throw.
            try {
                // error code 1 means no network
                if (response.getErrorCode() == 1) {
                    Log.e(TAG, "No network");
                } else {
                    Log.e(TAG, "UNKNOWN_ERROR");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public FirebaseUser getFireBaseUser() {
        return mFirebaseAuth.getCurrentUser();
    }

    @Override
    public void LogOut() {
        // Clears the cached unlocked items and the app-wide premium flag before signing out, so
        // none of this account's unlocks stay cached.
        Const.unlocked_items.clear();
        MainActivity.isPremium = false;
        // A session kept from an earlier launch signs out before any screen has called CheckAuthState.
        if (activity != null) {
            ((MineCraftApp) activity.getApplication()).getBus().post("removeAds");
        }
        // If the auth-state listener is still attached, sign-out makes it fire with no user, which
        // opens the sign-in screen again.
        mFirebaseAuth.signOut();
    }

    @Override
    public void removeListener() {
        mFirebaseAuth.removeAuthStateListener(mAuthStateListener);
        mFirebaseAuth.removeAuthStateListener(mAuthStateListener);
        try{
            activity.startActivityForResult(null, RC_SIGN_OUT);
        }catch(Exception e){
        }
    }

    @Override
    public boolean isLogin() {
        // True whenever Firebase holds a current user, even before the server login in doLogin has
        // answered.
        return mFirebaseAuth.getCurrentUser() == null ? false : true;
    }

    @Override
    public boolean isPremium() {
        // False until doLogin's premium request answers with premium 1.
        return isPremium;
    }

    /**
     * Needs CheckAuthState to have run, because it uses the captured activity and the injected
     * volleyService. Each POST is queued from a ProgressAsyncTask's onDoing, and the second POST
     * is queued only from inside the first one's success callback.
     */
    private void doLogin(final String user_id, final String user_name, final String user_avatar, final String order_id) {
        new ProgressAsyncTask(activity) {
            @Override
            public void onDoing() {
                volleyService.getRequestQueue(activity).add(new MyStringRequest(Request.Method.POST, Api.LOGIN,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                // The reply is a JSON array of Response objects, and only the
                                // first is read. An empty array makes res[0] throw, and any code
                                // other than 204 ends the flow with nothing logged.
                                best.mcpe.addons.pe.Network.Models.Response[] res = JsonConvert.getArray(response, best.mcpe.addons.pe.Network.Models.Response[].class);
                                if (res[0].getResponseCode() == 204) {
                                    Log.e("Login", "Login Success");
                                    new ProgressAsyncTask(activity){

                                        @Override
                                        public void onDoing() {
                                            volleyService.getRequestQueue(activity).add(new MyStringRequest(Request.Method.POST,
                                                    Api.GET_PREMIUM_STATUS,
                                                    new Response.Listener<String>() {
                                                        @Override
                                                        public void onResponse(String response) {
                                                            try {
                                                                // Expects an array whose first object holds an
                                                                // integer premium field. If the field is missing,
                                                                // getInt throws JSONException, which is only
                                                                // printed, so isPremium, the bus and RotateActivity
                                                                // are left untouched.
                                                                JSONArray jsonArray = new JSONArray(response);
                                                                // Premium 1 sets the instance flag and the app-wide
                                                                // flag and saves the state; any other value clears
                                                                // only the instance flag.
                                                                if (((JSONObject)jsonArray.get(0)).getInt("premium") == 1) {
                                                                    isPremium = true;
                                                                    MainActivity.isPremium = true;
                                                                    SharedPreference sharedPreference = new SharedPreference(activity);
                                                                    sharedPreference.savePremiumState(activity);
                                                                }
                                                                else {
                                                                    isPremium = false;
                                                                }
                                                                ((MineCraftApp)activity.getApplication()).getBus().post("removeAds");
                                                                // A RotateActivity host is told to recheck login
                                                                // once premium status is known.
                                                                if (activity instanceof RotateActivity) {
                                                                    ((RotateActivity) activity).checkLogin();
                                                                }
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }, new Response.ErrorListener() {
                                                @Override
                                                public void onErrorResponse(VolleyError error) {
                                                    System.out.println("Error");
                                                }
                                            }) {
                                                @Override
                                                protected Map<String, String> getParams() {
                                                    Map<String, String> params = new HashMap<>();
                                                    // The uid is read from Firebase when Volley builds
                                                    // the body, not taken from doLogin's user_id; if the
                                                    // user signed out in between, getCurrentUser returns
                                                    // null.
                                                    params.put("user_id", mFirebaseAuth.getCurrentUser().getUid());
                                                    return params;
                                                }
                                            });

                                        }

                                        @Override
                                        public void onTaskComplete(Void param) {

                                        }
                                    }.execute();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure on either request only prints, so neither premium flag
                        // changes and nothing is posted to the bus.
                        System.out.println("Error");
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        // Form fields for the login POST; order_id comes from Const.ORDER_ID in
                        // both callers.
                        Map<String, String> params = new HashMap<>();
                        params.put("user_id", user_id);
                        params.put("user_name", user_name);
                        params.put("user_avatar", user_avatar);
                        params.put("order_id", order_id);
                        return params;
                    }
                });
            }

            @Override
            public void onTaskComplete(Void param) {

            }
        }.execute();
    }
}
