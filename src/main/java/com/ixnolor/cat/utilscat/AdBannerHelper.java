/*
 * Creates an AdMob banner of the given size with the onboarding banner unit, starts its load, and
 * adds it to the given layout.
 */
package com.ixnolor.cat.utilscat;

import android.content.Context;
import android.widget.LinearLayout;

import com.ixnolor.cat.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdBannerHelper {

    public static void loadBanner(Context context, LinearLayout nativeAdLayout, AdSize size) {
        AdView adView = new AdView(context);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Size and unit id are set before loadAd, since AdView needs both before it can request an
        // ad.
        adView.setAdSize(size);
        adView.setAdUnitId(context.getString(R.string.ac_onboarding_banner));
        adView.loadAd(adRequest);
        // The view is added at once and shows the ad when the load completes.
        nativeAdLayout.addView(adView);
    }
    
}
