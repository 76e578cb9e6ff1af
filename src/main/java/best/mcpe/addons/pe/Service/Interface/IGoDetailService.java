package best.mcpe.addons.pe.Service.Interface;

import android.content.Context;

/**
 * Opens the detail screen of an item.
 */
public interface IGoDetailService {

    /**
     * Go to detail of an item
     * @param context context
     */
    void goDetailItem(Context context);
}
