/*
 * Gson-mapped record that links an item to a user with a purchase time, read from the JSON keys
 * sm_id, item_id, user_id and bought_datetime. Despite the class name, it only holds data and
 * performs no store operations. Every value, including the timestamp, stays the string the server
 * sent, and absent keys stay null.
 */
package best.mcpe.addons.pe.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreManager {
    @SerializedName("sm_id")
    @Expose
    private String smId;
    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("bought_datetime")
    @Expose
    private String boughtDatetime;

    public String getSmId() {
        return smId;
    }

    public void setSmId(String smId) {
        this.smId = smId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBoughtDatetime() {
        return boughtDatetime;
    }

    public void setBoughtDatetime(String boughtDatetime) {
        this.boughtDatetime = boughtDatetime;
    }

}
