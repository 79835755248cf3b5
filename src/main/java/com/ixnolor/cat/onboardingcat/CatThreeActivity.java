/*
 * Third onboarding screen: on creation it fills the nativeAd layout with a banner and starts
 * loading an interstitial for the next screen. Once that interstitial loads, it is handed over
 * through InterstitialAdHolder, where CatFourActivity picks it up. Next opens CatFourActivity with
 * the cat slide animation and closes this screen, whether or not the preload has finished.
 */
package com.ixnolor.cat.onboardingcat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnolor.cat.InterstitialAdHolder;
import com.ixnolor.cat.R;
import com.ixnolor.cat.utilscat.AdBannerHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;

public class CatThreeActivity extends AppCompatActivity {

    Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.catactivity_onboard_three);

        nextButton = findViewById(R.id.nextButton);

        nextButton.setOnClickListener(this::onNextClicked);

        // Both loads start at once so the interstitial has the whole time on this screen to load.
        loadNativeAd();
        loadInterstitialAd();
    }

    private void onNextClicked(View view) {

        Intent intent = new Intent(this, CatFourActivity.class);
        // NEW_TASK with CLEAR_TOP, plus the finish below, keeps this screen off the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);

        overridePendingTransition(R.anim.cat_enter, R.anim.cat_exit);

        finish();
    }

    private void loadNativeAd() {
        LinearLayout nativeAdLayout = findViewById(R.id.nativeAd);
        // The 300 by 250 size is passed through to the AdView created in AdBannerHelper.
        AdBannerHelper.loadBanner(this, nativeAdLayout, new AdSize(300, 250));
    }

    // Preloads the interstitial shown on the next screen
    private void loadInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ac_onboarding_interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The ad is published to the holder only once loaded; until then the fourth screen sees no
        // ready ad and requests its own. An ad that loads after this screen finished is dropped.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (!isFinishing()) {
                    InterstitialAdHolder.setInterstitialAd(interstitialAd);
                }
                // Calls the base listener after publishing the ad.
                super.onAdLoaded();
            }
        });
    }
}
