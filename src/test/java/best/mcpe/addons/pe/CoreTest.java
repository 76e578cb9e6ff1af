/*
 * Robolectric tests of core behaviour: sign-in and sign-out from the drawer's last row, search,
 * the more-apps screen fed from a remote config file, JSON array parsing, time-ago text and the
 * world list read from a folder. Each test drives MainActivity or a helper directly, then checks
 * the UI, the server through call, or returned values. Remote config written for a test is undone
 * in a finally block, because the FirebaseRemoteConfig instance keeps its values across tests.
 */
package best.mcpe.addons.pe;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.firebase.ui.auth.AuthSignInActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import PACore.Utilities.JsonConvert;
import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.Features.Loading.Activity.MoreAppsActivity;
import best.mcpe.addons.pe.Features.Login.LoginActivity;
import best.mcpe.addons.pe.Features.Search.SearchResultFragment;
import best.mcpe.addons.pe.Model.World;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.Utils.TimeParse;
import best.mcpe.addons.pe.Utils.Utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CoreTest extends AppTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static ListView drawer(MainActivity main) {
        return (ListView) main.findViewById(R.id.list_slidermenu);
    }

    @Test
    public void signingInMakesTheUserCurrentAndLogsThemIn() throws Exception {
        // setup runs the activity through create, start and resume, so the drawer exists.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = drawer(main);
        // While signed out, the last drawer row is the sign-in entry; position and id are passed
        // as the same number.
        int last = list.getAdapter().getCount() - 1;
        list.performItemClick(null, last, last);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        // LoginActivity asks for sign-in with startActivityForResult; Robolectric starts nothing
        // by itself, so that intent is replayed into AuthSignInActivity by hand.
        Intent ask = shadowOf(login.get()).getNextStartedActivityForResult().intent;
        AuthSignInActivity signIn = Robolectric.buildActivity(AuthSignInActivity.class, new Intent(ask)).setup().get();
        // The form is the content's first child: a name field, then the button that submits it.
        ViewGroup form = (ViewGroup) ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("Steve");
        form.getChildAt(1).performClick();
        // Feeds the sign-in screen's result back to LoginActivity, as the system would on return.
        shadowOf(login.get()).receiveResult(ask, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals("Steve", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
        // The user record reaches the server asynchronously, so the test polls until the name
        // appears.
        waitFor(() -> call("login/get_user_info", "user_id=" + uid).contains("\"Steve\""));
        assertEquals(main.getString(R.string.nav_sign_out), list.getAdapter().getItem(last));
        // Signing out from the drawer, after the sign-in screen has closed, does not bring that screen back.
        login.pause().stop().destroy();
        list.performItemClick(null, last, last);
        settle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The login intent was already taken at the start, so null here means the sign-out started
        // no new screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void signOutOfASessionKeptFromAnEarlierLaunch() throws Exception {
        // Signing in before MainActivity starts gives a session that exists at launch without
        // going through LoginActivity.
        FirebaseAuth.getInstance().signIn("Kim");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = drawer(main);
        int last = list.getAdapter().getCount() - 1;
        list.performItemClick(null, last, last);
        settle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(main.getString(R.string.nav_sign_in), list.getAdapter().getItem(last));
        // Signing out must not ask for a sign-in result.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void searchSendsItsWordToTheServer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.edtSearch)).setText("Guns");
        main.findViewById(R.id.imgSearch).performClick();
        settle();
        SearchResultFragment search = (SearchResultFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        // items is filled when the search reply arrives; the server holds exactly one match for
        // the word.
        waitFor(() -> search.items != null);
        assertEquals(1, search.items.length);
        assertEquals("Guns Plus Add-On", search.items[0].getItemName());
    }

    @Test
    public void moreAppsListsTheRemoteConfigApps() throws Exception {
        File config = tmp.newFile("remote.properties");
        // The moreApps value is a JSON array; its second entry has this app's own package name.
        Files.write(config.toPath(), ("moreApps=[{\"name\":\"Pixel Farm\",\"img\":\"\",\"packageName\":\"com.example.farm\"},"
                + "{\"name\":\"This App\",\"img\":\"\",\"packageName\":\"best.mcpe.addons.pe\"}]").getBytes(StandardCharsets.UTF_8));
        // Set before MainActivity is built; the finally block below undoes the values it brings.
        System.setProperty("remote.config", config.getPath());
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            // Row 7 is the more-apps entry, which starts MoreAppsActivity rather than swapping a
            // fragment.
            drawer(main).performItemClick(null, 7, 7);
            MoreAppsActivity more = Robolectric.buildActivity(MoreAppsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            settle();
            // This app itself is left out of its own list.
            assertEquals(1, ((RecyclerView) more.findViewById(R.id.rvMoreApp)).getAdapter().getItemCount());
            assertTrue(texts(more.findViewById(R.id.rvMoreApp)).contains("Pixel Farm"));
        } finally {
            // The file is rewritten to an empty list, fetched with zero cache expiry and
            // activated, so later tests see no apps; resetSession clears only the property.
            Files.write(config.toPath(), "moreApps=[]".getBytes(StandardCharsets.UTF_8));
            FirebaseRemoteConfig.getInstance().fetch(0);
            FirebaseRemoteConfig.getInstance().activateFetched();
        }
    }

    @Test
    public void badJsonGivesNull() {
        // Non-JSON text and a JSON object where an array is expected both give null rather than an
        // exception.
        assertNull(JsonConvert.getArray("<html>502 Bad Gateway</html>", Item[].class));
        assertNull(JsonConvert.getArray("{\"item_id\":\"1\"}", Item[].class));
        assertEquals("7", JsonConvert.getArray("[{\"item_id\":\"7\"}]", Item[].class)[0].getItemId());
    }

    @Test
    public void timeAgoText() throws Exception {
        // Formatted with the default locale and time zone, five minutes before now.
        String fiveMinutesAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 5 * 60000));
        assertEquals("5 minutes ago", TimeParse.getTimeAgo(fiveMinutesAgo));
        try {
            TimeParse.getTimeAgo("yesterday");
            // Reaching fail means no ParseException was thrown.
            fail();
        } catch (ParseException expected) {
        }
        // format does not throw here: an unparsable text gives Date(0).
        assertEquals(new Date(0), TimeParse.format("yesterday", "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void worldListFromFolder() throws Exception {
        File worlds = tmp.newFolder("minecraftWorlds");
        File named = new File(worlds, "a1");
        named.mkdir();
        Files.write(new File(named, "levelname.txt").toPath(), "My World\n".getBytes(StandardCharsets.UTF_8));
        // 2039 zero bytes plus the 9 bytes of "My World\n" make 2048, which readableSize shows as
        // "2.0 KB".
        Files.write(new File(named, "level.dat").toPath(), new byte[2039]);
        // Set after the files are written, since writing into the folder would change its time
        // again.
        named.setLastModified(1500000000000L);
        new File(worlds, "b2").mkdir();
        // A plain file at the top level is not a world and must be skipped, leaving two.
        new File(worlds, "notes.txt").createNewFile();

        List<World> list = Utils.getMinecraftWorld(worlds.getPath());
        assertEquals(2, list.size());
        // listFiles gives no fixed order, so the named world is found by name and the other is
        // whichever remains.
        World first = list.get(0).getName().equals("My World") ? list.get(0) : list.get(1);
        World second = list.get(1 - list.indexOf(first));
        assertEquals("My World", first.getName());
        assertEquals(new Date(1500000000000L), first.getDate());
        assertEquals("2.0 KB", first.getCapacity());
        assertEquals("b2", second.getName());
        // With no levelname.txt the name comes from the folder, and an empty folder has size 0.
        assertEquals("0 B", second.getCapacity());
        // A folder that does not exist gives an empty list, not null.
        assertTrue(Utils.getMinecraftWorld(new File(worlds, "missing").getPath()).isEmpty());
    }
}
