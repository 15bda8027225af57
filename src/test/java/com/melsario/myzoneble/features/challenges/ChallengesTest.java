/*
 * Exercises the challenge screens end to end against the in-process backend. Actions are clicks
 * followed by polling waits, and the backend's JSON is read directly to check what was stored, and
 * written to once, to add a goal. Helpers read a user's status in a challenge, fire the refresh
 * listener by reflection, accept a date picker and wait for the search's challenge list. Steps
 * depend on earlier ones: the search at the end finds the challenge created midway. RxJava's
 * schedule handler is replaced near the end and reset before the backend stops.
 */
package com.melsario.myzoneble.features.challenges;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.backend.BackendStore;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.challenges.create.goal.FragmentCreateGoal;
import com.melsario.myzoneble.features.challenges.create.init.FragmentCreateChallengeIndividual;
import com.melsario.myzoneble.features.challenges.create.select_members_2.FragmentCreateChallengeSelectMembersIndividual2;
import com.melsario.myzoneble.features.challenges.current.FragmentCurrentChallengesMain;
import com.melsario.myzoneble.features.challenges.current.leaderboard_individual.FragmentIndividualLeaderboard;
import com.melsario.myzoneble.features.challenges.invitations.FragmentChallengeInvitations;
import com.melsario.myzoneble.features.challenges_history.ui_challenges_list.FragmentHistoricChallenges;
import com.melsario.myzoneble.features.challenges_history.ui_leaderboard.FragmentHistoricChallengeLeaderboard;
import com.melsario.myzoneble.features.searchglobal.FragmentGlobalSearch;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Menu, Challenges: the user accepts Joanna's invitation to "Race to 500", which then lists, and
 * its leaderboard ranks Joanna (88 MEPs) above the user (74), from their moves. The user creates
 * an individual challenge: Done with nothing filled in is refused ("You need to fill in all
 * required fields"), and so is a target too large for a number; "Winter Warmup" to 300 MEPs from today, with Joanna and Sam invited, lists
 * and is kept with both invitations. A personal goal of 200 MEPs for today lists and is kept. Past
 * challenges list "May Burn" with its two challengers and its leaderboard. The bottom bar's search
 * for "warm" lists Winter Warmup in its overview and again under "see all", whose row opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengesTest {

    /**
     * The logged-in user's guid in the backend data, used to read this user's challenge status and
     * goals.
     */
    private static final String ME = "0b6f1d52-3c1e-4f7a-9a54-000000000001";

    @Test
    public void acceptCreateInviteGoalLeaderboardAndHistory() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        // The nav host fragment; date pickers open in its child fragment manager, which is where
        // pickToday looks for them.
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost);

        Screens.menu(main, R.string.challenges);
        View challenges = Screens.screen(main, FragmentCurrentChallengesMain.class);
        // The invitations row only shows once invitations have loaded, so it is clicked only after
        // this wait.
        AppRun.waitFor(() -> challenges.findViewById(R.id.layoutInvitations).isShown() ? Boolean.TRUE : null);
        challenges.findViewById(R.id.layoutInvitations).performClick();
        View invitations = Screens.screen(main, FragmentChallengeInvitations.class);
        View invitation = AppRun.waitFor(() -> {
            RecyclerView list = invitations.findViewById(R.id.challengesInvitationsList);
            // Rows are compared as their texts each followed by "|", so one row reads "Race to
            // 500|" and two read "88|74|".
            return Screens.texts(list, R.id.textChallengeName).equals("Race to 500|") ? list.getChildAt(0) : null;
        });
        invitation.findViewById(R.id.buttonConfirm).performClick();
        invitation.findViewById(R.id.buttonConfirm).performClick(); // a double tap
        View list = Screens.screen(main, FragmentCurrentChallengesMain.class);
        RecyclerView current = list.findViewById(R.id.currentChallengesList);
        // Waits on the backend's stored status for this user rather than on the screen, so the
        // list check below starts after the answer has been stored.
        AppRun.waitFor(() -> status(backend, "Race to 500", ME) == 2 ? Boolean.TRUE : null);
        // The list reloads on return, which may reach the stand-in before the answer; then the
        // user pulls it to refresh.
        View race = AppRun.waitFor(() -> {
            if (Screens.texts(current, R.id.textTitle).equals("Race to 500|")) return current.getChildAt(0);
            SwipeRefreshLayout swiper = list.findViewById(R.id.swiper);
            // Starts a refresh only when none is running, so repeated polls don't pile up reloads.
            if (!swiper.isRefreshing()) pull(swiper);
            return null;
        });
        race.performClick();
        RecyclerView leaderboard = Screens.screen(main, FragmentIndividualLeaderboard.class).findViewById(R.id.listLeaderboard);
        // The order checks the ranking: the 88-MEP user comes above the logged-in user with 74.
        AppRun.waitFor(() -> Screens.texts(leaderboard, R.id.line1).equals("Joanna Lindqvist|Test User|") ? Boolean.TRUE : null);
        assertEquals("88|74|", Screens.texts(leaderboard, R.id.rightSideText));
        main.getOnBackPressedDispatcher().onBackPressed();

        Screens.screen(main, FragmentCurrentChallengesMain.class).findViewById(R.id.buttonCreate).performClick();
        AppRun.waitFor(() -> (View) main.findViewById(R.id.buttonIndividual)).performClick();
        View form = Screens.screen(main, FragmentCreateChallengeIndividual.class);
        // With every field empty, Done only shows the toast checked next.
        form.findViewById(R.id.buttonDone).performClick();
        assertEquals("You need to fill in all required fields", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.editChallengeName)).setText("Winter Warmup");
        ((EditText) form.findViewById(R.id.editChallengeMessage)).setText("Who gets to 300 first?");
        form.findViewById(R.id.buttonMeps).performClick();
        ((EditText) form.findViewById(R.id.editChallengeEndMeps)).setText("99999999999"); // too large: refused, no crash
        // The date is picked after the oversized target, so the end-MEPs field is the only one
        // left to refuse when Done is tapped.
        pickToday(host, form.findViewById(R.id.editChallengeStartDate));
        form.findViewById(R.id.buttonDone).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.textRequiredFieldChallengeEndMeps).getVisibility());
        ((EditText) form.findViewById(R.id.editChallengeEndMeps)).setText("300");
        // A valid 300 passes the form and leads on to member selection.
        form.findViewById(R.id.buttonDone).performClick();
        RecyclerView members = Screens.screen(main, FragmentCreateChallengeSelectMembersIndividual2.class).findViewById(R.id.connectionsRecycler);
        AppRun.waitFor(() -> Screens.texts(members, R.id.nameHolder).equals("Joanna Lindqvist|Sam Okafor|") ? Boolean.TRUE : null);
        // Taps both listed connections, so both are invited.
        members.getChildAt(0).performClick();
        members.getChildAt(1).performClick();
        // This Done button is found on the activity, not on the members fragment's view.
        main.findViewById(R.id.buttonDone).performClick();
        RecyclerView listed = Screens.screen(main, FragmentCurrentChallengesMain.class).findViewById(R.id.currentChallengesList);
        AppRun.waitFor(() -> Screens.texts(listed, R.id.textTitle).contains("Winter Warmup|") ? Boolean.TRUE : null);
        // The creator's stored status is 2, and each invited member's is 1.
        assertEquals(2, status(backend, "Winter Warmup", ME));
        assertEquals(1, status(backend, "Winter Warmup", "0b6f1d52-3c1e-4f7a-9a54-000000000002"));
        assertEquals(1, status(backend, "Winter Warmup", "0b6f1d52-3c1e-4f7a-9a54-000000000003"));

        Screens.screen(main, FragmentCurrentChallengesMain.class).findViewById(R.id.buttonCreate).performClick();
        AppRun.waitFor(() -> (View) main.findViewById(R.id.buttonPersonalGoal)).performClick();
        View goal = Screens.screen(main, FragmentCreateGoal.class);
        ((EditText) goal.findViewById(R.id.editChallengeName)).setText("December MEPs");
        ((EditText) goal.findViewById(R.id.editGoalTarget)).setText("200");
        pickToday(host, goal.findViewById(R.id.editChallengeStartDate));
        // Start and end are both today, which makes a one-day goal.
        pickToday(host, goal.findViewById(R.id.editChallengeEndDate));
        goal.findViewById(R.id.buttonDone).performClick();
        RecyclerView withGoal = Screens.screen(main, FragmentCurrentChallengesMain.class).findViewById(R.id.currentChallengesList);
        AppRun.waitFor(() -> {
            // RecyclerView only has children for rows that are laid out, so each poll scrolls to
            // the last row, where a newly listed goal may sit below the visible ones.
            withGoal.scrollToPosition(withGoal.getAdapter().getItemCount() - 1);
            return Screens.texts(withGoal, R.id.textTitle).contains("December MEPs|") ? Boolean.TRUE : null;
        });
        // Reads the first entry of this user's goals array as stored by the backend.
        JsonObject kept = BackendStore.user(backend, ME).getAsJsonArray("goals").get(0).getAsJsonObject();
        assertEquals("December MEPs|200", kept.get("title").getAsString() + "|" + kept.get("goal").getAsInt());
        // A goal from next week shows when it starts.
        JsonObject later = new JsonObject();
        later.addProperty("guid", "goal-later"); later.addProperty("title", "Next Week"); later.addProperty("goalType", 1); later.addProperty("goal", 100);
        // The dates are computed in UTC, 7 and 14 days after today, so the goal has not started
        // yet.
        later.addProperty("start", LocalDate.now(ZoneOffset.UTC).plusDays(7).toString()); later.addProperty("end", LocalDate.now(ZoneOffset.UTC).plusDays(14).toString());
        BackendStore.user(backend, ME).getAsJsonArray("goals").add(later);
        // Changing the backend alone doesn't update the screen; the pull makes the list load
        // again.
        pull(Screens.screen(main, FragmentCurrentChallengesMain.class).findViewById(R.id.swiper));
        // Scrolls back to the top on each poll so the rows there are laid out again after the
        // earlier scroll to the end.
        View next = AppRun.waitFor(() -> { withGoal.scrollToPosition(0); return Screens.row(withGoal, "Next Week"); });
        // Only the first seven characters are compared, so the date after "Starts " is not fixed
        // by the test.
        assertEquals("Starts ", ((TextView) next.findViewById(R.id.textMessage2)).getText().toString().substring(0, 7));

        Screens.screen(main, FragmentCurrentChallengesMain.class).findViewById(R.id.buttonHistory).performClick();
        RecyclerView history = Screens.screen(main, FragmentHistoricChallenges.class).findViewById(R.id.historicChallengesList);
        View may = AppRun.waitFor(() -> Screens.row(history, "May Burn"));
        // The row's challengers count for May Burn, from the backend's history data.
        assertEquals("2 challengers", ((TextView) may.findViewById(R.id.textChallengers)).getText().toString());
        may.performClick();
        View past = Screens.screen(main, FragmentHistoricChallengeLeaderboard.class);
        // The past leaderboard is ranked the same way as the live one, 88 above 74.
        AppRun.waitFor(() -> Screens.texts(past, R.id.line1).equals("Joanna Lindqvist|Test User|") ? Boolean.TRUE : null);
        assertEquals("88|74|", Screens.texts(past, R.id.rightSideText));

        // As on a busy phone, Rx's computation threads start late, after the screen's start() has
        // posted the kept list; the search's challenge lists must still get it.
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            // Each task that runs on an RxComputation thread first waits 100 ms (100,000,000 ns);
            // tasks on other threads run at once.
            if (Thread.currentThread().getName().startsWith("RxComputation")) LockSupport.parkNanos(100_000_000L);
            task.run();
        });
        main.findViewById(R.id.bottomNavigation).findViewById(R.id.searchButton).performClick();
        View search = Screens.screen(main, FragmentGlobalSearch.class);
        EditText field = search.findViewById(R.id.searchField);
        field.setText("warm");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // found returns null until the search's list shows exactly "Winter Warmup|".
        AppRun.waitFor(() -> found(search, "Winter Warmup|"));
        search.findViewById(R.id.seeAllChallenges).performClick();
        // After "see all", the button leaves the view and the full list shows; the wait needs both
        // before it taps the first row's card.
        AppRun.waitFor(() -> search.findViewById(R.id.seeAllChallenges) == null ? found(search, "Winter Warmup|") : null)
                .getChildAt(0).findViewById(R.id.card).performClick();
        View opened = Screens.screen(main, FragmentIndividualLeaderboard.class);
        assertEquals("Winter Warmup", ((TextView) opened.findViewById(R.id.fakeTopBarTitleHolder)).getText().toString());
        // Puts the default RxJava handlers back so the delay does not reach later tests.
        RxJavaPlugins.reset();
        AppRun.stopBackend(backend);
    }

    /** The search's challenge list once it shows these titles; null before. */
    private static RecyclerView found(View search, String titles) {
        RecyclerView list = search.findViewById(R.id.currentChallengesList);
        // The list can be absent before the search's results are laid out, hence the null check.
        return list != null && Screens.texts(list, R.id.textTitle).equals(titles) ? list : null;
    }

    /** Opens the date field's picker, which starts on today, and takes that date. */
    static void pickToday(Fragment host, View field) throws InterruptedException {
        // Opening the field shows the picker; the wait below needs it added, with a view and
        // resumed, before the button is tapped.
        field.performClick();
        Fragment picker = AppRun.waitFor(() -> {
            Fragment f = host.getChildFragmentManager().findFragmentByTag("datePicker");
            return f != null && f.getView() != null && f.isResumed() ? f : null;
        });
        // btnChangeDate takes the picker's current date, which is today when it opens.
        picker.getView().findViewById(R.id.btnChangeDate).performClick();
        // Waits until the picker is removed, so the next action does not land on it.
        AppRun.waitFor(() -> host.getChildFragmentManager().findFragmentByTag("datePicker") == null ? Boolean.TRUE : null);
    }

    /** What a pull on the list does: the refresh layout calls its listener. */
    private static void pull(SwipeRefreshLayout swiper) {
        try {
            // SwipeRefreshLayout keeps its listener in the private field mListener and has no
            // getter for it.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // Set before the listener runs, as a real pull would; the pull loop above checks
            // isRefreshing, so it won't start another refresh while this one runs.
            swiper.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swiper)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A reflection failure turns into a failed test instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /** The stand-in's status of the user in the challenge of that title (0 when not in it). */
    private static int status(BackendStandIn backend, String title, String user) {
        for (JsonElement challenge : backend.data.getAsJsonArray("challenges")) {
            // Titles must match exactly; challenges with other titles are skipped, and the first
            // matching entry is returned.
            if (!title.equals(challenge.getAsJsonObject().get("title").getAsString())) continue;
            for (JsonElement entry : challenge.getAsJsonObject().getAsJsonArray("users"))
                if (user.equals(entry.getAsJsonObject().get("guid").getAsString())) return entry.getAsJsonObject().get("status").getAsInt();
        }
        // 0 both when no challenge has the title and when the user is not among its users.
        return 0;
    }
}
