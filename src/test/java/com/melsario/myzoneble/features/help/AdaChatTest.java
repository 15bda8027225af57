package com.melsario.myzoneble.features.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.support.views.FragmentAdaChat;
import com.melsario.myzoneble.features.support.views.FragmentSupportLoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Help → Support → the support chat: the chat page (an outside web page; Robolectric's WebView
 * loads nothing) is opened with the user's own support fields (name, email, belt, maximum heart
 * rate, the one for the user's age, facility code) as its query; the back arrow returns to the support form.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaChatTest {

    @Test
    public void chatOpensWithTheUsersFields() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.help);
        Screens.screen(main, FragmentHelp.class).findViewById(R.id.layoutSupport).performClick();
        Screens.screen(main, FragmentSupportLoggedIn.class).findViewById(R.id.buttonAdaChat).performClick();

        View chat = Screens.screen(main, FragmentAdaChat.class);
        WebView web = chat.findViewById(R.id.webView);
        Uri page = Uri.parse(Screens.waitFor(main, () -> shadowOf(web).getLastLoadedUrl()));
        assertEquals("helpdesk-bot.example", page.getHost());
        assertEquals("Test User", page.getQueryParameter("name"));
        assertEquals("test@example.com", page.getQueryParameter("email_address"));
        assertEquals("100001", page.getQueryParameter("belt_id"));
        assertEquals("vb-10", page.getQueryParameter("belt_version"));
        assertEquals("186", page.getQueryParameter("max_hr"));
        assertEquals("189", page.getQueryParameter("age_calculated_max_hr")); // 211 - 0.64 * 34
        assertEquals("TU-0001", page.getQueryParameter("facility_code"));

        chat.findViewById(R.id.fakeTopBarArrowPlaceHolder).performClick();
        Screens.screen(main, FragmentSupportLoggedIn.class);
        AppRun.stopBackend(backend);
    }
}
