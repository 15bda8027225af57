/*
 * Welcomes a newly registered user and then moves on to suggested friends. The token and first
 * name arrive as intent extras; the token goes into TokenHolder and the name is shown in the
 * greeting. A tap or Back requests suggested friends through NetworkApi and swaps the button for a
 * progress bar. When a response arrives, WelcomeActivitySuggestedFriends is opened.
 */
package com.melsario.myzoneble.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.NetworkApi;
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.NetworkCallback;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.ViewModels.Social.SuggestedFriends;

public class RegistrationSuccessActivity extends AppCompatActivity implements JSONResponseErrorHandler {

    private String token;
    private String firstName;
    private TextView welcomeHolder;
    private ViewGroup welcomeArea;
    private ProgressBar progressBar;
    private View nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Transitions are configured before super.onCreate because window features cannot be
        // requested once content exists.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setEnterTransition(new Fade(Fade.IN));
        getWindow().setExitTransition(new Fade(Fade.OUT));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_success);
        welcomeHolder=findViewById(R.id.welcomeHolder);
        welcomeArea=findViewById(R.id.welcomeArea);
        progressBar=findViewById(R.id.progressBar);
        nextButton=findViewById(R.id.nextButton);
        Intent intent=getIntent();

        // A missing extra leaves its field null. Without a token TokenHolder keeps its current
        // value, and without a name the greeting keeps its layout text.
        if (intent!=null){
            token=intent.getStringExtra("token");
            firstName=intent.getStringExtra("firstName");

            if (token!=null){
                TokenHolder.getInstance().setToken(token);

            }

        }

        if (firstName!=null){
            // For example, with firstName "Ana" the text becomes the welcome string, a space, then
            // "Ana".
            welcomeHolder.setText(getString(R.string.welcome)+" "+firstName);
        }

    }

    public void onSuccessClick(View v){
        proceedToNextScreen();
    }

    private void proceedToNextScreen() {
        NetworkApi api=new NetworkApi(this);
        api.requestSuggestedFriends(new NetworkCallback<SuggestedFriends>() {
            @Override
            public void onResponseReceived(SuggestedFriends friends, boolean success) {
                RegistrationSuccessActivity.this.onSuggestedFriendsReceived(friends, success);
            }
        });

        // Hiding the button keeps a second tap from sending another request while the first is
        // pending.
        nextButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void onSuggestedFriendsReceived(SuggestedFriends friends, boolean success) {

        Intent i=new Intent(this, WelcomeActivitySuggestedFriends.class);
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
