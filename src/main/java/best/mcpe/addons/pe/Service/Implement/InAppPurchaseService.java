package best.mcpe.addons.pe.Service.Implement;

import android.content.Context;

import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IInAppBillingService;

import com.anjlab.android.iab.v3.BillingProcessor;

/**
 * One BillingProcessor for the activity in front; its billing handler is that activity when it
 * implements BillingProcessor.IBillingHandler (MainActivity, RotateActivity). anjlab checks each
 * purchase's signature against the licence key in R.string.billing_license_key. Without Google
 * Play's billing service nothing can be bought.
 */
public class InAppPurchaseService implements IInAppBillingService {
    /**
     * Cached together with the context it was made for.
     */
    private BillingProcessor billingProcessor;
    private Context owner;

    @Override
    public BillingProcessor getBillingProcessor(Context mContext) {
        // Compared by identity. The same activity gets the cached processor back, while any other
        // context, such as a second activity, gets a new one. A context that does not implement
        // IBillingHandler gets a processor with a null handler, so no purchase callbacks reach it.
        if (billingProcessor == null || owner != mContext) {
            owner = mContext;
            // This constructor binds to the Play billing service at once.
            billingProcessor = new BillingProcessor(mContext, mContext.getString(R.string.billing_license_key),
                    mContext instanceof BillingProcessor.IBillingHandler ? (BillingProcessor.IBillingHandler) mContext : null);
        }
        return billingProcessor;
    }
}
