/*
 * Robolectric tests of browsing in MainActivity: type lists with paging, category and sort,
 * search, favourites, item detail, comments and unlocking with coins. Each test compares what the
 * screen shows with what the server routes return through call. start keeps the activity
 * controller in app so closeApp can shut the screen down after the test. search types a word and
 * taps search; openDetail builds on it by tapping the first result and waiting for both detail
 * pages. names and layout give every row of a list a fixed, tall size so all rows are bound before
 * they are read.
 */
package best.mcpe.addons.pe;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.Features.ItemDetail.Dialog.GetCoinDialog;
import best.mcpe.addons.pe.Features.ItemDetail.Dialog.PremiumDialog;
import best.mcpe.addons.pe.Features.ItemDetail.FragmentItemDetail;
import best.mcpe.addons.pe.Features.Login.LoginActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Type lists, search, favourites, item detail, comments and unlocking with coins. */
public class ItemsTest extends AppTestBase {

    @Test
    public void typeListPagesToTheEndThenFiltersByCategoryAndSorts() throws Exception {
        MainActivity a = start();
        // lnAddOn opens the list of items of type 1, which column reads below.
        a.findViewById(R.id.lnAddOn).performClick();
        settle();
        View list = top(a).getView();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // The first page holds 10 items.
        assertEquals(10, rv.getAdapter().getItemCount());
        // limit_count=0 fetches the whole type list; more than 10 items means paging is needed to
        // show them all.
        List<String> all = column("general/get_item_by_type_v3", "item_type=1&limit_count=0", "item_name");
        assertTrue(all.size() > 10);
        // Scrolling to row 9, the last of the first page, must load the rest until the names equal
        // the server's list in its order.
        rv.scrollToPosition(9);
        waitFor(() -> names(rv).equals(all));
        // Category position 8 leaves one item; position 0 below brings the full list back before
        // sorting.
        select(list.findViewById(R.id.spCategory), 8);
        assertEquals(Arrays.asList("Guns Plus Add-On"), names(rv));
        select(list.findViewById(R.id.spCategory), 0);
        // Filter position 1 must give the same order as get_hot_item_v3.
        select(list.findViewById(R.id.spFilter), 1);
        assertEquals(column("mainhome/get_hot_item_v3", "item_type=1&limit_count=0", "item_name"), names(rv));
    }

    @Test
    public void searchShowsOnlyMatchesWithTheirCountAndAnEmptyWordShowsAll() throws Exception {
        MainActivity a = start();
        RecyclerView rv = search(a, "Seed");
        List<String> found = names(rv);
        assertEquals(3, found.size());
        for (String n : found) assertTrue(n.contains("Seed"));
        // The count label is R.string.result with the number appended, e.g. the string followed by
        // 3.
        assertEquals(a.getString(R.string.result) + 3, count(a));
        rv = search(a, "");
        // An empty keyword returns every item, so the list and label must match that array's size.
        int all = JsonParser.parseString(call("mainhome/search_items_v3", "search_keyword=")).getAsJsonArray().size();
        assertEquals(all, rv.getAdapter().getItemCount());
        assertEquals(a.getString(R.string.result) + all, count(a));
    }

    @Test
    public void starAddsAndRemovesAFavouriteShownByTheFavoritesFilter() throws Exception {
        MainActivity a = start();
        RecyclerView rv = search(a, "Add-On");
        // Star the second row, then filter position 2 must show only it.
        String starred = names(rv).get(1);
        rv.getChildAt(1).findViewById(R.id.item_favorite).performClick();
        Spinner filter = top(a).getView().findViewById(R.id.spFilter);
        select(filter, 2);
        assertEquals(Arrays.asList(starred), names(rv));
        // Row 0 is the starred item while the favourites filter shows it; unstarring and choosing
        // the filter again must leave an empty list.
        rv.getChildAt(0).findViewById(R.id.item_favorite).performClick();
        select(filter, 0);
        select(filter, 2);
        assertEquals(Collections.emptyList(), names(rv));
    }

    /** Favorites and a category together show the favorites of that category, whichever is chosen first. */
    @Test
    public void favoritesFilterKeepsToTheChosenCategory() throws Exception {
        MainActivity a = start();
        RecyclerView rv = search(a, "Add-On");
        for (String star : new String[]{"Dragon Mounts Add-On", "Tiny Add-On 3"})
            rv.getChildAt(names(rv).indexOf(star)).findViewById(R.id.item_favorite).performClick();
        View list = top(a).getView();
        // Category 17 then favourites, and afterwards category 13 with favourites still chosen,
        // covers both orders of choosing.
        select(list.findViewById(R.id.spCategory), 17);
        select(list.findViewById(R.id.spFilter), 2);
        assertEquals(Arrays.asList("Dragon Mounts Add-On"), names(rv));
        select(list.findViewById(R.id.spCategory), 13);
        assertEquals(Arrays.asList("Tiny Add-On 3"), names(rv));
    }

