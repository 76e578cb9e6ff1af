/*
 * Each call builds a form from key/value pairs and posts it to one API url through a new
 * NetworkAsyncTask. The reply text reaches OnSuccess unchanged. The callers decide what the reply
 * means, and nothing here parses it.
 */
package best.mcpe.addons.pe.Service.Implement;

import PACore.Listener.NetworkAsyncListener;
import PACore.Process.NetworkAsyncTask;

import android.app.Activity;

import best.mcpe.addons.pe.Network.API.Api;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.Service.Interface.IItemService;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.HashMap;
import java.util.Map;

/**
 * Item calls to the server; each hands the raw reply text to the listener's OnSuccess.
 */
public class ItemService implements IItemService {
    public ItemService() {
    }

    @Override
    public void Install() {
    }

    @Override
    public void LoadMoreItem(Activity context, Item item, NetworkAsyncListener networkAsyncListener) {
        // Same endpoint and form as LoadSuggestItem, so both return the related items of the given
        // item.
        send(context, Api.SEARCH_RELATED_ITEMS, networkAsyncListener, "item_id", item.getItemId());
    }

    @Override
    public void LoadSuggestItem(Activity context, Item item, NetworkAsyncListener networkAsyncListener) {
        send(context, Api.SEARCH_RELATED_ITEMS, networkAsyncListener, "item_id", item.getItemId());
    }

    @Override
    public void LoadItemComment(Activity context, Item item, NetworkAsyncListener networkAsyncListener) {
        send(context, Api.GET_ALL_ITEM_COMMENT, networkAsyncListener, "item_id", item.getItemId());
    }

    /** Posted as the signed-in user. */
    @Override
    public void Comment(Activity context, Item item, String itemID, String textComment, NetworkAsyncListener networkAsyncListener) {
        // Posted with the signed-in user's uid as user_id, or an empty user_id when nobody is
        // signed in. The item id comes from the itemID argument, not from item.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        send(context, Api.CREATE_ITEM_COMMENT, networkAsyncListener, "item_id", itemID,
                "user_id", user == null ? "" : user.getUid(), "comment_message", textComment);
    }

    @Override
    public void SetDownloadCount(Activity context, Item item, NetworkAsyncListener networkAsyncListener) {
        send(context, Api.SET_DOWNLOAD_ITEM, networkAsyncListener, "item_id", item.getItemId());
    }

    @Override
    public void ReportCorruptedItem(Activity context, Item item, NetworkAsyncListener networkAsyncListener) {
        // Sends only the item id. Import.fail calls this after any install error.
        send(context, Api.REPORT_CORRUPTED_ITEM, networkAsyncListener, "item_id", item.getItemId());
    }

    @Override
    public void BuyItem(Activity context, String userID, Item item, NetworkAsyncListener networkAsyncListener) {
        // The user id comes from the caller rather than from the signed-in user.
        send(context, Api.BUY_ITEM, networkAsyncListener, "user_id", userID, "item_id", item.getItemId());
    }

    @Override
    public void GetItemUnlocked(Activity context, String userID, NetworkAsyncListener networkAsyncListener) {
        send(context, Api.GET_UNLOCKED_ITEM, networkAsyncListener, "user_id", userID);
    }

    /** POSTs the key/value pairs to the url. */
    private static void send(Activity activity, String url, NetworkAsyncListener listener, String... keysAndValues) {
        Map<String, String> form = new HashMap<>();
        // Reads the arguments two at a time, as key then value. A repeated key keeps the later
        // value. An odd argument count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // A new task is made for every call, holding its own form and url, so calls made at once
        // don't share state.
        new NetworkAsyncTask(activity) {
            @Override
            public void Response(String response) {
                listener.OnSuccess(response);
            }

            @Override
            public Map<String, String> getListParams() {
                return form;
            }

            @Override
            public String getAPI_URL() {
                return url;
            }
        }.execute();
    }
}
