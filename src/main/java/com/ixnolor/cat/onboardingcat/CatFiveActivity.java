/*
 * Fifth onboarding screen: its Next button opens CatSixActivity with the cat slide animation and
 * closes this screen.
 */
package com.ixnolor.cat.onboardingcat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnolor.cat.R;

public class CatFiveActivity extends AppCompatActivity {

    Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.catactivity_onboard_five);

        nextButton = findViewById(R.id.nextButton);

        nextButton.setOnClickListener(this::onNextClicked);
    }

    private void onNextClicked(View view){

        Intent intent = new Intent(this, CatSixActivity.class);
        // NEW_TASK with CLEAR_TOP, plus the finish below, keeps this screen off the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);

        // Must come right after startActivity to apply to this transition.
        overridePendingTransition(R.anim.cat_enter, R.anim.cat_exit);

        finish();
    }

}
