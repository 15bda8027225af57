package com.melsario.myzoneble.features.zone_match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melsario.backend.BackendStandIn;
import com.melsario.backend.BackendStore;
import com.melsario.belt.BeltStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Activities.registration.RegistrationActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort;
import com.melsario.myzoneble.Fragments.FragmentEffort.ZoneMatchRun;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.ble.BeltScreens;
import com.melsario.myzoneble.features.activities.FragmentActivities;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_completed.FragmentZoneMatchCompleted;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.FragmentZoneMatchList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Menu, Activities, "Start a Zone Match": the list shows the stand-in's 30 minute classes and the
 * fitness test; one class is made a favourite and shows alone on the favourites tab; with 11
 * minutes ticked too, a ten minute class made for the test shows. Starting it opens the workout
 * screen (which was not on the back stack) with that class loaded, where "Start" without a
 * connected belt asks for the belt. With the belt on, the class runs: blue as asked for five
 * minutes, blue for 100 s more where it asks for green, then green. The finished class shows its
 * score, which the stand-in keeps, and its attempt is saved. Its share button opens the sharing
 * panel, which offers "More" (no app to share to is installed here); "More" hands the result's
 * card as a picture to the system's share chooser. Signed out, and member@example.com logged in on
 * the same phone, the favourites tab lists only that account's favourite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {ZoneMatchRun.TIMER, ZoneMatchRun.VIEW_MODEL})
public class ZoneMatchTest {

    private static final String CLIMB = "5a1e0c2b-7d34-4e61-8f00-000000000a01";
    private static final String PEAKS = "5a1e0c2b-7d34-4e61-8f00-000000000a02";
    private static final String TEN = "5a1e0c2b-7d34-4e61-8f00-000000000a03";

    @After
    public void tearDown() {
        BeltStandIn.resetAppLink();
    }

