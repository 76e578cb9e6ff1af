package best.mcpe.addons.pe.Service.Interface;

import android.content.Context;

/**
 * The item is passed as a plain Object, so any type check is left to the implementation.
 */
public interface IGoNewsDetailService {
    
    /**
     * Go to News Detail
     * @param context
     * @param item
     */
    
    void goNewsDetailItem(Context context, Object item);
    
}
