/*
 * Stateless; callers make a new instance for each navigation.
 */
package best.mcpe.addons.pe.Features.Detail.GoDetailAction;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import best.mcpe.addons.pe.Features.ItemDetail.FragmentItemDetail;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.R;

/**
 * Opens FragmentItemDetail for an item over R.id.content, with a back stack.
 */
public class GoDetailAction {

    public GoDetailAction() {
    }

    /**
     * The activity must be a FragmentActivity, otherwise the cast throws. add() keeps the current
     * screen underneath, and back removes the detail screen again.
     */
    public void goDetail(Activity activity, Item item) {
        FragmentItemDetail fragment = new FragmentItemDetail();
        // The item is set on the field before the transaction is committed, so it is in place when
        // the fragment builds its view.
        fragment.currentItem = item;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(R.id.content, fragment, "TAG_DETAIL_FRAGMENT")
                .addToBackStack("TAG_DETAIL_FRAGMENT")
                .commit();
    }
}
