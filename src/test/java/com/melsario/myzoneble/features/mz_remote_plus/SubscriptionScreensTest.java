package com.melsario.myzoneble.features.mz_remote_plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.chargebee.android.billingservice.CBPurchase;
import com.chargebee.android.models.CBProduct;
import com.chargebee.android.models.SkuDetails;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Maps on the workout screen need Premium: the unpaid user is sent to the Premium screen, which
 * offers the store's monthly product; the purchase is refused (the billing stand-in is unpaid), the
 * screen shows the error and the user stays without Premium.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreensTest {

    @After
    public void noProducts() {
        CBPurchase.INSTANCE.setProducts(Collections.emptyList());
    }

    @Test
    public void premiumScreenOpensAndNothingIsBought() throws Exception {
        CBPurchase.INSTANCE.setProducts(Collections.singletonList(
                new CBProduct("premium_monthly_android", "£9.99", new SkuDetails("premium_monthly_android", "GBP"))));
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        main.findViewById(R.id.workoutButton).performClick();
        Screens.screen(main, FragmentEffort.class).findViewById(R.id.launchMaps).performClick();

        View premium = Screens.screen(main, FragmentPremiumSubscription.class);
        Button subscribe = Screens.waitFor(main, () -> premium.findViewById(R.id.layoutSubscription).getVisibility() == View.VISIBLE
                ? (Button) premium.findViewById(R.id.buttonSubscribeMonth) : null);
        assertEquals(main.getString(R.string.subscription_price_month, "£9.99"), subscribe.getText().toString());
        subscribe.performClick();
        AppRun.run(100);
        Fragment screen = main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost).getChildFragmentManager().getPrimaryNavigationFragment();
        Screens.waitFor(main, () -> {
            Fragment terms = screen.getChildFragmentManager().findFragmentByTag("df_ft_message");
            return terms != null && terms.getView() != null ? terms.getView() : null;
        }).findViewById(R.id.buttonPositive).performClick();

        Screens.waitFor(main, () -> premium.findViewById(R.id.layoutError).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        assertFalse(PremiumSubscription.INSTANCE.isPremium());
        AppRun.stopBackend(backend);
    }
}
