/*
 * First onboarding screen: its Next button opens CatTwoActivity with the cat slide animation and
 * closes this screen.
 */
package com.ixnolor.cat.onboardingcat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnolor.cat.R;

public class CatOneActivity extends AppCompatActivity {

    Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.catactivity_onboard_one);

        nextButton = findViewById(R.id.nextButton);

        nextButton.setOnClickListener(this::onNextClicked);
    }

    private void onNextClicked(View view){

        Intent intent = new Intent(this, CatTwoActivity.class);
        // NEW_TASK with CLEAR_TOP, plus the finish below, leaves no earlier screen to return to.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);

        // Applies to the transition just started, so it has to follow startActivity.
        overridePendingTransition(R.anim.cat_enter, R.anim.cat_exit);

        finish();
    }

}
