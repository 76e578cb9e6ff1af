/*
 * Gson fills the four text fields from their JSON keys, and the class only exposes them through
 * getters. NewsComment reuses this mapping unchanged.
 */
package best.mcpe.addons.pe.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A comment on an item; duration is its "yyyy-MM-dd HH:mm:ss" time.
 */
public class ItemComment {
    @SerializedName("comment_message")
    @Expose
    private String commentMessage;
    /**
     * Passing this value to TimeParse.getTimeAgo throws ParseException when the text is not in
     * that form.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_avatar")
    @Expose
    private String userAvatar;

    public String getCommentMessage() {
        return commentMessage;
    }

    public String getDuration() {
        return duration;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }
}
