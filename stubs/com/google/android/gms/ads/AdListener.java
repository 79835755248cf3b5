// Stand-in for the Google Mobile Ads SDK's AdListener: every callback does nothing unless
// overridden.
package com.google.android.gms.ads;

/**
 * The SDK's class also has onAdOpened, onAdClicked and onAdImpression.
 */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClosed() {
    }
}
