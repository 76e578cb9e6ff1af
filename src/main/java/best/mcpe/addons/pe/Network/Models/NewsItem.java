/*
 * Plain holder for one news entry that Gson fills from server JSON. @SerializedName maps
 * snake_case keys such as news_id and news_create_at to the camel-case fields. Every field is a
 * String, including the id and creation time, so callers parse them if they need numbers or dates.
 * A key missing from the JSON leaves its field null. @Expose only matters when Gson is built to
 * exclude unexposed fields. The accessors just read and write the fields.
 */
package best.mcpe.addons.pe.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsItem {
    @SerializedName("news_id")
    @Expose
    private String newsId;
    @SerializedName("news_title")
    @Expose
    private String newsTitle;
    @SerializedName("news_thumb_url")
    @Expose
    private String newsThumbUrl;
    @SerializedName("news_content_id")
    @Expose
    private String newsContentId;
    @SerializedName("news_create_at")
    @Expose
    private String newsCreateAt;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsThumbUrl() {
        return newsThumbUrl;
    }

    public void setNewsThumbUrl(String newsThumbUrl) {
        this.newsThumbUrl = newsThumbUrl;
    }

    public String getNewsContentId() {
        return newsContentId;
    }

    public void setNewsContentId(String newsContentId) {
        this.newsContentId = newsContentId;
    }

    public String getNewsCreateAt() {
        return newsCreateAt;
    }

    public void setNewsCreateAt(String newsCreateAt) {
        this.newsCreateAt = newsCreateAt;
    }

}
