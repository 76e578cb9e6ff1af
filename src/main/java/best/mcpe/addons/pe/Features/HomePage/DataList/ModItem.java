/*
 * One mod entry: SingleItem holds its name, and the entry adds a thumbnail URL and a download
 * count, which Gson fills from the JSON keys thumb_url and download_count through the
 * SerializedName annotations.
 */
package best.mcpe.addons.pe.Features.HomePage.DataList;

import PACore.View.GroupRecycler.SingleItem;

import com.google.gson.annotations.SerializedName;

public class ModItem extends SingleItem {

        /**
         * Leaves the thumbnail URL null and the download count at 0.
         */
        public ModItem(String itemName) {
            super(itemName);
        }

        public ModItem(String itemName, String thumbUrl, long downloadCount) {
            super(itemName);
            this.ThumbnailUrl = thumbUrl;
            this.DownloadCount = downloadCount;
        }

        @SerializedName("thumb_url")
        String ThumbnailUrl;

        public String getThumbnailUrl() {
            return ThumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            ThumbnailUrl = thumbnailUrl;
        }

        @SerializedName("download_count")
        long DownloadCount;

        public long getDownloadCount() {
            return DownloadCount;
        }

        public void setDownloadCount(long downloadCount) {
            DownloadCount = downloadCount;
        }
}
