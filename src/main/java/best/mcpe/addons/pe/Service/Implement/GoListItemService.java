/*
 * Builds a FragmentListItem for a type or for a fixed set of items, then adds it on top of the
 * content area.
 */
package best.mcpe.addons.pe.Service.Implement;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import best.mcpe.addons.pe.Features.ListItem.FragmentListItem;
import best.mcpe.addons.pe.Model.LOAD_TYPE;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IGoListItemService;

/**
 * Opens FragmentListItem over R.id.content of the (FragmentActivity) context, with a back stack.
 */
public class GoListItemService implements IGoListItemService {

    @Override
    public void goListItem(Context ctx, int type) {
        // With no load type given, null is passed on to setType.
        goListItem(ctx, type, null);
    }

    @Override
    public void goListItem(Context ctx, int type, LOAD_TYPE loadType) {
        FragmentListItem fragment = new FragmentListItem();
        fragment.setType(type, loadType);
        show(ctx, fragment);
    }

    @Override
    public void goListItems(Context context, Item[] items) {
        FragmentListItem fragment = new FragmentListItem();
        fragment.setItems(items);
        show(context, fragment);
    }

    /**
     * Uses add rather than replace, so the previous screen stays beneath the list. The back stack
     * entry lets Back remove the list again. Every list uses the same tag. The context must be a
     * FragmentActivity. commit only schedules the change and throws if it is called after the
     * activity saved its state.
     */
    private void show(Context ctx, FragmentListItem fragment) {
        ((FragmentActivity) ctx).getSupportFragmentManager().beginTransaction()
                .add(R.id.content, fragment, "TAG_LIST_ITEM_FRAGMENT")
                .addToBackStack("TAG_LIST_ITEM_FRAGMENT")
                .commit();
    }
}
