/*
 * Fetches a user's info by running an anonymous NetworkAsyncTask that posts the user id to
 * Api.GET_USER_INFO and hands the raw response text to the caller's listener.
 */
package best.mcpe.addons.pe.Service.Implement;

import PACore.Listener.NetworkAsyncListener;
import PACore.Process.NetworkAsyncTask;

import android.app.Activity;

import best.mcpe.addons.pe.Network.API.Api;
import best.mcpe.addons.pe.Service.Interface.IUserService;

import java.util.HashMap;
import java.util.Map;

public class UserService implements IUserService {
    public UserService() {
    }

    @Override
    public void GetUserInfo(Activity activity, String UserId, NetworkAsyncListener networkAsyncListener) {
        new NetworkAsyncTask(activity) {
            @Override
            public void Response(String response) {
                // The response string goes to OnSuccess as is, without parsing.
                networkAsyncListener.OnSuccess(response);
            }

            @Override
            public Map<String, String> getListParams() {
                Map<String, String> params = new HashMap<>();
                // A null UserId is stored in the map as is, because HashMap accepts null values.
                params.put("user_id", UserId);
                return params;
            }

            @Override
            public String getAPI_URL() {
                return Api.GET_USER_INFO;
            }
        }.execute();
    }
}
