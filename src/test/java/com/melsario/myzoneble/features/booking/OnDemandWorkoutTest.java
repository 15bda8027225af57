/*
 * Drives a subscribed user through the on-demand flow under Robolectric. The billing singletons
 * are seeded first, then the backend starts and the user logs in, and the app walks from the
 * booking landing page to the timetable and on to the HIIT list. Each step waits for its screen or
 * view through the AppRun and Screens helpers rather than assuming timing. Helpers below read
 * state the screens don't show: the favourites database, the warning dialog found by its tag, and
 * the number of observers on the belt connection state, read by reflection. The observer count is
 * taken before the workout starts and compared after exit, so that order of steps matters.
 */
package com.melsario.myzoneble.features.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chargebee.android.Chargebee;
import com.chargebee.android.billingservice.CBPurchase;
import com.chargebee.android.models.CBProduct;
import com.chargebee.android.models.SkuDetails;
import com.chargebee.android.models.SubscriptionDetail;
import com.chargebee.android.models.SubscriptionDetailsWrapper;
import com.google.android.material.slider.Slider;
import com.melsario.backend.BackendStandIn;
import com.melsario.blev2.BleConnectionState;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.FragmentBookingTimetable2;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.FragmentBookingTimetable2Directions;
import com.melsario.myzoneble.features.booking.fragments.fragment_landing_page.FragmentBookingLandingPage;
import com.melsario.myzoneble.features.booking.ondemand.classes.detail.FragmentOnDemandClassDetail;
import com.melsario.myzoneble.features.booking.ondemand.classes.list.FragmentOnDemandClasses;
import com.melsario.myzoneble.features.booking.ondemand.classes.workout.FragmentOnDemandWorkout;
import com.melsario.myzoneble.features.mz_remote_plus.FragmentPremiumSubscription;
import com.melsario.myzoneble.features.mz_remote_plus.PremiumSubscription;
import com.melsario.myzoneble.features.DialogFragmentMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;

/**
 * A user with a Premium subscription (this test's own billing call) reaches the HIIT on-demand
 * videos the way OnDemandAndSearchTest does. The first tap on a video opens the subscription
 * screen, which learns from the billing service that the user is subscribed ("currently
 * subscribed"); back on the list, the
 * tap opens the class's detail (name, description, MEPs, minutes). A favourite there is kept in the
 * app's database. "Start" warns first: cancelled, the detail stays; confirmed, the workout plays the
 * class's video for its 20 minutes, with the belt's connection label while no belt is linked; the
 * sound button mutes, and the exit button goes back to the detail, the workout no longer observing
 * the belt's connection state. Turned while the warning shows,
 * the main screen comes back without it (its buttons' actions are gone).
 */
@RunWith(RobolectricTestRunner.class)
public class OnDemandWorkoutTest {

    /**
     * Runs after the test whether it passes or fails. Chargebee, CBPurchase and
     * PremiumSubscription are INSTANCE singletons that live as long as the test process, so
     * without this a later test in the same run would start with the user seen as subscribed.
     */
    @After
    public void unpaid() {
        Chargebee.INSTANCE.setSubscriptions(Collections.emptyList());
        CBPurchase.INSTANCE.setProducts(Collections.emptyList());
        // Clears the flag that isPremium reads, which this test asserts is true; emptying the
        // billing lists alone does not touch it.
        PremiumSubscription.INSTANCE.setNotSubscribed();
    }

