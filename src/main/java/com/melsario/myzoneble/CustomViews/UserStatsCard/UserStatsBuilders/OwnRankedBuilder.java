/*
 * Builds the signed-in user's lines. The status line puts the rank's string, or not_ranked when
 * unranked, into the "you have" sentence and styles it with the rank's status color. The
 * description line names the next rank in upper case, styled with its stats color, together with
 * the months needed.
 */
package com.melsario.myzoneble.CustomViews.UserStatsCard.UserStatsBuilders;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public class OwnRankedBuilder extends OwnBuilder {
    public OwnRankedBuilder(final SocialConnection connection) {
        super(connection);
    }

    @Override
    public SpannableString getStatusLine(final Context context) {

        final Ranks rank = connection.getRank();
        // Uses the rank's string resource, where the other-user status line uses getLabel().
        String status = context.getString(rank.getStringResource());

        if (rank == Ranks.NONE)
            status = context.getString(R.string.not_ranked);

        String statusString = context.getString(R.string.you_have_s_status, status);

        // indexOf finds the first occurrence, so a five-character status found at 9 is spanned
        // from 9 to 14.
        int startIndex = statusString.indexOf(status);
        int endIndex = startIndex + status.length();
        // Spans are added only when the status lies within the string, including when it ends
        // the string.
        if (statusString.length() >= endIndex) {
            SpannableString spannableString = new SpannableString(statusString);
            // The color is looked up only when spans are applied.
            final int statusTextColor = context.getResources().getColor(rank.getStatusTextColorResource());

            spannableString.setSpan(new ForegroundColorSpan(statusTextColor), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            return spannableString;
        } else {
            // Falls back to the same text with no styling.
            return new SpannableString(statusString);
        }

    }

    @Override
    public SpannableString getDescriptionLine(Context context, int noOfMonths) {

        final Ranks rank = connection.getRank();
        final Ranks nextRank = rank.getNextRank();


        final int nextRankTextColor = context.getResources().getColor(nextRank.getStatsColor());
        // Here the name comes from nextRank.getStringResource(), and the month count is formatted
        // unchanged, so a parsed "3" is shown as 3.
        final String nextRankString = context.getString(nextRank.getStringResource()).toUpperCase();
        final String statusString = context.getString(R.string.more_months_at_1300_will_move_you, noOfMonths, nextRankString);

        int startIndex = statusString.indexOf(nextRankString);
        int endIndex = startIndex + nextRankString.length();

        SpannableString spannableString = new SpannableString(statusString);

        // These spans have no range check, so the format must contain the upper-cased name.
        spannableString.setSpan(new ForegroundColorSpan(nextRankTextColor), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
