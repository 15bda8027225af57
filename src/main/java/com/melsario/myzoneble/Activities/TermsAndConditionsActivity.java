/*
 * Shows the terms of use in a WebView, reusing the forgot-password layout. The swipe-refresh
 * spinner runs until the page finishes loading. Test mode loads a bundled asset page instead of
 * the remote address, and the Up button behaves like Back.
 */
package com.melsario.myzoneble.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.TestSettings;

public class TermsAndConditionsActivity extends Activity{

    private SwipeRefreshLayout swiper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The reused layout must provide both the swiper and webView ids looked up below.
        setContentView(R.layout.activity_forgot_password);
        swiper = findViewById(R.id.swiper);
        swiper.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        // The spinner stays on until onPageFinished turns it off.
        swiper.setRefreshing(true);
        final WebView webView = findViewById(R.id.webView);
       webView.resumeTimers();

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (swiper!=null) {
                    swiper.setRefreshing(false);
                }
            }
        });


        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // A 30 percent initial scale with a wide viewport opens the page zoomed out, and the zoom
        // controls let the user zoom back in.
        webView.setInitialScale(30);
            webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        if(TestSettings.getInstance().isTest()){
            String test_html_response_link = "file:///android_asset/fake_response/test_web_page.html";
            webView.loadUrl(test_html_response_link);
        } else {

            webView.loadUrl("https://vendor.example/legal/terms-of-use/");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Activity's Home button is the Up button
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