    @Test
    public void subscribedUserOpensAClassAndItsWorkout() throws Exception {
        // Seeded before the app starts so the subscription screen finds an active subscription
        // when it asks billing. The same product id appears in the subscription, the product and
        // its SkuDetails.
        Chargebee.INSTANCE.setSubscriptions(Collections.singletonList(
                new SubscriptionDetailsWrapper(new SubscriptionDetail("premium_monthly_android", "active"))));
        CBPurchase.INSTANCE.setProducts(Collections.singletonList(new CBProduct("premium_monthly_android", "£9.99", new SkuDetails("premium_monthly_android", "GBP"))));
        // Uses the default backend data, with no changes to facilities or bookings.
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        TextView myClasses = BookingScreens.landingPage(main).findViewById(R.id.buttonTimetable);
        // Waiting for "My classes (2)" lets the first load after login finish before navigation
        // begins.
        AppRun.waitFor(() -> "My classes (2)".contentEquals(myClasses.getText()) ? myClasses : null);
        main.navigate(R.id.action_global_menu_fragmentBookingLandingPage);
        Screens.screen(main, FragmentBookingLandingPage.class);
        main.navigate(R.id.action_fragmentBookingLandingPage_to_fragmentBookingTimetable);
        Screens.screen(main, FragmentBookingTimetable2.class);
        main.navigate(FragmentBookingTimetable2Directions.actionFragmentBookingTimetableToFragmentOnDemandClasses("hiit", "HIIT", "https://video.example/hiit.jpg"));

        RecyclerView videos = Screens.screen(main, FragmentOnDemandClasses.class).findViewById(R.id.onDemandClassesList);
        // The first tap opens the subscription screen even though billing holds an active
        // subscription; the premium flag only reads true after that screen has shown its
        // subscribed layout, as the next checks show.
        AppRun.waitFor(() -> Screens.row(videos, "HIIT Blast")).findViewById(R.id.onDemandClassLayout).performClick();
        View subscription = Screens.screen(main, FragmentPremiumSubscription.class);
        // Polls until the subscribed layout shows, and only then checks its message and the
        // premium flag.
        Screens.waitFor(main, () -> subscription.findViewById(R.id.layoutSubscribed).isShown() ? Boolean.TRUE : null);
        assertEquals(main.getString(R.string.currently_subscribed), ((TextView) subscription.findViewById(R.id.textMzRemotePlusMessageSubscribed)).getText().toString());
        assertTrue(PremiumSubscription.INSTANCE.isPremium());
        main.onBackPressed();
        // The list is looked up again after back navigation, because the fragment's view may have
        // been rebuilt and the earlier reference could point at a discarded one.
        RecyclerView list = Screens.screen(main, FragmentOnDemandClasses.class).findViewById(R.id.onDemandClassesList);
        AppRun.waitFor(() -> Screens.row(list, "HIIT Blast")).findViewById(R.id.onDemandClassLayout).performClick();

        View detail = Screens.screen(main, FragmentOnDemandClassDetail.class);
        TextView name = detail.findViewById(R.id.className);
        // Waits on the name first; the checks that follow read the description, MEPs and duration
        // at once, so they rely on the detail having bound its data by then.
        Screens.waitFor(main, () -> "HIIT Blast".contentEquals(name.getText()) ? name : null);
        assertEquals("Intervals", ((TextView) detail.findViewById(R.id.textDescription)).getText().toString());
        assertEquals("40", ((TextView) detail.findViewById(R.id.textMeps)).getText().toString());
        // num_mins formatted with 20 is the text the detail shows for this class. The same 20
        // minutes give the workout's 00:20:00 and the slider's upper bound.
        assertEquals(main.getString(R.string.num_mins, 20), ((TextView) detail.findViewById(R.id.textDuration)).getText().toString());
        detail.findViewById(R.id.likeButton).performClick();
        // favourite joins the stored guids with commas, so "video-1" alone means exactly one row
        // was kept.
        AppRun.waitFor(() -> "video-1".equals(favourite(main)) ? Boolean.TRUE : null);

        detail.findViewById(R.id.buttonStart).performClick();
        warning(main).findViewById(R.id.buttonCancel).performClick();
        // Lets the looper run for 200 ms after Cancel, so that the detail is checked after the
        // dismissal has been handled.
        AppRun.run(200);
        Screens.screen(main, FragmentOnDemandClassDetail.class);
        // Taken after the cancel and before the confirm, so any observer the workout adds must be
        // gone again for the comparison after exit to hold.
        int observers = bleStateObservers();
        detail.findViewById(R.id.buttonStart).performClick();
        warning(main).findViewById(R.id.buttonPositive).performClick();

        View workout = Screens.screen(main, FragmentOnDemandWorkout.class);
        TextView total = workout.findViewById(R.id.totalTimeLabel);
        Screens.waitFor(main, () -> "00:20:00".contentEquals(total.getText()) ? total : null);
        // The slider counts in milliseconds: 20 × 60 × 1000 = 1,200,000, checked with zero
        // tolerance.
        assertEquals(20 * 60 * 1000f, ((Slider) workout.findViewById(R.id.seekBar)).getValueTo(), 0);
        // No belt is linked in this test, so the connection label stays visible.
        assertEquals(View.VISIBLE, workout.findViewById(R.id.connectionStatus).getVisibility());
        ImageView sound = workout.findViewById(R.id.soundButtonImage);
        workout.findViewById(R.id.soundButton).performClick();
        // Drawables can't be compared by equality, so the Robolectric shadow reports which
        // resource the icon was created from; volume_off means the tap muted the sound.
        Screens.waitFor(main, () -> shadowOf(sound.getDrawable()).getCreatedFromResId() == R.drawable.volume_off ? sound : null);

        workout.findViewById(R.id.exitButton).performClick();
        Screens.screen(main, FragmentOnDemandClassDetail.class);
        // The 200 ms run lets the workout's teardown finish on the main looper before the
        // observers are counted.
        AppRun.run(200);
        assertEquals(observers, bleStateObservers()); // the workout's view model no longer observes the belt's connection state
        Screens.screen(main, FragmentOnDemandClassDetail.class).findViewById(R.id.buttonStart).performClick();
        warning(main);
        // Recreates the activity while the warning shows; AppRun.rebuilt gives the new activity,
        // whose fragment manager must hold nothing under "class_warning_dialog".
        main.recreate();
        AppRun.run(200);
        assertNull(AppRun.rebuilt(main).getSupportFragmentManager().findFragmentByTag("class_warning_dialog"));
        AppRun.stopBackend(backend);
    }