    @Test
    public void detailShowsInfoScreenshotsAndRelatedItems() throws Exception {
        MainActivity a = start();
        // Page 0 of the detail pager holds the info view.
        View info = openDetail(a, "Dragon Mounts Add-On").viewPagerAdapter.getItem(0).getView();
        JsonObject item = serverItem("Dragon Mounts Add-On");
        List<String> shown = texts(info);
        // Each field's server text must appear exactly among the view's texts; the key is the
        // failure message.
        for (String k : new String[]{"item_name", "author_name", "version", "whats_new", "description"})
            assertTrue(k, shown.contains(item.get(k).getAsString()));
        // Signed out: no unlock offer for the priced item.
        assertNull(shown(PremiumDialog.class));
        ViewPager shots = info.findViewById(R.id.presentViewpager);
        // One page more than the item's images; tapping the first must start an activity whose
        // data contains video_code.
        assertEquals(item.getAsJsonArray("images").size() + 1, shots.getAdapter().getCount());
        // Laying the pager out makes it create its page views, so child 0 exists.
        layout(shots);
        shots.getChildAt(0).performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().contains(item.get("video_code").getAsString()));
        RecyclerView related = info.findViewById(R.id.rcSuggest);
        // The related list gets its adapter after loading, so the count is read only then.
        waitFor(() -> related.getAdapter() != null);
        List<String> expected = column("detail/get_related_items", "item_id=" + item.get("item_id").getAsString(), "item_name");
        assertEquals(expected.size(), related.getAdapter().getItemCount());
        layout(related);
        assertTrue(texts(related).contains(expected.get(0)));
        related.getChildAt(0).performClick();
        settle();
        // Tapping a related item replaces the top fragment with the detail of that item.
        assertEquals(expected.get(0), ((FragmentItemDetail) top(a)).currentItem.getItemName());
    }

    @Test
    public void commentsTabListsCommentsAndShowsASignedInUsersNewOne() throws Exception {
        // Signed in before start, so the screens are built with the user present.
        signIn("Quinn Items");
        MainActivity a = start();
        FragmentItemDetail d = openDetail(a, "More Creepers Add-On");
        // A free item makes no unlock offer.
        assertNull(shown(PremiumDialog.class));
        // Page 1 holds the comment list; comments("1") reads item 1, which this test takes as More
        // Creepers Add-On's.
        RecyclerView rc = d.viewPagerAdapter.getItem(1).getView().findViewById(R.id.rcComment);
        int before = comments("1").size();
        waitFor(() -> rc.getAdapter().getItemCount() == before);
        layout(rc);
        assertTrue(texts(rc).containsAll(comments("1")));
        ((EditText) a.findViewById(R.id.edtComment)).setText("Quinn was here");
        a.findViewById(R.id.btnSendComment).performClick();
        // The new comment shows when the list grows by exactly one; the server must then hold it
        // too.
        waitFor(() -> rc.getAdapter().getItemCount() == before + 1);
        assertTrue(comments("1").contains("Quinn was here"));
        layout(rc);
        assertTrue(texts(rc).contains("Quinn was here"));
    }

    @Test
    public void signedOutUsersCommentGoesToSignInAndIsNotStored() throws Exception {
        MainActivity a = start();
        openDetail(a, "More Creepers Add-On");
        int before = comments("1").size();
        ((EditText) a.findViewById(R.id.edtComment)).setText("Anonymous words");
        a.findViewById(R.id.btnSendComment).performClick();
        settle();
        // A signed-out send starts LoginActivity and the server's comment count stays the same.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before, comments("1").size());
    }

    @Test
    public void unlockingWithEnoughCoinsIsRecordedAndThanked() throws Exception {
        String uid = signIn("Uma Items");
        MainActivity a = start();
        openDetail(a, "Dragon Mounts Add-On");
        PremiumDialog p = premium(uid);
        // The offer shows a price of 50 for this item.
        assertEquals("50", ((TextView) p.findViewById(R.id.txtPrice)).getText().toString());
        p.findViewById(R.id.btnUnlock).performClick();
        // Item id 2 is the one this test unlocks; its record must appear for the user.
        waitFor(() -> call("detail/get_unlocked_items", "user_id=" + uid).contains("\"item_id\":\"2\""));
        waitFor(() -> shown(AlertDialog.class) != null);
        assertEquals(a.getString(R.string.thank_you), shadowOf(shown(AlertDialog.class)).getTitle().toString());
        // 50 coins remain after paying the price of 50.
        assertEquals(50, coins(uid));
        // Opened again, the unlocked item is not offered for unlocking.
        shown(AlertDialog.class).dismiss();
        a.onBackPressed();
        settle();
        // Back on the search results, row 0 is again Dragon Mounts Add-On.
        RecyclerView found = top(a).getView().findViewById(R.id.rcSearchResult);
        layout(found);
        found.getChildAt(0).performClick();
        settle();
        assertEquals("Dragon Mounts Add-On", ((FragmentItemDetail) top(a)).currentItem.getItemName());
        assertNull(shown(PremiumDialog.class));
    }

    @Test
    public void unlockingWithTooFewCoinsOpensGetCoins() throws Exception {
        String uid = signIn("Vic Items");
        MainActivity a = start();
        openDetail(a, "Guns Plus Add-On");
        premium(uid).findViewById(R.id.btnUnlock).performClick();
        waitFor(() -> shown(GetCoinDialog.class) != null);
        // Too few coins: the balance stays 100 and the user has no unlocked items.
        assertEquals(100, coins(uid));
        assertEquals("[]", call("detail/get_unlocked_items", "user_id=" + uid));
    }

    /**
     * Controller of the last activity start built, or null when a test never called start.
     */
    private ActivityController<MainActivity> app;

    private MainActivity start() {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        return app.get();
    }

    /** Closed, the app's screens stop listening to the process-wide EventBus, as on a device. */
    @After
    public void closeApp() {
        if (app != null) app.pause().stop().destroy();
    }

    private static Fragment top(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Signs the user in and lets the app's sign-in screen log them in on the server. */
    private static String signIn(String name) throws Exception {
        // The uid comes from signing in; building LoginActivity lets its own code log the user in
        // on the server.
        String uid = FirebaseAuth.getInstance().signIn(name).getUid();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        waitFor(() -> call("login/get_user_info", "user_id=" + uid).contains(uid));
        // The sign-in screen is closed once the server knows the user, so only MainActivity runs
        // afterwards.
        login.pause().stop().destroy();
        return uid;
    }

    private static RecyclerView search(MainActivity a, String word) throws Exception {
        ((EditText) a.findViewById(R.id.edtSearch)).setText(word);
        a.findViewById(R.id.imgSearch).performClick();
        settle();
        RecyclerView rv = top(a).getView().findViewById(R.id.rcSearchResult);
        // A word with no results never satisfies this condition.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    private static String count(MainActivity a) {
        return ((TextView) top(a).getView().findViewById(R.id.txtResultCount)).getText().toString();
    }

    private static FragmentItemDetail openDetail(MainActivity a, String name) throws Exception {
        RecyclerView rv = search(a, name);
        // Layout first so row 0 exists before it is clicked.
        layout(rv);
        rv.getChildAt(0).performClick();
        settle();
        FragmentItemDetail d = (FragmentItemDetail) top(a);
        // Page 1's view must exist too, because the comment tests read its list.
        waitFor(() -> d.viewPagerAdapter != null && d.viewPagerAdapter.getItem(1).getView() != null);
        return d;
    }

    /** Waits for the unlock offer to show the user's coins from the server. */
    private static PremiumDialog premium(String uid) throws Exception {
        // Both the dialog and a coin text equal to the server balance are required, so an offer
        // still showing an old balance is not returned.
        waitFor(() -> shown(PremiumDialog.class) != null
                && ((TextView) shown(PremiumDialog.class).findViewById(R.id.txtMyCoin)).getText().toString().equals(String.valueOf(coins(uid))));
        return shown(PremiumDialog.class);
    }

    /** The showing dialog of exactly this class (progress dialogs come and go on top). */
    private static <T extends Dialog> T shown(Class<T> type) {
        // Exact class comparison skips subclasses; the first showing match is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.getClass() == type && d.isShowing()) return type.cast(d);
        return null;
    }

    private static void select(Spinner s, int position) throws Exception {
        s.setSelection(position);
        // The listener is called directly so the choice takes effect before settle, not only when
        // the spinner reports it.
        s.getOnItemSelectedListener().onItemSelected(s, null, position, position);
        settle();
    }

    private static void layout(View v) {
        // 480 wide by 4000 tall, so a list binds all its rows at once.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 4000);
    }

    /** Names in the rows of an item list, laid out whole. */
    private static List<String> names(RecyclerView rv) {
        layout(rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.item_name);
            // Rows without item_name are skipped, so only item rows are listed.
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    private static List<String> column(String route, String form, String key) throws Exception {
        List<String> out = new ArrayList<>();
        // Each element of the route's JSON array gives the string under key, in server order.
        for (JsonElement e : JsonParser.parseString(call(route, form)).getAsJsonArray()) out.add(e.getAsJsonObject().get(key).getAsString());
        return out;
    }

    private static JsonObject serverItem(String name) throws Exception {
        // Spaces become plus signs for the form body; other characters are sent as they are.
        return JsonParser.parseString(call("mainhome/search_items_v3", "search_keyword=" + name.replace(" ", "+"))).getAsJsonArray().get(0).getAsJsonObject();
    }

    private static List<String> comments(String itemId) throws Exception {
        return column("detail/get_all_item_comment", "item_id=" + itemId, "comment_message");
    }

    private static int coins(String uid) throws Exception {
        // The balance is user_coin of the first user record returned.
        return JsonParser.parseString(call("login/get_user_info", "user_id=" + uid)).getAsJsonArray().get(0).getAsJsonObject().get("user_coin").getAsInt();
    }
}
