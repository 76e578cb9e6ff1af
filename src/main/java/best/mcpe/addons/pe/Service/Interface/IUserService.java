/*
 * Declares the single user-info fetch, which reports its result through a NetworkAsyncListener.
 */
package best.mcpe.addons.pe.Service.Interface;

import PACore.Listener.NetworkAsyncListener;

import android.app.Activity;

public interface IUserService {

    void GetUserInfo(Activity activity, String UserId, NetworkAsyncListener networkAsyncListener);
}
