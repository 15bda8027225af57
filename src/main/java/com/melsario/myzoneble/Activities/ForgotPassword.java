/*
 * Shows the password-reset web page in a WebView, loading a bundled asset in test mode instead of
 * the remote page. Both Back and the action-bar Up button send the user to LoginActivity.
 */
package com.melsario.myzoneble.Activities;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.TestSettings;

public class ForgotPassword extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);


        ActionBar actionBar = getActionBar();
        // getActionBar can return null when the theme has no action bar, so the Up arrow is
        // enabled only when one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        WebView myWebView = findViewById(R.id.forgot_password_webview);
        myWebView.resumeTimers();
        myWebView.setWebViewClient(new WebViewClient());
        myWebView.getSettings().setSupportZoom(true);
        myWebView.getSettings().setBuiltInZoomControls(true);
        // The initial scale is a percentage; with the wide viewport and zoom controls, the page
        // opens zoomed out and can be pinched in.
        myWebView.setInitialScale(30);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.getSettings().setJavaScriptEnabled(true);
        if (TestSettings.getInstance().isTest()) {
            myWebView.loadUrl("file:///android_asset/fake_response/test_web_page.html");
        } else {
            myWebView.loadUrl("https://accounts.example/resetpassword.php");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goToLoginActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so this activity is not finished and stays in the back stack under
        // the new LoginActivity.
        goToLoginActivity();
    }

    private void goToLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }
}
