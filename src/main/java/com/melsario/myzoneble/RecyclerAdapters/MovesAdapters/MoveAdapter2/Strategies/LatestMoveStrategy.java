/*
 * Shows the latest move as the signed-in user's own: the name is built from the restored Profile
 * as first name, surname and nickname in brackets, and the rank comes from the restored Home
 * profile. When that state is missing, the name is empty and the rank is Ranks.NONE.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies;

import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.Moves.Move;
import com.melsario.myzoneble.ViewModels.Profile;

public class LatestMoveStrategy extends MoveStrategy {
    @Override
    protected String createName(Move move) {
        StateManager.restoreProfile();

        if (Profile.getInstance().get() != null) {
            return Profile.getInstance().get().getFirstname() + " " + Profile.getInstance().get().getSurname() +
                    " (" + Profile.getInstance().get().getNickname()+")";
        } else
            return "";
    }

    @Override
    protected Ranks getRank(Move move) {
        StateManager.restoreHome();

        if(Home.getInstance().get() != null) {
            return Home.getInstance().get().getHomeProfile().getRank();
        } else return Ranks.NONE;
    }
}
