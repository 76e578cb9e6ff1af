// Replacement for the maker's PACore FeatureBanner: a banner whose image URL a home group shows.
package co.pamobile.pacore.Dialog;

public class FeatureBanner {
    private String url;

    public String getUrl() {
        return url;
    }
}
