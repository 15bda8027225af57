/*
 * Shows a registration-failure screen with fade transitions. Tapping its button or pressing Back
 * both open LoginActivity, and its network error callbacks do nothing.
 */
package com.melsario.myzoneble.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.R;

public class RegistrationFailActivity extends AppCompatActivity implements JSONResponseErrorHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this runs ahead of
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setEnterTransition(new Fade(Fade.IN));
        getWindow().setExitTransition(new Fade(Fade.OUT));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_fail);
    }

    public void onSuccessClick(View v){
        proceedToNextScreen();
    }

    private void proceedToNextScreen() {
        Intent i = new Intent(this, LoginActivity.class);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        proceedToNextScreen();
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onNoNetworkListener() {

    }
}
