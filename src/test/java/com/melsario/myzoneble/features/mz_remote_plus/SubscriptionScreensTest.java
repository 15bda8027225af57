/*
 * Sets the store's products on CBPurchase, opens both paid screens through the app's own entry
 * points and tries a purchase on each. acceptTerms answers the terms dialog a purchase shows, and
 * screen finds the nav host's current fragment, under which that dialog and the add-device dialog
 * are looked up. Between the two parts the activity is recreated, so everything after that uses
 * the restored instance. The @After hook empties the product list because CBPurchase.INSTANCE
 * keeps it for later tests.
 */
package com.melsario.myzoneble.features.mz_remote_plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chargebee.android.billingservice.CBPurchase;
import com.chargebee.android.models.CBProduct;
import com.chargebee.android.models.SkuDetails;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.devices_2.ui.addandroidwear.FragmentMZOpenPayment;
import com.melsario.myzoneble.features.devices_2.ui.registereddevices.FragmentRegisteredDevices;
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.ChargebeeBillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * At a facility that allows subscriptions: maps on the workout screen need Premium, so the unpaid
 * user is sent to the Premium screen, which offers the store's monthly product; the purchase is
 * refused (the billing stand-in is unpaid), the screen shows the error and the user stays without
 * Premium. Adding a watch on the registered-devices screen needs MZ Open: its screen offers the
 * monthly and annual products, the purchase is refused and MZ Open stays off. The Premium screen,
 * ended by the system and restored, shows its pages' texts and background again.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreensTest {

    @After
    public void noProducts() {
        CBPurchase.INSTANCE.setProducts(Collections.emptyList());
    }

    @Test
    public void subscriptionScreensOpenAndNothingIsBought() throws Exception {
        // The prices set here are what the subscribe buttons show, through the string formats
        // asserted below.
        CBPurchase.INSTANCE.setProducts(Arrays.asList(product("premium_monthly_android", "£9.99"),
                product("mz_open_android1", "£4.99"), product("mz_open_android_annual", "£49.99")));
        // The facility flag is changed before the app starts, so the app reads subscriptions as
        // allowed from the start.
        BackendStandIn backend = AppRun.startBackend(data ->
                data.getAsJsonArray("facilities").get(0).getAsJsonObject().addProperty("prohibitsSubscription", false));
        MainActivity main = AppRun.startLoggedIn();
        main.findViewById(R.id.workoutButton).performClick();
        // The user is unpaid, so the map button leads to the Premium screen instead of the maps.
        Screens.screen(main, FragmentEffort.class).findViewById(R.id.launchMaps).performClick();

        View premium = Screens.screen(main, FragmentPremiumSubscription.class);
        // The subscription layout becomes visible only once the products are loaded; its month
        // button is returned for the price check.
        Button subscribe = Screens.waitFor(main, () -> premium.findViewById(R.id.layoutSubscription).getVisibility() == View.VISIBLE
                ? (Button) premium.findViewById(R.id.buttonSubscribeMonth) : null);
        assertEquals(main.getString(R.string.subscription_price_month, "£9.99"), subscribe.getText().toString());
        subscribe.performClick();
        // Gives the terms dialog time to come up; acceptTerms then waits for it as well.
        AppRun.run(100);
        acceptTerms(main);
        // The refused purchase must show the error layout, and Premium must still be off.
        Screens.waitFor(main, () -> premium.findViewById(R.id.layoutError).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        assertFalse(PremiumSubscription.INSTANCE.isPremium());

        // ended by the system and restored, the screen shows its first page's title and background again
        main.recreate();
        MainActivity restored = AppRun.rebuilt(main);
        FragmentPremiumSubscription again = Screens.shown(restored, FragmentPremiumSubscription.class);
        // The pager keeps several pages as child fragments; only the resumed one with a view is
        // taken as the page on screen.
        TextView title = Screens.waitFor(restored, () -> again.getChildFragmentManager().getFragments().stream()
                .filter(page -> page.isResumed() && page.getView() != null)
                .map(page -> (TextView) page.getView().findViewById(R.id.premiumTitle)).findFirst().orElse(null));
        assertEquals(restored.getString(R.string.mz_together_title), title.getText().toString());
        // getCreatedFromResId tells which drawable resource the image was loaded from.
        assertEquals(R.drawable.background_1, shadowOf(again.getPremiumFeatureImage().getDrawable()).getCreatedFromResId());

        // Returns to the main feed first, since the navigation action below starts from that
        // destination.
        restored.findViewById(R.id.homeButton).performClick();
        AppRun.run(200);
        restored.navigate(R.id.action_fragmentMainFeed_to_fragmentRegisteredDevices);
        View devices = Screens.screen(restored, FragmentRegisteredDevices.class);
        // Waits for exactly one registered device row, which is then clicked to open the
        // add-device choices.
        RecyclerView list = Screens.waitFor(restored, () -> {
            RecyclerView rows = devices.findViewById(R.id.devicesList);
            return rows.getChildCount() == 1 ? rows : null;
        });
        list.getChildAt(0).performClick();
        AppRun.run(100);
        Screens.waitFor(restored, () -> {
            // The add-device dialog is a child of the current nav-host fragment, tagged
            // "add_device".
            Fragment dialog = screen(restored).getChildFragmentManager().findFragmentByTag("add_device");
            return dialog != null && dialog.getView() != null ? dialog.getView() : null;
        }).findViewById(R.id.androidWear).performClick();
        View open = Screens.screen(restored, FragmentMZOpenPayment.class);
        Button monthly = open.findViewById(R.id.buttonSubscribeMzOpenMonthly);
        // Polls because the button text is set only once the product prices arrive.
        Screens.waitFor(restored, () -> restored.getString(R.string.subscribe_open_monthly, "£4.99").contentEquals(monthly.getText()) ? Boolean.TRUE : null);
        assertEquals(restored.getString(R.string.subscribe_open_annual, "£49.99"),
                ((Button) open.findViewById(R.id.buttonSubscribeMzOpenAnnual)).getText().toString());
        monthly.performClick();
        AppRun.run(100);
        acceptTerms(restored);
        // Gives the refused purchase time to settle before the flag and the screen are checked.
        AppRun.run(200);
        // MZ_OPEN is a companion-object flag that stays false when no purchase succeeds.
        assertFalse(ChargebeeBillingClient.Companion.getMZ_OPEN());
        // The user stays on the payment screen after the refusal.
        assertTrue(screen(restored) instanceof FragmentMZOpenPayment);
        AppRun.stopBackend(backend);
    }

    private static CBProduct product(String id, String price) {
        // Each product gets SkuDetails with the same id and GBP as its currency.
        return new CBProduct(id, price, new SkuDetails(id, "GBP"));
    }

    private static Fragment screen(MainActivity main) {
        // The nav host's primary navigation fragment is the destination currently shown.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Agrees to the terms that a purchase asks for. */
    private static void acceptTerms(MainActivity main) throws InterruptedException {
        Screens.waitFor(main, () -> {
            // The terms dialog is tagged "df_ft_message" under the current screen, and only a
            // dialog with a view is returned so its button can be clicked.
            Fragment terms = screen(main).getChildFragmentManager().findFragmentByTag("df_ft_message");
            return terms != null && terms.getView() != null ? terms.getView() : null;
        }).findViewById(R.id.buttonPositive).performClick();
    }
}
