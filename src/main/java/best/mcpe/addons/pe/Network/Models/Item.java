/*
 * Gson maps each field from the snake_case JSON key named in its annotation, and the class offers
 * only getters. Most values stay text as the server sends them. Only price is a number.
 */
package best.mcpe.addons.pe.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An add-on, mod, map, skin, texture or seed as the server lists it.
 */
public class Item {
    /**
     * This value is what ItemService sends as item_id in every item call, and it is what a
     * corrupted report names.
     */
    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("type_id")
    @Expose
    private String typeId;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("author_name")
    @Expose
    private String authorName;
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * Read as an int, so a missing key leaves 0, unlike the text fields, which stay null.
     */
    @SerializedName("price")
    @Expose
    private int price;
    /**
     * Kept as text, so sorting by it compares characters rather than numeric counts.
     */
    @SerializedName("download_count")
    @Expose
    private String downloadCount;
    /**
     * Parsed by callers as a date, where TimeParse.format turns unreadable text into the epoch.
     */
    @SerializedName("create_time")
    @Expose
    private String createTime;
    @SerializedName("thumb_url")
    @Expose
    private String thumbUrl;
    @SerializedName("file_url")
    @Expose
    private String fileUrl;
    @SerializedName("video_code")
    @Expose
    private String videoCode;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("whats_new")
    @Expose
    private String whatsNew;
    /**
     * Null when the key is absent, not an empty list, so code that loops over it must check for
     * null first.
     */
    @SerializedName("images")
    @Expose
    private List<String> images;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getVersion() {
        return version;
    }

    public int getPrice() {
        return price;
    }

    public String getDownloadCount() {
        return downloadCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getVideoCode() {
        return videoCode;
    }

    public String getDescription() {
        return description;
    }

    public String getWhatsNew() {
        return whatsNew;
    }

    public List<String> getImages() {
        return images;
    }
}
