package com.melsario.myzoneble.features.challenges;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.challenges.current.FragmentCurrentChallengesMain;
import com.melsario.myzoneble.features.challenges.current.edit.FragmentEditChallengeSelectMembersIndividual;
import com.melsario.myzoneble.features.challenges.current.leaderboard_individual.FragmentIndividualLeaderboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Menu, Challenges: the owner of "Lunch Laps" (only the user takes part) opens its leaderboard and
 * its edit: Done with nobody picked keeps the screen; Joanna and Sam picked are invited in the
 * stand-in, and the screen goes back to the leaderboard.
 */
@RunWith(RobolectricTestRunner.class)
public class EditChallengeMembersTest {

    private static final String ME = "0b6f1d52-3c1e-4f7a-9a54-000000000001";

    @Test
    public void addMembersToOwnChallenge() throws Exception {
        // The seed adds one challenge owned by ME whose only user is ME with status 2; the final
        // check expects that entry to stay first.
        BackendStandIn backend = AppRun.startBackend(data -> data.getAsJsonArray("challenges").add(JsonParser.parseString(
                "{\"chalGUID\": \"c4a11e06-0000-4000-8000-0000000000a1\", \"title\": \"Lunch Laps\", \"message\": \"First to 1000 MEPs\", \"start\": 1714521600,"
                + " \"end\": 0, \"target\": 1000, \"zones\": \"11111\", \"owner\": \"" + ME + "\", \"users\": [{\"guid\": \"" + ME + "\", \"status\": 2}]}")));
        MainActivity main = AppRun.startLoggedIn();

        Screens.menu(main, R.string.challenges);
        RecyclerView listed = Screens.screen(main, FragmentCurrentChallengesMain.class).findViewById(R.id.currentChallengesList);
        AppRun.waitFor(() -> Screens.row(listed, "Lunch Laps")).performClick();
        View board = Screens.screen(main, FragmentIndividualLeaderboard.class);
        // The click waits until the edit button is shown; the ternary turns the visibility check
        // into waitFor's non-null convention.
        AppRun.waitFor(() -> board.findViewById(R.id.buttonEdit).isShown() ? Boolean.TRUE : null);
        board.findViewById(R.id.buttonEdit).performClick();
        View select = Screens.screen(main, FragmentEditChallengeSelectMembersIndividual.class);
        RecyclerView connections = select.findViewById(R.id.connectionsRecycler);
        // Screens.texts ends every row's name with "|", so this waits until exactly these two
        // connections are listed, in this order.
        AppRun.waitFor(() -> Screens.texts(connections, R.id.nameHolder).equals("Joanna Lindqvist|Sam Okafor|") ? Boolean.TRUE : null);
        select.findViewById(R.id.buttonDone).performClick();
        // Letting the looper run 300 ms gives any navigation that Done might start time to finish,
        // so the assertion sees a settled screen: with nobody picked it must still be the picker.
        AppRun.run(300);
        assertEquals(FragmentEditChallengeSelectMembersIndividual.class, Screens.current(main).getClass());
        // Tapping a row's card selects that connection.
        Screens.row(connections, "Joanna Lindqvist").findViewById(R.id.card).performClick();
        Screens.row(connections, "Sam Okafor").findViewById(R.id.card).performClick();
        select.findViewById(R.id.buttonDone).performClick();
        // Waits until the leaderboard is the shown screen again after the save.
        Screens.screen(main, FragmentIndividualLeaderboard.class);
        // Expected "2 1 1": the owner's existing entry, then one entry with status 1 for each
        // picked member.
        assertEquals("2 1 1", statuses(backend, "Lunch Laps"));
        AppRun.stopBackend(backend);
    }

    /** The stand-in's statuses of the challenge's users, in order. */
    private static String statuses(BackendStandIn backend, String title) {
        StringBuilder text = new StringBuilder();
        // Every challenge with the title contributes, and values are separated by single spaces
        // with none leading or trailing, e.g. "2 1 1".
        for (JsonElement element : backend.data.getAsJsonArray("challenges"))
            if (title.equals(element.getAsJsonObject().get("title").getAsString()))
                for (JsonElement user : element.getAsJsonObject().getAsJsonArray("users"))
                    text.append(text.length() == 0 ? "" : " ").append(user.getAsJsonObject().get("status").getAsInt());
        return text.toString();
    }

}
