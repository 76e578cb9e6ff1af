// Stand-in for Google Mobile Ads' legacy InterstitialAd: there is no ad service, so an ad is
// never loaded and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
