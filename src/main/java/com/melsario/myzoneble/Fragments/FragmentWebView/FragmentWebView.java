/*
 * Shows one web page in a WebView under a blank fake top bar colored mainRed. Before
 * initialization, the hook copies the title resource and URL from the fragment arguments into
 * static fields, so a value passed once stays for later instances until new arguments replace it.
 * After the base hook runs, the WebView is set up and loaded and the loading screen is hidden, or
 * the error listener is called if there is no view. In test mode a bundled asset page is loaded
 * instead of the stored URL.
 */
package com.melsario.myzoneble.Fragments.FragmentWebView;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderBlank;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.TestSettings;

public class FragmentWebView extends NavigationFragmentBaseMVC<FragmentModel, FragmentViewModel, FragmentController> implements MVCListener {

    /**
     * Static, so it is shared by every instance; it stays 0 until arguments supply a title.
     */
    private static int _actionBarTitleResource;
    /**
     * Static and shared like the title; it stays null until arguments supply a URL.
     */
    private static String _webViewUrl;

    //***********|MVC|***********//
    @Override
    protected FragmentController createController() {
        return new FragmentController(getActivity(), this);
    }

    //***********|FAKE TOP BAR|***********//
    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        return new FakeTopBarBuilderBlank(getActivity());
    }

    @Override
    protected void beforeInitHook() {
        Bundle args = getArguments();
        // The default of -1 marks a missing key, so a previous title is kept when none is passed.
        if(args != null && args.getInt("action_bar_title", -1) != -1){
            _actionBarTitleResource = args.getInt("action_bar_title");
        }
        // "abc" is a sentinel default: the same instance comes back only when the key is absent
        if(args != null && args.getString("web_view_url", "abc") != "abc"){
            _webViewUrl = args.getString("web_view_url");
        }
        super.beforeInitHook();
        // With no inflated view there is no WebView to set up, so a generic Exception goes to the
        // error listener instead.
        if (view != null) {
            setUpWebView(view);
            hideLoadingScreen();
        } else
            onRequestErrorDefaultListener(new Exception());
    }

    //***********|CREATE VIEW|***********//
    @Override
    protected int createLayout() {
        return R.layout.fragment_web_view;
    }

    //***********|ORIENTATION|***********//
    @Override
    public int createScreenOrientation() {
        return 1;
    }

    //***********|HOOKS|***********//

    @Override
    protected void initialize() {
        super.initialize();
        // Uses the static title, which is 0 if no arguments have ever provided one.
        fakeTopBar.setTitle(_actionBarTitleResource);
        fakeTopBar.setBckgColorResource(R.color.mainRed);
    }

    //***********|HELPERS|***********//

    @Override
    public boolean hasWooshkaMenu() {
        return true;
    }



    //***********|WEB VIEW|***********//
    private void setUpWebView(View view) {
        WebView web = (WebView) view.findViewById(R.id.web_view_web);
        // WebView timers are global to all WebViews in the process, so this restarts them if
        // another screen paused them.
        web.resumeTimers();
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        web.setWebViewClient(new WebViewClient());
        web.getSettings().setSupportZoom(true);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        // Test runs load a bundled page, so they do not depend on the network or on _webViewUrl.
        if(TestSettings.getInstance().isTest()){
            web.loadUrl("file:///android_asset/fake_response/test_web_page.html");
        }else{
            web.loadUrl(_webViewUrl);
        }
    }

    //***********|PROHIBITION|***********//
    @Override
    public void updateView() {
        super.updateView();
    }
}
