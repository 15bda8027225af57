/*
 * Builds the description line for another ranked user. It formats the month count and the
 * upper-cased next rank name into a gendered sentence, then bolds that name and colors it with the
 * next rank's stats color.
 */
package com.melsario.myzoneble.CustomViews.UserStatsCard.UserStatsBuilders;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.Gender;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public class OtherRankedBuilder extends OtherBuilder {
    public OtherRankedBuilder(final SocialConnection connection) {
        super(connection);
    }

    @Override
    public SpannableString getDescriptionLine(final Context context, final int noOfMonths) {
        final Ranks rank = connection.getRank();
        final Ranks nextRank = rank.getNextRank();

        final int nextRankTextColor = context.getResources().getColor(nextRank.getStatsColor());
        int moveYouResId = R.string.more_months_at_1300_will_move_him;
        if (connection.getGender() == Gender.FEMALE)
            moveYouResId = R.string.more_months_at_1300_will_move_her;
        final String nextRankString = context.getString(rank.getNextRankName()).toUpperCase();
        // noOfMonths is formatted as received; from the card it is the negated getRankNext value.
        final String statusString = context.getString(moveYouResId, noOfMonths, nextRankString);

        // Only the first occurrence is styled. setSpan gets these indices without a range check,
        // so the formatted sentence must contain the upper-cased name.
        int startIndex = statusString.indexOf(nextRankString);
        int endIndex = startIndex + nextRankString.length();

        SpannableString spannableString = new SpannableString(statusString);

        spannableString.setSpan(new ForegroundColorSpan(nextRankTextColor), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
