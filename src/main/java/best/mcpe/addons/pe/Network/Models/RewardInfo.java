/*
 * Gson model for one reward entry: a nation name, a resource meaning and a user name, each read
 * from its snake_case JSON key. The resource_meaning key is the same one Response uses, so both
 * models take that server field under the same name. Keys absent from the JSON leave their fields
 * null.
 */
package best.mcpe.addons.pe.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardInfo {
    @SerializedName("nation_name")
    @Expose
    private String nationName;
    @SerializedName("resource_meaning")
    @Expose
    private String resourceMeaning;
    @SerializedName("user_name")
    @Expose
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getResourceMeaning() {
        return resourceMeaning;
    }

    public void setResourceMeaning(String resourceMeaning) {
        this.resourceMeaning = resourceMeaning;
    }

    public String getNationName() {
        return nationName;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

}
