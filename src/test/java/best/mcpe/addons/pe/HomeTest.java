/*
 * Robolectric tests of the home screen and the screens the drawer opens, checked against the data
 * the server holds: popular groups and slides, per-type lists, item detail, FAQ, submit and about
 * intents, news articles and comments, and the rate and update prompts. Small helpers start
 * MainActivity, read the fragment in R.id.content, and tap drawer rows or rows found by their
 * text. After each tap they pump the looper so asynchronous replies have landed. Requests is used
 * where a test must count or fail the app's HTTP calls, and remote config written for a test is
 * reset in finally.
 */
package best.mcpe.addons.pe;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.Features.HomePage.DataList.ModGroup;
import best.mcpe.addons.pe.Features.HomePage.FragmentHome;
import best.mcpe.addons.pe.Features.ItemDetail.FragmentItemDetail;
import best.mcpe.addons.pe.Features.ListItem.FragmentListItem;
import best.mcpe.addons.pe.Features.News.NewsDetailFragment;
import best.mcpe.addons.pe.Features.News.NewsFragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The home screen, its lists, the drawer's screens, news and the start-up prompts. */
public class HomeTest extends AppTestBase {
    private static MainActivity start() {
        // setup runs create, start and resume, so the first fragment and its loads have begun.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment top(MainActivity main) {
        // For fragment-based entries, the fragment in R.id.content is the current screen.
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static void drawer(MainActivity main, int row) throws Exception {
        ((ListView) main.findViewById(R.id.list_slidermenu)).performItemClick(null, row, row);
        // Drawer rows can start network loads, so the looper is pumped afterwards.
        settle();
    }

    /** Taps the row that shows this text. */
    private static void tap(View root, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case, so
        // a short text can hit a longer one; the first match is used.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    private static RecyclerView groups(MainActivity main) throws Exception {
        RecyclerView groups = main.findViewById(R.id.recyclerView);
        // "Popular Seed" is the last group header, so seeing it means the group list has been
        // filled.
        waitFor(() -> texts(groups).contains("Popular Seed"));
        return groups;
    }

    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        // ShadowDialog keeps every dialog ever shown, so dismissed ones are filtered out with
        // isShowing.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) out.addAll(texts(d.getWindow().getDecorView()));
        return out;
    }

    @Test
    public void homeShowsPopularGroupsOfAllSixTypesAndTheNewsSlideshow() throws Exception {
        MainActivity main = start();
        List<String> shown = texts(groups(main));
        // The most downloaded item of each type on the stand-in server heads its group.
        String[] heads = {"AddOn", "Dragon Mounts Add-On", "Mod", "Portal Gun Mod", "Map", "Castle Adventure",
                "Skin", "Dragon Knight Skin", "Texture", "Faithful HD", "Seed", "Village Island Seed"};
        // heads holds type and top-item pairs. Each item must sit two texts after its "Popular"
        // header: a header at index 10 means the item at 12, with one text between them.
        for (int i = 0; i < heads.length; i += 2) assertEquals(shown.indexOf("Popular " + heads[i]) + 2, shown.indexOf(heads[i + 1]));
        ViewPager slides = main.findViewById(R.id.lviewpager);
        waitFor(() -> slides.getAdapter() != null);
        // Four slides are expected.
        assertEquals(4, slides.getAdapter().getCount());
        // Tapping a slide's title must open the news detail screen.
        tap(slides, "Trails and Tales update is out");
        assertTrue(top(main) instanceof NewsDetailFragment);
    }

    @Test
    public void typeShortcutAndGroupMoreOpenThatTypesList() throws Exception {
        MainActivity main = start();
        // The skin shortcut opens the skin list, with its newest item first.
        main.findViewById(R.id.lnSkin).performClick();
        assertList(main, "Zombie Chef Skin", 3);
        // Back returns to home before the second route is tried.
        main.onBackPressed();
        // Groups follow the type ids: the second is Mod.
        groups(main).getChildAt(1).findViewById(R.id.btnMore).performClick();
        // From More the order is by downloads, so the most downloaded Mod heads this list.
        assertList(main, "Portal Gun Mod", 3);
    }