    @Test
    public void favouriteStartAndFinishWithTheBelt() throws Exception {
        BackendStandIn backend = AppRun.startBackend(data -> data.getAsJsonArray("zoneMatchClasses").add(JsonParser.parseString(
                "{guid: '" + TEN + "', name: 'Ten Minutes', zones: 2, duration: 600, functional: false,"
                        + " lines: [{zone: 2, start: 0, order: 0}, {zone: 3, start: 300, order: 1}]}")));
        MainActivity main = BeltScreens.startBeltUser();
        Screens.menu(main, R.string.activities);
        Screens.screen(main, FragmentActivities.class).findViewById(R.id.zoneMatchStart).performClick();

        View list = Screens.screen(main, FragmentZoneMatchList.class);
        RecyclerView online = Screens.waitFor(main, () -> {
            RecyclerView classes = list.findViewById(R.id.zmClassesHolder);
            return classes != null && classes.getAdapter() != null && classes.getAdapter().getItemCount() == 3 ? classes : null;
        });
        Screens.scrolledRow(online, "Peaks and Valleys").findViewById(R.id.favoriteButton).performClick();
        String token = TokenHolder.getInstance().getToken();
        AppRun.waitFor(() -> AppDatabaseProvider.getDb().getFavouritesZoneMatchDao().countFavourite(token, PEAKS) == 1 ? Boolean.TRUE : null);
        assertEquals(0, AppDatabaseProvider.getDb().getFavouritesZoneMatchDao().countFavourite(token, CLIMB));
        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView favourites = Screens.waitFor(main, () -> {
            RecyclerView classes = list.findViewById(R.id.zmFavClassesHolder);
            return classes != null && classes.getChildCount() == 1 ? classes : null;
        });
        assertNotNull(Screens.scrolledRow(favourites, "Peaks and Valleys"));

        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(0);
        AppRun.run(200);
        Screens.withText(list.findViewById(R.id.filtersHolder), "11 " + main.getString(R.string.min)).findViewById(R.id.selectionHolder).performClick(); // and 30
        Screens.waitFor(main, () -> online.getAdapter().getItemCount() == 4 ? Boolean.TRUE : null);
        Screens.scrolledRow(online, "Ten Minutes").findViewById(R.id.startButton).performClick();
        View effort = Screens.screen(main, FragmentEffort.class);
        Screens.waitFor(main, () -> effort.findViewById(R.id.zoneMatchArea).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);

        // Without a connected belt, "Start" (after its warning) asks for the belt.
        effort.findViewById(R.id.startZoneMatchButton).performClick();
        AppRun.run(100);
        Fragment screen = Screens.current(main);
        Screens.waitFor(main, () -> {
            Fragment warning = screen.getChildFragmentManager().findFragmentByTag("dialog_zone_match");
            return warning != null && warning.getView() != null ? warning.getView() : null;
        }).findViewById(R.id.buttonPositive).performClick();
        AppRun.run(100);
        assertEquals(main.getString(R.string.searching_for_your_belt), ShadowToast.getTextOfLatestToast());

        BeltStandIn belt = BeltStandIn.switchOn("1000123", 80, "F 1.5.0", "W588");
        belt.wear(122, false, false); // 64 % of 190: blue
        TextView heartRate = effort.findViewById(R.id.workoutTile).findViewById(R.id.bpmHolder);
        Screens.waitFor(main, () -> "122".contentEquals(heartRate.getText()) ? Boolean.TRUE : null);
        ZoneMatchRun run = ZoneMatchRun.loaded((FragmentEffort) screen);
        effort.findViewById(R.id.startZoneMatchButton).performClick();
        AppRun.run(100);
        Screens.waitFor(main, () -> {
            Fragment warning = screen.getChildFragmentManager().findFragmentByTag("dialog_zone_match");
            return warning != null && warning.getView() != null ? warning.getView() : null;
        }).findViewById(R.id.buttonPositive).performClick();
        run.started();
        run.runTo(400);
        belt.wear(141, false, false); // 74 %: green
        run.runTo(600);

        View completed = Screens.screen(main, FragmentZoneMatchCompleted.class);
        assertEquals("Ten Minutes", ((TextView) completed.findViewById(R.id.classNameHolder)).getText().toString());
        JsonObject result = AppRun.waitFor(() -> {
            JsonArray results = BackendStore.zoneMatchResults(backend, "belt@example.com");
            return results.size() == 1 ? results.get(0).getAsJsonObject() : null;
        });
        assertEquals(TEN, result.get("guid").getAsString());
        float accuracy = result.get("accuracy").getAsFloat();
        assertEquals(100f * 480 / 590, accuracy, 3); // 110 s missed of the 590 s scored (the tick that ends the class scores none)
        assertEquals(String.format("%.2f%%", accuracy), ((TextView) completed.findViewById(R.id.scoreHolder)).getText().toString());
        assertEquals(1, AppDatabaseProvider.getDb().getZoneMatchAttemptsDao().getAttemptsForTokenAndGuid(token, TEN).size());

        ((ViewGroup) completed.findViewById(R.id.fakeTopBarButtonsHolder)).getChildAt(0).findViewById(R.id.mainContainer).performClick(); // share
        RecyclerView options = Screens.sharingPanel(main);
        assertEquals(main.getString(R.string.more) + "|", Screens.texts(options, R.id.textView)); // no app to share to is installed here
        Bitmap picture = Screens.shareMore(main, options);
        View card = completed.findViewById(R.id.shareArea);
        assertEquals(card.getWidth() + "x" + card.getHeight(), picture.getWidth() + "x" + picture.getHeight());

        // belt@example.com signs out and member@example.com logs in on the same phone, makes Steady
        // Climb a favourite: the favourites tab shows it alone, not the other account's Peaks and Valleys
        Screens.menu(main, R.string.settings);
        Screens.screen(main, FragmentSettings3.class).findViewById(R.id.layoutSignOut).performClick();
        AppRun.waitFor(ShadowAlertDialog::getLatestAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(RegistrationActivity.class.getName(), AppRun.nextStarted(main, null).getComponent().getClassName());
        AppRun.waitFor(() -> main.isFinishing() ? Boolean.TRUE : null);
        AppRun.runServices(); // the belt service that sign-out stops ends its link
        Context context = ApplicationProvider.getApplicationContext();
        AppRun.saveLogin(context, "member@example.com", "member1234");
        MainActivity member = (MainActivity) AppRun.startFromLauncher(context);
        Screens.menu(member, R.string.activities);
        Screens.screen(member, FragmentActivities.class).findViewById(R.id.zoneMatchStart).performClick();
        View memberList = Screens.screen(member, FragmentZoneMatchList.class);
        RecyclerView memberOnline = Screens.waitFor(member, () -> {
            RecyclerView classes = memberList.findViewById(R.id.zmClassesHolder);
            return classes != null && classes.getAdapter() != null && classes.getAdapter().getItemCount() >= 3 ? classes : null;
        });
        Screens.scrolledRow(memberOnline, "Steady Climb").findViewById(R.id.favoriteButton).performClick();
        String memberToken = TokenHolder.getInstance().getToken();
        AppRun.waitFor(() -> AppDatabaseProvider.getDb().getFavouritesZoneMatchDao().countFavourite(memberToken, CLIMB) == 1 ? Boolean.TRUE : null);
        ((ViewPager) memberList.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView memberFavourites = Screens.waitFor(member, () -> {
            RecyclerView classes = memberList.findViewById(R.id.zmFavClassesHolder);
            return classes != null && classes.getChildCount() == 1 ? classes : null;
        });
        AppRun.run(200);
        assertEquals(1, memberFavourites.getChildCount());
        assertNotNull(Screens.row(memberFavourites, "Steady Climb"));
        AppRun.stopBackend(backend);
    }
}
