/*
 * Drives a first launch end to end under Robolectric. It starts from the manifest's launch intent,
 * follows each started activity through the six onboarding screens back to LoadingActivityCat, and
 * then launches again. SharedPreferences last for the whole test method, so the second launch sees
 * the flag the onboarding wrote.
 */
package com.ixnolor.cat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ixnolor.cat.bace.LoadingActivityCat;
import com.ixnolor.cat.onboardingcat.CatFiveActivity;
import com.ixnolor.cat.onboardingcat.CatFourActivity;
import com.ixnolor.cat.onboardingcat.CatOneActivity;
import com.ixnolor.cat.onboardingcat.CatSixActivity;
import com.ixnolor.cat.onboardingcat.CatThreeActivity;
import com.ixnolor.cat.onboardingcat.CatTwoActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Both flags LoadingActivityCat sets when it hands over to onboarding. Each step must carry at
     * least these two.
     */
    private static final int FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;

    @Test
    public void firstLaunchRunsOnboardingOnceAndLaterLaunchStays() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.ixnolor.cat");
        Activity activity = Robolectric.buildActivity(LoadingActivityCat.class, launch).setup().get();

        Class<?>[] steps = {CatOneActivity.class, CatTwoActivity.class, CatThreeActivity.class,
                CatFourActivity.class, CatFiveActivity.class, CatSixActivity.class,
                LoadingActivityCat.class};
        for (Class<?> step : steps) {
            assertTrue(activity.isFinishing());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(step.getName(), next.getComponent().getClassName());
            // Masking with FLAGS ignores any other flags on the intent but still requires both of
            // these bits to be set.
            assertEquals(FLAGS, next.getFlags() & FLAGS);
            activity = Robolectric.buildActivity(step.asSubclass(Activity.class), next).setup().get();
            // The final LoadingActivityCat is only shown, not clicked, because it is the screen
            // expected to stay.
            if (step != LoadingActivityCat.class) {
                activity.findViewById(R.id.nextButton).performClick();
                // Two seconds of looper time runs any delayed main-thread work a click starts,
                // such as the 500 ms ad load, before the next hand-over is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            }
        }
        assertFalse(activity.isFinishing());
        assertFalse(context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
                .getBoolean("isFirstLunch", true));

        // The same launch intent again: "isFirstLunch" is now false, so the test expects no finish
        // and no started activity.
        activity = Robolectric.buildActivity(LoadingActivityCat.class, launch).setup().get();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
