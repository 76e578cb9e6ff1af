/*
 * The coin count arrives as text under user_coin and is returned unchanged. Nothing here parses it
 * into a number.
 */
package best.mcpe.addons.pe.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user as login/get_user_info returns it.
 */
public class UserInfo {
    @SerializedName("user_coin")
    @Expose
    private String userCoin;

    public String getUserCoin() {
        return userCoin;
    }
}
