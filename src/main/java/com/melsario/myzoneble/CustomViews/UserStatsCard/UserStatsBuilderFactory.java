/*
 * Picks the concrete stats builder for a connection. When its guid matches the stored profile's
 * guid, the own-user builders are used and Hall of Fame is decided by the Home profile's rank.
 * Otherwise the gender of a matching friend entry is copied onto the passed connection and Hall of
 * Fame is decided by the connection's own rank. The restore calls run before the Home and Friends
 * singletons are read.
 */
package com.melsario.myzoneble.CustomViews.UserStatsCard;

import com.melsario.myzoneble.CustomViews.UserStatsCard.UserStatsBuilders.OtherHoFRankedBuilder;
import com.melsario.myzoneble.CustomViews.UserStatsCard.UserStatsBuilders.OtherRankedBuilder;
import com.melsario.myzoneble.CustomViews.UserStatsCard.UserStatsBuilders.OwnHOFRankedBuilder;
import com.melsario.myzoneble.CustomViews.UserStatsCard.UserStatsBuilders.OwnRankedBuilder;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.ViewModels.Friends;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public class UserStatsBuilderFactory {

    static UserStatsBuilder getUserStatsBuilderForConcreteUser(final SocialConnection socialConnection){
        final Ranks rank = socialConnection.getRank();
        if(Profile.getInstance().get() != null &&
                Profile.getInstance().get().getGuid() != null &&
                Profile.getInstance().get().getGuid().equals(socialConnection.getGuid())){
            return getUserStatsBuilderForMe(socialConnection);
        }

        StateManager.restoreFriends();
        // Every friend with the same guid is visited with no break, so among duplicates the last
        // match sets the gender. The passed object is changed in place, and the Other builders
        // later read its gender.
        for(final SocialConnection conn : Friends.getInstance().get().getFriends()){
            if(conn.getGuid().equals(socialConnection.getGuid())){
                socialConnection.setGender(conn.getGender());
            }
        }

        if (rank == Ranks.HALL_OF_FAME)
            return new OtherHoFRankedBuilder(socialConnection);
        else
            return new OtherRankedBuilder(socialConnection);
    }

    private static UserStatsBuilder getUserStatsBuilderForMe(final SocialConnection socialConnection){

        StateManager.restoreHome();
        if (Home.getInstance().get().getHomeProfile().getRank() == Ranks.HALL_OF_FAME)
            return new OwnHOFRankedBuilder(socialConnection);
        else
            return new OwnRankedBuilder(socialConnection);
    }

}