    /** The warning that "Start" shows before the workout. */
    private static View warning(MainActivity main) throws InterruptedException {
        // Polls until the dialog is added, has a view and is visible; a fragment found by its tag
        // before it is shown would still have a null view.
        return AppRun.waitFor(() -> {
            DialogFragmentMessage dialog = (DialogFragmentMessage) main.getSupportFragmentManager().findFragmentByTag("class_warning_dialog");
            return dialog != null && dialog.getView() != null && dialog.isVisible() ? dialog.getView() : null;
        });
    }

    /** How many observers the process-wide belt connection state has. */
    private static int bleStateObservers() throws ReflectiveOperationException {
        // LiveData has no public observer count, only hasObservers and hasActiveObservers, so
        // reflection reads the size of its private mObservers map.
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        // getInstance returns one LiveData for the whole process, so the count carries across
        // screens.
        return ((SafeIterableMap<?, ?>) observers.get(BleConnectionState.getInstance())).size();
    }

    /** The guids kept as on-demand favourites, comma separated. */
    private static String favourite(MainActivity main) {
        // A missing database file means nothing has been kept; returning "" avoids opening a file
        // that does not exist with OPEN_READONLY.
        if (!main.getDatabasePath("on_demand_favorites_db").exists()) return "";
        StringBuilder guids = new StringBuilder();
        // Try-with-resources closes the cursor and then the database, even when the query throws.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("on_demand_favorites_db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT guid FROM on_demand_favorites ORDER BY guid", null)) {
            while (rows.moveToNext()) guids.append(guids.length() > 0 ? "," : "").append(rows.getString(0));
        }
        // The separator goes before every guid except the first, so rows "a" and "b" give "a,b".
        return guids.toString();
    }
}
