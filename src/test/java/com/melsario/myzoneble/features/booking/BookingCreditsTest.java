package com.melsario.myzoneble.features.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.FragmentBookingTimetable2;
import com.melsario.myzoneble.features.booking.fragments.fragment_landing_page.FragmentBookingLandingPage;
import com.melsario.myzoneble.features.booking_credits.fragments.FragmentBookingCreditsOAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * A logged-in user opens My classes and "Purchase credits": the club's payment service signs the
 * member in (its sign-in page hands back the member's code), the quantity step shows the club's
 * credit item; confirming no credits is refused, and two credits are charged to the card on file
 * but the payment service takes no payment here, so the app reports the failed transaction,
 * returns to the landing page and the user's credits stay at none. Once the service takes payments,
 * Purchase credits opens again (signed in with the kept token), one credit is bought and the
 * timetable shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingCreditsTest {

    @Test
    public void buyingCreditsRefusedUnpaidThenPaid() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        View landing = BookingScreens.landingPage(main);
        View credits = landing.findViewById(R.id.buttonCredits);
        AppRun.waitFor(() -> credits.getVisibility() == View.VISIBLE ? credits : null).performClick();

        View purchase = BookingScreens.fragment(main, FragmentBookingCreditsOAuth.class).getView();
        WebView signIn = purchase.findViewById(R.id.webView);
        String page = AppRun.waitFor(() -> shadowOf(signIn).getLastLoadedUrl());
        assertEquals(true, page.startsWith("https://oua.abcfinancial.com/uaa/oauth/authorize?"));
        signedIn(signIn, "https://www.oauth-redirect.example/?code=code-1001");

        TextView quantity = purchase.findViewById(R.id.selectQuantityView).findViewById(R.id.itemQuantity);
        atTop(purchase, R.id.selectQuantityLayout);
        AppRun.waitFor(() -> purchase.findViewById(R.id.loadingView).getElevation() < 0 ? purchase : null); // member, club, card and item loaded
        assertEquals("0", quantity.getText().toString());
        purchase.findViewById(R.id.proceedConfirmButton).performClick();
        AppRun.waitFor(() -> "Error: INVALID_QUANTITY(0)".equals(ShadowToast.getTextOfLatestToast()) ? quantity : null);

        purchase.findViewById(R.id.increaseButton).performClick();
        AppRun.run(50);
        purchase.findViewById(R.id.increaseButton).performClick();
        AppRun.waitFor(() -> "2".contentEquals(quantity.getText()) ? quantity : null);
        purchase.findViewById(R.id.proceedConfirmButton).performClick();
        atTop(purchase, R.id.confirmLayout);
        View summary = purchase.findViewById(R.id.summaryView);
        assertEquals("Class credit", ((TextView) summary.findViewById(R.id.itemName)).getText().toString());
        assertEquals("£10.00", ((TextView) summary.findViewById(R.id.totalPrice)).getText().toString());
        assertEquals("12/29", ((TextView) purchase.findViewById(R.id.cardExpiry)).getText().toString()); // the card's expiry
        purchase.findViewById(R.id.confirmButton).performClick();

        AppRun.waitFor(() -> "Error: PERFORM_TRANSACTION(2)".equals(ShadowToast.getTextOfLatestToast()) ? quantity : null);
        AppRun.waitFor(() -> BookingScreens.find(main, FragmentBookingLandingPage.class) != null && !purchase.isShown() ? main : null);
        assertEquals(0, backend.data.getAsJsonObject("abcFinancial").getAsJsonArray("transactions").size());
        assertFalse(backend.data.getAsJsonObject("bookingCredits").has("0b6f1d52-3c1e-4f7a-9a54-000000000001"));

        backend.data.getAsJsonObject("abcFinancial").addProperty("paymentsAccepted", true);
        credits.performClick();
        View again = AppRun.waitFor(() -> {
            FragmentBookingCreditsOAuth shown = BookingScreens.find(main, FragmentBookingCreditsOAuth.class);
            return shown != null && shown.getView() != purchase ? shown.getView() : null;
        });
        atTop(again, R.id.selectQuantityLayout); // signed in with the kept token
        AppRun.waitFor(() -> again.findViewById(R.id.loadingView).getElevation() < 0 ? again : null);
        AppRun.run(1000); // longer than the slide back to the landing page
        assertTrue(again.isShown());
        again.findViewById(R.id.increaseButton).performClick();
        AppRun.waitFor(() -> "1".contentEquals(((TextView) again.findViewById(R.id.selectQuantityView).findViewById(R.id.itemQuantity)).getText()) ? again : null);
        again.findViewById(R.id.proceedConfirmButton).performClick();
        atTop(again, R.id.confirmLayout);
        again.findViewById(R.id.confirmButton).performClick();
        AppRun.waitFor(() -> main.getString(R.string.transaction_complete_success).equals(ShadowToast.getTextOfLatestToast()) ? main : null);
        assertEquals(1.0, backend.data.getAsJsonObject("bookingCredits").get("0b6f1d52-3c1e-4f7a-9a54-000000000001").getAsDouble(), 0);
        AppRun.waitFor(() -> BookingScreens.find(main, FragmentBookingLandingPage.class)).getView().findViewById(R.id.bookNowButton).performClick();
        TextView counter = BookingScreens.fragment(main, FragmentBookingTimetable2.class).getView().findViewById(R.id.creditsCounter);
        AppRun.waitFor(() -> "1.00".contentEquals(counter.getText()) ? counter : null);
        AppRun.stopBackend(backend);
    }

    /** Waits until the step's view lies on top of the others. */
    private static void atTop(View purchase, int step) throws InterruptedException {
        AppRun.waitFor(() -> purchase.findViewById(step).getElevation() == 100f ? purchase : null);
    }

    /** What the payment service's sign-in page does once the member signs in: it redirects with the member's code. */
    private static void signedIn(WebView webView, String redirect) {
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(redirect); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
    }
}
