/*
 * Last onboarding screen: Next records in SharedPreferences that onboarding is done, then opens
 * LoadingActivityCat and closes this screen, with no custom animation.
 */
package com.ixnolor.cat.onboardingcat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnolor.cat.R;
import com.ixnolor.cat.bace.LoadingActivityCat;

public class CatSixActivity extends AppCompatActivity {

    Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.catactivity_onboard_six);

        nextButton = findViewById(R.id.nextButton);

        nextButton.setOnClickListener(this::onNextClicked);
    }

    private void onNextClicked(View view){
        finishOnboarding();
    }

    void finishOnboarding(){
        SharedPreferences.Editor editor = getSharedPreferences("my_preferences",
                MODE_PRIVATE).edit();

        // Key name and file "my_preferences" must match exactly wherever first launch is checked;
        // apply writes in the background without blocking.
        editor.putBoolean("isFirstLunch", false);
        editor.apply();

        Intent intent = new Intent(this, LoadingActivityCat.class);
        // NEW_TASK with CLEAR_TOP, plus the finish below, keeps onboarding off the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);

        finish();
    }

}
