/*
 * Wraps a root view in ViewPattern and adds no fields or behavior of its own.
 */
package best.mcpe.addons.pe.Features.ListItem;

import PACore.View.ViewPattern;

import android.view.View;

public class ListItemsView extends ViewPattern {

    public ListItemsView(View itemView) {
        super(itemView);
    }
}
