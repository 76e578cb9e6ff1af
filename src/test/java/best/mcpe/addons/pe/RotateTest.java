/*
 * Drives the lucky-spin screen under Robolectric against the server that call() also queries. Most
 * tests sign in a name of their own through the in-memory FirebaseAuth, whose uid comes from the
 * name, so each works on its own user. Tests open RotateActivity directly or from MainActivity's
 * drawer. They wait for its asynchronous loads with ready() or waitFor, then compare the views
 * with what coins() and call() read back. Coin checks compare a balance read before an action with
 * one read after, and with the coin text.
 */
package best.mcpe.addons.pe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.firebase.ui.auth.AuthSignInActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.Features.ItemDetail.Dialog.BuyCoinDialog;
import best.mcpe.addons.pe.Features.ItemDetail.Dialog.GetCoinDialog;
import best.mcpe.addons.pe.Features.Rotate.RotateActivity;
import best.mcpe.addons.pe.Utils.SharedPreference;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The lucky-spin screen: the user's coins, the server's spin, the winners and the coin packs. */
public class RotateTest extends AppTestBase {

    /**
     * The drawer row is found by its label, not a fixed position, and RotateActivity is built from
     * the very intent MainActivity started, so whatever that intent carries reaches the screen.
     */
    @Test
    public void drawerShowsSignedInUsersNameAndCoins() throws Exception {
        String uid = FirebaseAuth.getInstance().signIn("Ann").getUid();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = main.findViewById(R.id.list_slidermenu);
        int row = Arrays.asList(main.getResources().getStringArray(R.array.nav_drawer_items)).indexOf("Lucky spin");
        drawer.performItemClick(null, row, row);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RotateActivity.class.getName(), intent.getComponent().getClassName());
        RotateActivity a = ready(Robolectric.buildActivity(RotateActivity.class, intent).setup().get());
        assertEquals("Ann", text(a, R.id.txt_username));
        assertEquals(String.valueOf(coins(uid)), text(a, R.id.txt_coin));
    }

    /**
     * A new name has not spun yet, so the first tap must spin; the prize is the change in the
     * server balance, then matched to the wheel's stop angle, the coin text and the winners
     * message.
     */
    @Test
    public void dueSpinAddsServersPrizeAndStopsOnItsSector() throws Exception {
        String uid = FirebaseAuth.getInstance().signIn("Bea").getUid();
        RotateActivity a = ready(open());
        int before = coins(uid);
        spin(a);
        int won = coins(uid) - before;
        // The coins of the server's spin_rewards (stubs/server/data.json), in the wheel's sector order.
        int sector = Arrays.asList(10, 20, 50, 5, 100, 0, 30, 200).indexOf(won);
        assertTrue(sector >= 0);
        float stop = ReflectionHelpers.getField(a.findViewById(R.id.img_rotate).getAnimation(), "mToDegrees");
        // Both sides are taken modulo 360, so extra full turns pass: a stop at 1350 degrees reads
        // 270.
        assertEquals((360 - 45 * sector) % 360, stop % 360, 0.01);
        assertEquals(String.valueOf(before + won), text(a, R.id.txt_coin));
        // The newest winner is the row the server's spin wrote for this prize.
        String prize = new JSONArray(call("spin/get_reward_list", "")).getJSONObject(0).getString("resource_meaning");
        assertTrue(text(a, R.id.txt_message).contains(prize));
    }

    /**
     * The second tap follows the finished first spin within the same turn, so the server must
     * refuse it; the balance is read only after the refusal text arrives.
     */
    @Test
    public void secondSpinBeforeNextTurnIsRefusedWithServersMessage() throws Exception {
        String uid = FirebaseAuth.getInstance().signIn("Cy").getUid();
        RotateActivity a = ready(open());
        spin(a);
        int coins = coins(uid);
        a.findViewById(R.id.img_rotate).performClick();
        waitFor(() -> text(a, R.id.txt_message).startsWith("Next spin in"));
        assertEquals(coins, coins(uid));
        assertEquals(String.valueOf(coins), text(a, R.id.txt_coin));
    }

    @Test
    public void winnersListShowsNamesAndFlags() throws Exception {
        // The newest winner's nation is one the country picker doesn't know.
        call("spin/send_reward_info", "user_id=u-kai&resource_meaning=10+coins&nation_name=England");
        // The row is sent before winners() opens a new screen, so the list includes it; the
        // adapter must hold the server's whole list, not only the rows laid out.
        RecyclerView list = winners();
        JSONArray winners = new JSONArray(call("spin/get_reward_list", ""));
        assertEquals(winners.length(), list.getAdapter().getItemCount());
        // Needs at least three winners, or getChildAt gives null; row 0 is the newest, whose
        // nation the picker lacks, so its flag must still get a drawable.
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertTrue(texts(row).contains(winners.getJSONObject(i).getString("user_name")));
            assertNotNull(((ImageView) row.findViewById(R.id.imgCountry)).getDrawable());
        }
    }

    /**
     * Taps all three packs through both routes, the screen's more_coin button and GetCoinDialog's
     * btnBuyCoin; no activity may start and the balance may not move, on the server or on screen.
     */
    @Test
    public void coinPackButtonsBuyNothingWithoutGooglePlay() throws Exception {
        String uid = FirebaseAuth.getInstance().signIn("Dee").getUid();
        RotateActivity a = ready(open());
        int coins = coins(uid);
        a.findViewById(R.id.more_coin).performClick();
        clickPacks(ShadowDialog.getLatestDialog());
        // GetCoinDialog, as PremiumDialog opens it, offers the same packs through BuyCoinDialog.
        GetCoinDialog getCoin = new GetCoinDialog(a, a);
        getCoin.show();
        getCoin.findViewById(R.id.btnBuyCoin).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyCoinDialog);
        clickPacks(ShadowDialog.getLatestDialog());
        settle();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(coins, coins(uid));
        assertEquals(String.valueOf(coins), text(a, R.id.txt_coin));
    }

    @Test
    public void unsignedPurchaseResultsChangeNothing() throws Exception {
        String uid = FirebaseAuth.getInstance().signIn("Fay").getUid();
        call("login/do_login", "user_id=" + uid);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int coins = coins(uid);
        Intent buy = new Intent("buy");
        for (String product : new String[]{"premium", "coinpack3"}) {
            // Robolectric's receiveResult only delivers for an intent it recorded through
            // startActivityForResult, so each result is preceded by a start under request code
            // 32459.
            main.startActivityForResult(buy, 32459);
            // RESPONSE_CODE 0 is Play Billing's success code and the data names a product and an
            // order, so the signature, the text forged, is what must be refused.
            shadowOf(main).receiveResult(buy, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0)
                    .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"" + product + "\",\"orderId\":\"GPA." + product + "\",\"purchaseToken\":\"t\"}")
                    .putExtra("INAPP_DATA_SIGNATURE", "forged"));
        }
        settle();
        assertFalse(MainActivity.isPremium);
        SharedPreferences saved = main.getSharedPreferences(SharedPreference.PREFS_NAME, 0);
        assertFalse(saved.contains(SharedPreference.PREMIUM_USER) || saved.contains(SharedPreference.PURCHASEDATA));
        assertEquals(coins, coins(uid));
    }

    /**
     * Opens the screen with no signIn in this test: a sign-in activity must start, and a wheel tap
     * before sign-in must neither animate nor spin but ask the user to sign in.
     */
    @Test
    public void signedOutUserIsSentToSignInAndCannotSpinBeforeIt() throws Exception {
        RotateActivity a = open();
        Intent signIn = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AuthSignInActivity.class.getName(), a.getPackageManager().resolveActivity(signIn, 0).activityInfo.name);
        a.findViewById(R.id.img_rotate).performClick();
        settle();
        assertNull(a.findViewById(R.id.img_rotate).getAnimation());
        assertTrue(text(a, R.id.txt_message).toLowerCase().contains("sign in"));
        AuthSignInActivity s = Robolectric.buildActivity(AuthSignInActivity.class, new Intent(signIn)).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) s.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("Eve");
        form.getChildAt(1).performClick();
        // Robolectric does not pass one activity's result to another, so the sign-in result is
        // handed to the waiting screen by hand, matched to the intent it started.
        shadowOf(a).receiveResult(signIn, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        ready(a);
        assertEquals("Eve", text(a, R.id.txt_username));
        assertEquals(String.valueOf(coins(uid)), text(a, R.id.txt_coin));
    }

    private static RotateActivity open() {
        return Robolectric.buildActivity(RotateActivity.class).setup().get();
    }

    /** Waits until checkLogin has shown the user's coins and whether a spin is due. */
    private static RotateActivity ready(RotateActivity a) throws Exception {
        waitFor(() -> !text(a, R.id.txt_coin).isEmpty() && !text(a, R.id.txt_message).equals(a.getString(R.string.rotate_sign_in)));
        return a;
    }

    /** Taps the wheel and lets it turn to a stop. */
    private static void spin(RotateActivity a) throws Exception {
        a.findViewById(R.id.img_rotate).performClick();
        // The animation appears only after an asynchronous step, so it is polled for; five seconds
        // of main-looper time must then cover the whole turn and its end handling.
        waitFor(() -> a.findViewById(R.id.img_rotate).getAnimation() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Opens the screen and lays out its winners list once it has arrived. */
    private static RecyclerView winners() throws Exception {
        RecyclerView list = open().findViewById(R.id.rvWinners);
        waitFor(() -> list.getAdapter() != null);
        // An unmeasured, unlaid RecyclerView has no child rows, so getChildAt in the caller would
        // give null; the 480 by 2000 pixel box sets how many rows exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static void clickPacks(Dialog packs) {
        for (int id : new int[]{R.id.buy_099, R.id.buy_199, R.id.buy_299}) packs.findViewById(id).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int coins(String uid) throws Exception {
        return new JSONArray(call("login/get_user_info", "user_id=" + uid)).getJSONObject(0).getInt("user_coin");
    }
}
