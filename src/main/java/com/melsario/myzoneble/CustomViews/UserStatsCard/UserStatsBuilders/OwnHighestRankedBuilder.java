/*
 * Builds the stats card description for the user's own top rank, choosing a hall or legend string
 * and filling in the negated month count.
 */
package com.melsario.myzoneble.CustomViews.UserStatsCard.UserStatsBuilders;

import android.content.Context;
import android.text.SpannableString;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public class OwnHighestRankedBuilder extends OwnRankedBuilder {

    private Ranks rank;

    public OwnHighestRankedBuilder(SocialConnection connection, Ranks rank) {
        super(connection);
        this.rank = rank;
    }

    @Override
    public SpannableString getDescriptionLine(Context context, int noOfMonth) {
        // Any rank other than HALL_OF_FAME selects the legend string; for example -3 months is
        // formatted as 3.
        int id = this.rank == Ranks.HALL_OF_FAME ? R.string.you_have_been_in_in_the_hall : R.string.you_have_been_in_hof_legend;
        return new SpannableString(context.getString(id, -noOfMonth));
    }
}
