/*
 * Declares coin purchases: set up with a context, show a purchase dialog, and buy a package from
 * string params.
 */
package best.mcpe.addons.pe.Service.Interface;

import android.content.Context;

import java.util.Map;

public interface IBuyCoinService {
    public void init(Context context);

    public void ShowBuyCoinDialog(Context context);

    public void BuyCoinPackage(Context context, Map<String, String> params);
}
