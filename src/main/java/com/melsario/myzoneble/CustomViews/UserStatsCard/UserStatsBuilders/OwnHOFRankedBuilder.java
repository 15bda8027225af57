/*
 * Reuses the inherited own-user status line and replaces the description with the Hall of Fame
 * sentence.
 */
package com.melsario.myzoneble.CustomViews.UserStatsCard.UserStatsBuilders;

import android.content.Context;
import android.text.SpannableString;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public class OwnHOFRankedBuilder extends OwnRankedBuilder {
    public OwnHOFRankedBuilder(SocialConnection connection) {
        super(connection);
    }

    @Override
    public SpannableString getDescriptionLine(Context context, int noOfMonths) {

        // Negated because the card parses a next-rank description of "+4" as -4, which is then
        // shown as 4.
        final String descriptionString = context.getString(R.string.you_have_been_in_in_the_hall, -noOfMonths);
        return new SpannableString(descriptionString);
    }
}
