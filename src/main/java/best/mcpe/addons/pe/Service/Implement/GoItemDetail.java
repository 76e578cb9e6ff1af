/*
 * Reads the current item from shared Storage and hands it to GoDetailAction on the given activity.
 */
package best.mcpe.addons.pe.Service.Implement;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import best.mcpe.addons.pe.Features.Detail.GoDetailAction.GoDetailAction;
import best.mcpe.addons.pe.Features.Storage.Storage;
import best.mcpe.addons.pe.Features.Storage.StorageConstant;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.Service.Interface.IGoDetailService;

/**
 * Opens the detail of the item held in Storage under CURRENT_ITEM.
 */
public class GoItemDetail implements IGoDetailService {

    @Override
    public void goDetailItem(Context context) {
        // The context must be a FragmentActivity, and the stored value must be an Item, or the
        // casts throw ClassCastException. When nothing is stored, null is passed on.
        new GoDetailAction().goDetail((FragmentActivity) context, (Item) Storage.getValue(StorageConstant.CURRENT_ITEM));
    }
}
