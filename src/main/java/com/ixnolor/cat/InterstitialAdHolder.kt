/*
 * Keeps a single process-wide interstitial ad reference, null until assigned.
 */
package com.ixnolor.cat

import com.google.android.gms.ads.InterstitialAd

object InterstitialAdHolder {
    /**
     * Lets Java callers use static getter and setter.
     */
    @JvmStatic
    var interstitialAd: InterstitialAd? = null
}
