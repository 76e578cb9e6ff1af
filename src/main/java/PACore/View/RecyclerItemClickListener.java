/*
 * This class only holds the nested interface and has no state or behaviour of its own.
 */
package PACore.View;

import android.view.View;

/**
 * Holds the click callback that the list adapters hand their rows' clicks to.
 */
public class RecyclerItemClickListener {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
