/*
 * Fourth onboarding screen, which shows an interstitial before moving on to CatFiveActivity.
 * onCreate takes the ad preloaded by CatThreeActivity from InterstitialAdHolder, or requests its
 * own if none is ready. Next calls showInterstitialAd: a loaded ad is shown and closing it calls
 * startNextActivity. Otherwise a blocking wait dialog appears and loadInterstitialAd requests the
 * ad again, with a listener that shows it once it loads and moves on when it closes or fails.
 * progressDialog is the state shared by these paths and is dismissed before the ad shows or the
 * screen leaves.
 */
package com.ixnolor.cat.onboardingcat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnolor.cat.InterstitialAdHolder;
import com.ixnolor.cat.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

public class CatFourActivity extends AppCompatActivity {

    Button nextButton;
    InterstitialAd interstitialAd;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.catactivity_onboard_four);

        nextButton = findViewById(R.id.nextButton);

        nextButton.setOnClickListener(this::onNextClicked);

        // Reuse the interstitial preloaded on the previous screen, if it is ready
        interstitialAd = InterstitialAdHolder.getInterstitialAd();
        // Clearing the holder means a preloaded ad is taken by one screen only and is not shown
        // twice.
        InterstitialAdHolder.setInterstitialAd(null);
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ac_onboarding_interstitial));
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        // Set after the ad is chosen, so a reused ad's close now leads to this screen's next step
        // rather than any earlier listener.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startNextActivity();
                super.onAdClosed();
            }
        });
    }

    private void onNextClicked(View view) {
        showInterstitialAd();
    }

    void startNextActivity() {
        // progressDialog stays null unless a wait dialog was shown, so it is only dismissed when
        // one exists.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Intent intent = new Intent(this, CatFiveActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);

        overridePendingTransition(R.anim.cat_enter, R.anim.cat_exit);

        finish();
    }

    void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Replaces the onCreate listener, adding load and failure handling for this retry.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startNextActivity();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load still moves on, so the user is not left behind the dialog, which
                // cannot be cancelled.
                startNextActivity();
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                // Calls back into showInterstitialAd, which now finds the ad loaded, dismisses the
                // dialog and shows it.
                showInterstitialAd();
            }
        });
    }

    void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            interstitialAd.show();
        } else {
            // Not cancelable, so the user cannot dismiss the wait; it is dismissed when the ad
            // shows or the screen moves on after a load failure.
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Please, wait");
            progressDialog.show();
            loadInterstitialAd();
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
}
