// Stand-in for the Google Mobile Ads SDK's AdRequest (no registry serves that SDK): a load
// completes on the main looper after a short delay, as one over the network would, and fills
// unless a test has made loads fail.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    /**
     * A fixed 500 ms here; real loads take network-dependent time.
     */
    static final long LOAD_DELAY_MS = 500;
    private static boolean loadsFail;

    /** For tests only: every later load fails (true) or fills (false). */
    public static void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    void load(AdListener result) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (loadsFail) {
                result.onAdFailedToLoad(new LoadAdError());
            } else {
                result.onAdLoaded();
            }
        }, LOAD_DELAY_MS);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
