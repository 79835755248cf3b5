/*
 * Tests how CatThreeActivity and CatFourActivity use ads. AdRequest answers each load on the main
 * looper 500 ms later. InterstitialAdHolder is static, so an interstitial loaded on screen three
 * is the one screen four uses. Each test lets time pass with waitForAds and then checks that
 * screen four moves on to CatFiveActivity exactly once.
 */
package com.ixnolor.cat.onboardingcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixnolor.cat.InterstitialAdHolder;
import com.ixnolor.cat.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The fail flag and the held interstitial are static and outlive a test. Clearing them stops
     * one test's ads from leaking into the next.
     */
    @After
    public void reset() {
        AdRequest.setLoadsFail(false);
        InterstitialAdHolder.setInterstitialAd(null);
    }

    private static void waitForAds() {
        // Two seconds covers the 500 ms load and the onAdClosed that InterstitialAd.show posts
        // with no delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static CatFourActivity pressNextOnFour() {
        CatFourActivity four = Robolectric.buildActivity(CatFourActivity.class).setup().get();
        four.findViewById(R.id.nextButton).performClick();
        return four;
    }

    /**
     * Reading a second started activity and getting null proves that the close callback and the
     * load callback did not both start screen five.
     */
    private static void assertMovedOnOnceToFive(Activity four) {
        waitForAds();
        assertTrue(four.isFinishing());
        assertEquals(CatFiveActivity.class.getName(),
                shadowOf(four).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(four).getNextStartedActivity());
    }

    @Test
    public void threeShowsBannerAndHoldsInterstitialOnceLoaded() {
        CatThreeActivity three = Robolectric.buildActivity(CatThreeActivity.class).setup().get();
        LinearLayout nativeAd = three.findViewById(R.id.nativeAd);
        assertTrue(nativeAd.getChildAt(0) instanceof AdView);
        // Right after setup the load is still pending, so the holder is expected to stay empty
        // until the 500 ms have passed.
        assertNull(InterstitialAdHolder.getInterstitialAd());

        waitForAds();
        assertTrue(InterstitialAdHolder.getInterstitialAd().isLoaded());
    }

    @Test
    public void fourShowsHeldAdWithoutWaiting() {
        Robolectric.buildActivity(CatThreeActivity.class).setup();
        waitForAds();
        InterstitialAd held = InterstitialAdHolder.getInterstitialAd();

        CatFourActivity four = pressNextOnFour();
        // show() clears the loaded flag, so false here shows that screen four displayed the held
        // ad at once, with no wait dialog.
        assertFalse(held.isLoaded());
        assertNull(ShadowDialog.getLatestDialog());
        assertMovedOnOnceToFive(four);
    }

    /**
     * No screen three ran and the holder was cleared, so the ad screen four needs is not ready.
     * The test expects a showing dialog and no finish until the load completes.
     */
    @Test
    public void fourWaitsForAdThatIsNotReady() {
        CatFourActivity four = pressNextOnFour();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertFalse(four.isFinishing());
        assertMovedOnOnceToFive(four);
    }

    @Test
    public void fourMovesOnWhenAdFailsToLoad() {
        // Every load now reports onAdFailedToLoad, and screen four must still move on, once.
        AdRequest.setLoadsFail(true);
        assertMovedOnOnceToFive(pressNextOnFour());
    }
}
