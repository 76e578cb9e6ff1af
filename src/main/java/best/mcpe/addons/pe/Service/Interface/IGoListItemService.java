package best.mcpe.addons.pe.Service.Interface;

import android.content.Context;

import best.mcpe.addons.pe.Model.LOAD_TYPE;
import best.mcpe.addons.pe.Network.Models.Item;

/**
 * Opens item lists, either by type or from an array of items already loaded.
 */
public interface IGoListItemService {
    
    /**
     * Go to list items
     * @param ctx   :   current context
     * @param type  :   type of the item
     */
    void goListItem(Context ctx, int type);
    
    /**
    *  Go to list items
     * @param ctx   :   current context
     * @param type  :   type of the item
     * @param loadType
     */
    public void goListItem(Context ctx, int type, LOAD_TYPE loadType);

    /**
     * Go to list items
     * @param context
     * @param items
     */
    public void goListItems(Context context, Item[] items);

}
