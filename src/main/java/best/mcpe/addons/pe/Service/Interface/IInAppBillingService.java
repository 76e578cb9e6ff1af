/*
 * Declares one method that supplies a BillingProcessor for a given context.
 */
package best.mcpe.addons.pe.Service.Interface;

import android.content.Context;

import com.anjlab.android.iab.v3.BillingProcessor;

public interface IInAppBillingService {

    public BillingProcessor getBillingProcessor(Context mContext);
}
