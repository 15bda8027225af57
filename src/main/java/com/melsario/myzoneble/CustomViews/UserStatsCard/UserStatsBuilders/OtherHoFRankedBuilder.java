/*
 * Builds the description line for another user in the Hall of Fame, choosing the female or default
 * wording by the gender the factory copied from the friends list.
 */
package com.melsario.myzoneble.CustomViews.UserStatsCard.UserStatsBuilders;

import android.content.Context;
import android.text.SpannableString;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.Gender;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public class OtherHoFRankedBuilder extends OtherBuilder {
    public OtherHoFRankedBuilder(SocialConnection connection) {
        super(connection);
    }

    @Override
    public SpannableString getDescriptionLine(Context context, int noOfMonths) {
        int descriptionResId = R.string.he_have_been_in_the_hall;
        if (connection.getGender() == Gender.FEMALE)
            descriptionResId = R.string.she_been_in_the_hall;

        // Negated because the card passes other users' months as -getRankNext(), so a rankNext of
        // 3 arrives as -3 and is shown as 3.
        final String descriptionString = context.getString(descriptionResId, -noOfMonths);
        return new SpannableString(descriptionString);
    }
}
