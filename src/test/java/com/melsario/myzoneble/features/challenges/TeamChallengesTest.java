package com.melsario.myzoneble.features.challenges;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.challenges.create.add_teams.FragmentCreateChallengeAddTeams2;
import com.melsario.myzoneble.features.challenges.create.init.FragmentCreateChallengeTeam;
import com.melsario.myzoneble.features.challenges.create.select_members_2.FragmentCreateChallengeSelectMembersTeam2;
import com.melsario.myzoneble.features.challenges.current.FragmentCurrentChallengesMain;
import com.melsario.myzoneble.features.challenges.current.edit.FragmentEditChallengeSelectMembersTeam2;
import com.melsario.myzoneble.features.challenges.current.edit.FragmentEditChallengeTeams;
import com.melsario.myzoneble.features.challenges.current.leaderboard_team.FragmentTeamLeaderboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Menu, Challenges, create, Team: "Office Cup" for today, team "Red" with the user and Joanna;
 * Done with a second team that has no members is refused ("Please add some members to all of your
 * teams"); team "Blue" gets Sam. The challenge lists, its team leaderboard shows both teams (the
 * user taking part in Red, Joanna and Sam invited), and the stand-in keeps both teams. The owner
 * edits the teams: Joanna leaves Red and joins Blue, which is renamed "Blue Crew"; the stand-in
 * keeps the new teams.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamChallengesTest {

    private static final String ME = "0b6f1d52-3c1e-4f7a-9a54-000000000001";
    private static final String JOANNA = "0b6f1d52-3c1e-4f7a-9a54-000000000002";
    private static final String SAM = "0b6f1d52-3c1e-4f7a-9a54-000000000003";

    @Test
    public void createTeamsLeaderboardAndEditTeams() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        // The nav host fragment is what ChallengesTest.pickToday is given alongside each date
        // field.
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost);

        Screens.menu(main, R.string.challenges);
        Screens.screen(main, FragmentCurrentChallengesMain.class).findViewById(R.id.buttonCreate).performClick();
        // The team choice is looked up on the activity and polled for until it exists.
        AppRun.waitFor(() -> (View) main.findViewById(R.id.buttonTeam)).performClick();
        View form = Screens.screen(main, FragmentCreateChallengeTeam.class);
        ((EditText) form.findViewById(R.id.editChallengeName)).setText("Office Cup");
        ((EditText) form.findViewById(R.id.editChallengeMessage)).setText("Which team moves most today?");
        ChallengesTest.pickToday(host, form.findViewById(R.id.editChallengeStartDate));
        ChallengesTest.pickToday(host, form.findViewById(R.id.editChallengeEndDate));
        form.findViewById(R.id.buttonDone).performClick();

        View teams = Screens.screen(main, FragmentCreateChallengeAddTeams2.class);
        teams.findViewById(R.id.buttonAddTeam).performClick();
        // The first team row is at position 0; both the user and Joanna are tapped, so both join
        // Red.
        pickMembers(main, teams, 0, FragmentCreateChallengeSelectMembersTeam2.class, "Red", "Test User", "Joanna Lindqvist");
        // The list screen is looked up again after returning from the picker, instead of reusing
        // the view found before leaving it.
        teams = Screens.screen(main, FragmentCreateChallengeAddTeams2.class);
        teams.findViewById(R.id.buttonAddTeam).performClick();
        // Letting 200 ms run gives the second, empty team its row before Done is tried.
        AppRun.run(200);
        teams.findViewById(R.id.buttonDone).performClick();
        // Done is refused while any team is empty, so the latest toast must be this message.
        assertEquals(main.getString(R.string.please_add_some_members_to_all_of_your_teams), ShadowToast.getTextOfLatestToast());
        // The refused Done leaves the same list view in place, so the second row, position 1, is
        // filled in from it.
        pickMembers(main, teams, 1, FragmentCreateChallengeSelectMembersTeam2.class, "Blue", "Sam Okafor");
        Screens.screen(main, FragmentCreateChallengeAddTeams2.class).findViewById(R.id.buttonDone).performClick();

        RecyclerView listed = Screens.screen(main, FragmentCurrentChallengesMain.class).findViewById(R.id.currentChallengesList);
        View cup = AppRun.waitFor(() -> Screens.row(listed, "Office Cup"));
        assertEquals("Red:" + ME + ",2 " + JOANNA + ",1|Blue:" + SAM + ",1|", stored(backend, "Office Cup"));
        cup.performClick();
        View board = Screens.screen(main, FragmentTeamLeaderboard.class);
        // Team names on the leaderboard, each followed by "|", must read Red then Blue.
        AppRun.waitFor(() -> Screens.texts(board, R.id.nameHolder).equals("Red|Blue|") ? Boolean.TRUE : null);

        board.findViewById(R.id.buttonEdit).performClick();
        View edit = Screens.screen(main, FragmentEditChallengeTeams.class);
        // The edit screen is ready once its name fields hold the existing team names.
        AppRun.waitFor(() -> Screens.texts(edit, R.id.editTeamName).equals("Red|Blue|") ? Boolean.TRUE : null);
        // Tapping an already selected member unselects her, so Red keeps only the user.
        pickMembers(main, edit, 0, FragmentEditChallengeSelectMembersTeam2.class, "Red", "Joanna Lindqvist");
        // The second team is renamed and gains Joanna; the edit screen is found anew after the
        // first picker has closed.
        pickMembers(main, Screens.screen(main, FragmentEditChallengeTeams.class), 1, FragmentEditChallengeSelectMembersTeam2.class, "Blue Crew", "Joanna Lindqvist");
        Screens.screen(main, FragmentEditChallengeTeams.class).findViewById(R.id.buttonDone).performClick();
        AppRun.waitFor(() -> stored(backend, "Office Cup").equals("Red:" + ME + ",2|Blue Crew:" + SAM + ",1 " + JOANNA + ",1|") ? Boolean.TRUE : null);
        // Done on the edit screen ends on the challenge list.
        Screens.screen(main, FragmentCurrentChallengesMain.class);
        AppRun.stopBackend(backend);
    }

    /** Opens the team at the position, names it and taps the members with the names (selecting or unselecting them), then Done. */
    private static void pickMembers(MainActivity main, View teams, int position, Class<? extends Fragment> screen, String name, String... members) throws InterruptedException {
        RecyclerView list = teams.findViewById(R.id.listTeams);
        // Polls until the list has laid out a row at that position, then taps that row's card.
        AppRun.waitFor(() -> list.getChildCount() > position ? (View) list.getChildAt(position).findViewById(R.id.cardCreateTeam) : null).performClick();
        View select = Screens.screen(main, screen);
        RecyclerView connections = select.findViewById(R.id.connectionsRecycler);
        // Each tap toggles the member, so passing someone already picked removes them.
        for (String member : members) AppRun.waitFor(() -> named(connections, member)).findViewById(R.id.card).performClick();
        ((EditText) select.findViewById(R.id.editChallengeName)).setText(name);
        // Done returns to the screen that opened the picker.
        select.findViewById(R.id.buttonDone).performClick();
    }

    /** The list's row whose name begins with the text (the user's own row adds the nickname), scrolled to; null when none. */
    private static View named(RecyclerView list, String name) {
        // A RecyclerView only holds views for rows on screen, so every adapter position is
        // scrolled to in turn and the visible children are searched; a missing adapter ends the
        // search at once.
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            try {
                // Running the looper briefly lets the scroll lay out new rows before they are
                // read.
                AppRun.run(20);
            } catch (InterruptedException e) {
                // The interruption becomes an AssertionError because this helper runs inside
                // waitFor's lambda and declares no checked exception.
                throw new AssertionError(e);
            }
            // A prefix match is used because the user's own row adds the nickname after the name.
            for (int i = 0; i < list.getChildCount(); i++)
                if (((TextView) list.getChildAt(i).findViewById(R.id.nameHolder)).getText().toString().startsWith(name)) return list.getChildAt(i);
        }
        // Null tells waitFor to try again.
        return null;
    }

    /** The stand-in's teams of the challenge: "name:guid,status guid,status|" per team. */
    private static String stored(BackendStandIn backend, String title) {
        StringBuilder text = new StringBuilder();
        for (JsonElement element : backend.data.getAsJsonArray("challenges")) {
            JsonObject challenge = element.getAsJsonObject();
            if (!title.equals(challenge.get("title").getAsString())) continue;
            // Teams come out in stored order, each followed by "|", so a team with no members
            // shows as "Name:|".
            for (JsonElement team : challenge.getAsJsonArray("teams")) {
                text.append(team.getAsJsonObject().get("teamName").getAsString()).append(':');
                String separator = "";
                for (JsonElement user : challenge.getAsJsonArray("users")) {
                    // A user belongs to a team when its team value equals the team's tGUID as a
                    // JSON value; users without a team match none.
                    if (!team.getAsJsonObject().get("tGUID").equals(user.getAsJsonObject().get("team"))) continue;
                    // Members are written as guid,status separated by single spaces, as in
                    // "Red:<ME>,2 <JOANNA>,1|".
                    text.append(separator).append(user.getAsJsonObject().get("guid").getAsString()).append(',').append(user.getAsJsonObject().get("status").getAsInt());
                    separator = " ";
                }
                text.append('|');
            }
        }
        return text.toString();
    }
}
