/*
 * Read from JSON by Gson, which maps the keys name, img and packageName onto these fields. There
 * are no setters, so the values come only from deserialization.
 */
package best.mcpe.addons.pe.Features.Loading.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An entry of the Remote Config "moreApps" list: app name, icon URL, and a package name or a link.
 */
public class MoreAppItem {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Holds an icon URL, according to the class comment.
     */
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("packageName")
    @Expose
    private String packageName;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getPackageName() {
        return packageName;
    }
}