    /** The list on top: the type's newest (from More: most downloaded) item first, and as many rows as the type has items. */
    private static void assertList(MainActivity main, String first, int count) throws Exception {
        settle();
        // The list fragment is on top now; its own recyclerView is read, not home's view with the
        // same id.
        RecyclerView list = ((FragmentListItem) top(main)).getView().findViewById(R.id.recyclerView);
        // Waiting until the expected item is the first visible text also waits out the load.
        waitFor(() -> texts(list).indexOf(first) == 0);
        assertEquals(count, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingAnItemOpensItsDetail() throws Exception {
        MainActivity main = start();
        tap(groups(main), "Castle Adventure");
        // currentItem is read directly to confirm the detail received the tapped item.
        assertEquals("Castle Adventure", ((FragmentItemDetail) top(main)).currentItem.getItemName());
    }

    @Test
    public void everyDrawerEntryOpensItsScreen() throws Exception {
        MainActivity main = start();
        // Names in drawer order: index i names the screen for row i.
        String[] screens = {"FragmentHome", "NewsFragment", "RotateActivity", "ManageFragment", "FragmentRemoveAddon",
                "QuestionFragment", "SubmitFragment", "MoreAppsActivity", "AboutFragment", "LoginActivity"};
        // From the last row back to Home, which brings the home screen back to the top.
        for (int row = screens.length - 1; row >= 0; row--) {
            // Running from the last row back leaves Home, row 0, as the final screen.
            drawer(main, row);
            // getNextStartedActivity also removes the intent, so one row's activity is never read
            // again for the next row; null means the row swapped a fragment instead.
            Intent started = shadowOf(main).getNextStartedActivity();
            String shown = started != null ? started.getComponent().getClassName() : top(main).getClass().getName();
            // Matching "." plus the simple name avoids a class whose name merely ends the same
            // way.
            assertTrue(shown, shown.endsWith("." + screens[row]));
        }
    }

    @Test
    public void faqListsTheEntriesOfRawFaqAndItsButtonStartsAnEmail() throws Exception {
        MainActivity main = start();
        // Row 5 is the FAQ screen.
        drawer(main, 5);
        ListView list = main.findViewById(R.id.question_list);
        // The test reads the same raw file as the app, so it follows whatever questions the file
        // holds.
        String xml = new Scanner(main.getResources().openRawResource(R.raw.faq), "UTF-8").useDelimiter("\\A").next();
        // The non-greedy (.*?) stops at the first closing tag, giving one match per question.
        Matcher question = Pattern.compile("<question>(.*?)</question>").matcher(xml);
        int n = 0;
        // Each adapter entry is a map whose "question" value must equal the nth question in file
        // order.
        for (; question.find(); n++) assertEquals(question.group(1), ((Map<?, ?>) list.getAdapter().getItem(n)).get("question"));
        // At least one question must be found, so the checks above are not empty.
        assertTrue(n > 0);
        assertEquals(n, list.getAdapter().getCount());
        main.findViewById(R.id.fab_question).performClick();
        settle();
        // The floating button must send an email to a bare mailto: address.
        assertEquals("mailto:", mail(main).getDataString());
    }

    private static Intent mail(MainActivity main) {
        // Email is wrapped in a chooser; the email intent itself is its EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        return mail;
    }

    @Test
    public void submitAndAboutStartTheirIntents() throws Exception {
        MainActivity main = start();
        // Row 6 is the submit screen, whose button mails a fixed address.
        drawer(main, 6);
        top(main).getView().findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("submissions@mail.example", mail(main).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Row 8 is the about screen.
        drawer(main, 8);
        int[] icons = {R.id.ic_facebook, R.id.ic_youtube, R.id.ic_twitter, R.id.ic_translate, R.id.ic_email};
        // Social icons open a link directly; translate and email go through a chooser.
        String[] actions = {Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_CHOOSER, Intent.ACTION_CHOOSER};
        for (int i = 0; i < icons.length; i++) {
            top(main).getView().findViewById(icons[i]).performClick();
            settle();
            // Each intent is taken as it is checked, so the next icon's intent is the one read
            // next.
            assertEquals(actions[i], shadowOf(main).getNextStartedActivity().getAction());
        }
    }

    private static View openNews(MainActivity main, String article) throws Exception {
        // Row 1 is news.
        drawer(main, 1);
        NewsFragment news = (NewsFragment) top(main);
        // items is set when the news reply arrives; settle then lets the rows bind before a tap.
        waitFor(() -> news.items != null);
        settle();
        if (article != null) tap(news.getView(), article);
        return top(main).getView();
    }

    /** Closed, news and search leave no back-stack listener behind. */
    @Test
    public void closedNewsAndSearchLeaveNoBackStackListenerBehind() throws Exception {
        MainActivity main = start();
        // The count before any navigation is the baseline that every close must return to.
        int listeners = backStackListeners(main);
        openNews(main, null);
        main.onBackPressed();
        ((EditText) main.findViewById(R.id.edtSearch)).setText("Seed");
        // Search pushes its result screen, which back then closes.
        main.findViewById(R.id.imgSearch).performClick();
        settle();
        main.onBackPressed();
        settle();
        // Equal counts mean nothing opened here left a listener registered.
        assertEquals(listeners, backStackListeners(main));
    }

    private static int backStackListeners(MainActivity main) {
        // mBackStackChangeListeners is a private field of the support FragmentManager, read by
        // reflection because no getter exposes it.
        return ((List<?>) ReflectionHelpers.getField(main.getSupportFragmentManager(), "mBackStackChangeListeners")).size();
    }

    @Test
    public void newsListsArticlesByDayNewestFirst() throws Exception {
        List<String> shown = texts(openNews(start(), null));
        // The stand-in server's four articles fall on three days.
        List<String> expected = Arrays.asList("July 10, 2024", "Trails and Tales update is out", "July 01, 2024",
                "Top 5 add-ons of the month", "June 20, 2024", "How to install a texture pack", "Lucky spin: win coins every day");
        // Texts before the first date header, such as toolbar labels, are cut off; from there on,
        // each day header is followed by that day's articles, newest day first.
        assertEquals(expected, shown.subList(shown.indexOf(expected.get(0)), shown.size()));
    }

    @Test
    public void articleShowsItsTextCommentCountAndComments() throws Exception {
        MainActivity main = start();
        View article = openNews(main, "Trails and Tales update is out");
        WebView web = article.findViewById(R.id.webView);
        TextView button = article.findViewById(R.id.btnComment);
        // The article body and the comment count load separately; the button shows the count in
        // parentheses.
        waitFor(() -> shadowOf(web).getLastLoadData() != null && button.getText().toString().equals("Comments (2)"));
        // The HTML reaches the WebView as data, so markup such as <b> stays in the string.
        assertTrue(shadowOf(web).getLastLoadData().data.contains("The new update brings <b>camels</b>, <b>sniffers</b>"));
        button.performClick();
        settle();
        View list = top(main).getView().findViewById(R.id.rcComment);
        // Comments come from the server after the button opens the comment screen.
        waitFor(() -> texts(list).contains("Camels are the best!"));
        assertTrue(texts(list).contains("Can't wait to dig for pottery."));
    }

    @Test
    public void signedInUsersCommentIsStoredAndShownAndAnEmptyOneIsNotSent() throws Exception {
        // Signing in first means the comment screen starts with a user.
        String uid = FirebaseAuth.getInstance().signIn("Nia").getUid();
        MainActivity main = start();
        openNews(main, "Lucky spin: win coins every day").findViewById(R.id.btnComment).performClick();
        settle();
        View screen = top(main).getView();
        EditText edit = screen.findViewById(R.id.edtComment);
        // Every request is counted while the hook is open; closing it restores normal networking
        // for the last send.
        try (Requests requests = new Requests()) {
            edit.setText("  ");
            screen.findViewById(R.id.btnSendComment).performClick();
            // Polling the server for the user waits for the record to exist and gives any send of
            // the blank comment time to show.
            waitFor(() -> call("login/get_user_info", "user_id=" + uid).contains("Nia"));
            settle();
            // A whitespace-only comment must produce no create_news_comment request.
            assertEquals(0, requests.count("create_news_comment"));
            // A send that can't reach the server puts the comment back and says so.
            requests.replies.put("create_news_comment", Requests.OFFLINE);
            edit.setText("Lost in the tunnel");
            screen.findViewById(R.id.btnSendComment).performClick();
            // The text coming back shows the failure path restored the field.
            waitFor(() -> edit.getText().toString().equals("Lost in the tunnel"));
            assertEquals(main.getString(R.string.failed_to_connect), ShadowToast.getTextOfLatestToast());
        }
        // Requests is closed, so this send reaches the server.
        edit.setText("Won 200 coins today");
        screen.findViewById(R.id.btnSendComment).performClick();
        waitFor(() -> texts(screen.findViewById(R.id.rcComment)).contains("Won 200 coins today"));
        // news_id 4 is expected to be the article opened above; the stored reply must hold both
        // the user id and the text.
        String stored = call("news/get_news_comment", "news_id=4");
        assertTrue(stored.contains(uid) && stored.contains("Won 200 coins today"));
        // Each send checked the sign-in again; a sign-out then asks for it once.
        drawer(main, ((ListView) main.findViewById(R.id.list_slidermenu)).getCount() - 1);
        // Exactly one activity is started for a result: one sign-in request, not one per send.
        assertNotNull(shadowOf(main).getNextStartedActivityForResult());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    /** It shows when the saved count is 3, which the first open sets to 1: on the fourth open. */
    @Test
    public void ratePromptShowsOnTheFourthOpen() throws Exception {
        // All four launches share the test's saved preferences, which Robolectric clears only
        // between tests.
        for (int open = 1; open <= 4; open++) {
            start();
            settle();
            List<String> shown = dialogTexts();
            // The message names the launch on failure; the prompt must show on the fourth launch
            // only.
            assertEquals("open " + open, open == 4, shown.contains("Rate this app"));
            assertFalse(shown.contains("New version available")); // the default versionCode is the app's
        }
    }

    @Test
    public void higherRemoteVersionCodeShowsTheUpdatePrompt() throws Exception {
        // A fresh temp file keeps this config apart from other tests.
        File config = File.createTempFile("remote", ".properties");
        // A versionCode above the app's own is expected to bring the prompt.
        Files.write(config.toPath(), "versionCode=51".getBytes());
        System.setProperty("remote.config", config.getPath());
        try {
            start();
            settle();
            assertTrue(dialogTexts().contains("New version available"));
        } finally {
            // Empty contents, fetched with zero expiry and activated, clear the value for later
            // tests before the file is deleted.
            Files.write(config.toPath(), new byte[0]);
            FirebaseRemoteConfig.getInstance().fetch(0);
            FirebaseRemoteConfig.getInstance().activateFetched();
            config.delete();
        }
    }

    /** A rise reloads the hot items and shows them; with no rise, the list is asked for once. */
    @Test
    public void riseOfServerDataVersionReloadsHotItems() throws Exception {
        try (Requests requests = new Requests()) {
            // The first hot-items request gets an empty list from the hook, as an outdated copy
            // would.
            requests.replies.put("get_hot_items_home", "[]"); // an outdated list, as a cache keeps it
            MainActivity main = start(); // no saved version yet: a rise from 0
            // Two requests: the hook answers the first, and the server answers the second after
            // the version rise.
            waitFor(() -> requests.count("get_hot_items_home") == 2);
            // The server's list, not the empty one, ends up on screen.
            waitFor(() -> texts(groups(main)).contains("Village Island Seed"));
            // A reply that can't be read still ends the loading dialog.
            requests.replies.put("get_hot_items_home", "Service busy");
            // A second launch; its one hot-items request gets the unreadable reply.
            start();
            // Two version checks in all, one per launch so far.
            waitFor(() -> requests.count("get_data_version") == 2);
            settle();
            // Only one more hot-items request: without a rise no reload follows.
            assertEquals(3, requests.count("get_hot_items_home"));
            // The loading dialog is closed even though the reply could not be parsed.
            assertFalse(dialogTexts().contains(main.getString(R.string.misc_loading_message)));
            // A download changes data on the server; the next launch is expected to see a rise and
            // reload.
            call("detail/download_item", "item_id=9");
            start();
            // Two more requests bring the total to five, as on the first launch.
            waitFor(() -> requests.count("get_hot_items_home") == 5);
            settle();
            // Built twice, the list holds each item once: ten add-ons.
            assertEquals(10, ((ModGroup) FragmentHome.groupAdapter.getDataSource().get(0)).getListSingleItem().size());
        }
    }
}
