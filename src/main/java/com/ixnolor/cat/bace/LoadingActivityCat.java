package com.ixnolor.cat.bace;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnolor.cat.R;
import com.ixnolor.cat.onboardingcat.CatOneActivity;

/**
 * The app's start: a first launch runs the onboarding screens, a later one stays here.
 */
public class LoadingActivityCat extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // CatSixActivity stores false here when onboarding ends; unset means a first launch.
        boolean isFirstLaunch = getSharedPreferences("my_preferences", MODE_PRIVATE)
                .getBoolean("isFirstLunch", true);

        if (isFirstLaunch) {
            Intent intent = new Intent(this, CatOneActivity.class);
            // NEW_TASK with CLEAR_TOP on every hop of onboarding; LaunchTest checks both flags are
            // set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);

            // Must come right after startActivity so it applies to this transition.
            overridePendingTransition(R.anim.cat_enter, R.anim.cat_exit);

            // The layout is never set on a first launch, so this screen never shows then.
            finish();
            return;
        }

        setContentView(R.layout.catactivity_loading);
    }
}
