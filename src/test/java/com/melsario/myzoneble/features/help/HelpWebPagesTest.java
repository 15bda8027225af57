package com.melsario.myzoneble.features.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentWebView.FragmentWebView;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Help → Legal notices and, after going back, Help → Privacy policy open their pages in the app's web view. */
@RunWith(RobolectricTestRunner.class)
public class HelpWebPagesTest {

    @Test
    public void legalAndPrivacyPages() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.help);

        Screens.screen(main, FragmentHelp.class).findViewById(R.id.layoutLegalNotices).performClick();
        assertEquals("https://www.vendor.example/legal", page(main));
        // Back leaves the web page and returns to Help, so the privacy row can be found and tapped
        // there.
        main.onBackPressed();
        Screens.screen(main, FragmentHelp.class).findViewById(R.id.layoutPrivacyPolicy).performClick();
        assertEquals("https://www.vendor.example/privacy", page(main));
        AppRun.stopBackend(backend);
    }

    private static String page(MainActivity main) throws InterruptedException {
        WebView web = Screens.screen(main, FragmentWebView.class).findViewById(R.id.web_view_web);
        // The shadow records the address passed to the latest load call, so this works without any
        // page actually loading.
        return shadowOf(web).getLastLoadedUrl();
    }
}
