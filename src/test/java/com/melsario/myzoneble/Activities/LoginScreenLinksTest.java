package com.melsario.myzoneble.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.features.support.pre_login.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Set;

/**
 * The login screen's two links besides logging in. Both open web pages rather than forms of the app:
 * "Forgotten password" opens the account's reset page, "Access support" the logged-out support
 * screen with the help-desk chat, told the app version, phone model and OS. The app itself sends
 * no backend request for either; the pages take the email or question.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenLinksTest {

    @Test
    public void forgottenPasswordOpensResetPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        login.getWindow().getDecorView().findViewsWithText(found, "Forgotten password", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPassword.class.getName(), next.getComponent().getClassName());
        ForgotPassword reset = Robolectric.buildActivity(ForgotPassword.class, next).setup().get();
        String page = shadowOf((WebView) reset.findViewById(R.id.forgot_password_webview)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/resetpassword.php"));
    }

    @Test
    public void accessSupportOpensHelpDeskChat() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.accessSupport).performClick();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SupportActivity.class.getName(), next.getComponent().getClassName());
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Uri chat = Uri.parse(shadowOf((WebView) support.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("/chat/", chat.getPath());
        assertEquals(Set.of("app_version", "phone_model", "phone_os"), chat.getQueryParameterNames());
    }

    /** Turning the phone keeps the one chat screen, with its support data set again. */
    @Test
    public void helpDeskChatKeptWhenTurned() {
        ActivityController<SupportActivity> support = Robolectric.buildActivity(SupportActivity.class).setup();
        support.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, support.get().getSupportFragmentManager().getFragments().size());
    }
}
