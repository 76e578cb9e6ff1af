package best.mcpe.addons.pe.Service.Interface;

import PACore.Listener.NetworkAsyncListener;

import android.app.Activity;

import best.mcpe.addons.pe.Network.Models.Item;

/**
 * Item actions; everything except Install reports its result through the given listener.
 */
public interface IItemService {
    /**
     * Install item into Minecraft PE
     */
    void Install();

    /**
     * Load more item
     */
    void LoadMoreItem(Activity context, final Item item, NetworkAsyncListener networkAsyncListener);

    /**
     * Load more suggested item (suggestion by their types)
     */
    void LoadSuggestItem(Activity context, final Item item, NetworkAsyncListener networkAsyncListener);

    /**
     * Load comments of current item
     */
    void LoadItemComment(Activity context, final Item item, NetworkAsyncListener networkAsyncListener);

    /**
     * Post a new comment to server
     */
    void Comment(Activity context, final Item item, final String itemID, final String textComment, NetworkAsyncListener networkAsyncListener);

    /**
     * Increase download count on the server
     */
    void SetDownloadCount(Activity context, final Item item, NetworkAsyncListener networkAsyncListener);

    /**
     * Report a currupted item to admin
     */
    void ReportCorruptedItem(Activity context, final Item item, NetworkAsyncListener networkAsyncListener);

     /**
      * Buys the item for the given user id.
      */
     void BuyItem(Activity context, String userID, final Item item, NetworkAsyncListener networkAsyncListener);

    /**
     * Lists the items this user has unlocked.
     */
    void GetItemUnlocked(Activity context, String userID, NetworkAsyncListener networkAsyncListener);
}
