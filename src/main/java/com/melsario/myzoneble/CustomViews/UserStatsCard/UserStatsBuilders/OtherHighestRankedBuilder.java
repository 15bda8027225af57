/*
 * Builds the stats card description for another user's top rank. It picks one of four string
 * resources from the connection's gender and the rank, then formats it with the negated month
 * count.
 */
package com.melsario.myzoneble.CustomViews.UserStatsCard.UserStatsBuilders;

import android.content.Context;
import android.text.SpannableString;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.Gender;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public class OtherHighestRankedBuilder extends OtherBuilder {

    private Ranks rank;

    public OtherHighestRankedBuilder(SocialConnection connection, Ranks rank) {
        super(connection);
        this.rank = rank;
    }

    @Override
    public SpannableString getDescriptionLine(Context context, int noOfMonth) {
        int id;

        // A MALE connection with HALL_OF_FAME gets the hall string; every other non-FEMALE case,
        // including any other gender, gets the male legend string.
        if (this.connection.getGender() == Gender.FEMALE && this.rank == Ranks.HALL_OF_FAME)
            id = R.string.she_been_in_the_hall;
        else if (connection.getGender() == Gender.MALE && rank == Ranks.HALL_OF_FAME)
            id = R.string.he_have_been_in_the_hall;
        else if (connection.getGender() == Gender.FEMALE && rank == Ranks.HOF_LEGEND)
            id = R.string.she_has_been_in_hof_legend;
        else
            id = R.string.he_has_been_in_hof_legend;

        // The count is negated before formatting, so -5 is shown as 5.
        return new SpannableString(context.getString(id, -noOfMonth));
    }
}
