/*
 * Base for builders that describe another user. It keeps the connection and reports its score, or
 * 0 without a connection. It builds a status line with the user's first name and rank, each bolded
 * and colored. Subclasses supply the description line.
 */
package com.melsario.myzoneble.CustomViews.UserStatsCard.UserStatsBuilders;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.melsario.myzoneble.CustomViews.UserStatsCard.UserStatsBuilder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.Utils.ColorUtilKt;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public abstract class OtherBuilder extends UserStatsBuilder {

    protected SocialConnection connection;

    public OtherBuilder(final SocialConnection connection) {
        this.connection = connection;
    }

    @Override
    public int getMepsInMonth() {
        // A missing connection counts as a score of 0; getStatusLine has no such fallback and
        // needs a connection.
        if (connection != null)
            return connection.getScore();

        return 0;
    }

    @Override
    public SpannableString getStatusLine(final Context context) {
        final Ranks rank = connection.getRank();
        final int statusTextColor = context.getResources().getColor(rank.getStatusTextColorResource());

        // Takes the text before the first space as the name, so "Ana Lee" gives "Ana".
        String myName = (connection.getFullname().split(" ").length > 0) ? connection.getFullname().split(" ")[0] : connection.getFullname();
        String status = connection.getRank().getLabel();
        // An unranked user shows the not_ranked string in place of the rank label.
        if (rank == Ranks.NONE)
            status = context.getString(R.string.not_ranked);

        String statusString = context.getString(R.string.x_has_y_status, myName, status);

        // Ranges come from the first occurrence of each text: with "Ana" at index 0 the name span
        // is 0 to 3, and a four-character status found at 8 spans 8 to 12.
        int nameStartIndex = statusString.indexOf(myName);
        int nameEndIndex = nameStartIndex + myName.length();
        int statusStartIndex = statusString.indexOf(status);
        int statusEndIndex = statusStartIndex + status.length();

        SpannableString spannableString = new SpannableString(statusString);
        // Spans are added only when the status ends within the string, including at its very end.
        if (spannableString.length() >= statusEndIndex) {
            spannableString.setSpan(new ForegroundColorSpan(ColorUtilKt.getColor(context, R.color.cell_text_body)), nameStartIndex, nameEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), nameStartIndex, nameEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The status color is the only span here with an inclusive end.
            spannableString.setSpan(new ForegroundColorSpan(statusTextColor), statusStartIndex, statusEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), statusStartIndex, statusEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Computes name and status ranges for a string whose name will be replaced by replacedName.
     * The name start comes from the original string and its end from replacedName's length. The
     * status is searched in the text after every occurrence of the name is replaced, and its end
     * uses trailer's length. For example, "Ana is X" with replacedName "Anabel" gives a name range
     * of 0 to 6 and a status start of 10.
     */
    private int[] calculateGeneralSpans(final String statusString,
                                        final String name,
                                        final String replacedName,
                                        final String status,
                                        final String trailer){
        int nameStartIndex = statusString.indexOf(name);
        int nameEndIndex = nameStartIndex + replacedName.length();

        String temp = statusString.replace(name, replacedName);
        int statusStartIndex = temp.indexOf(status);
        int statusEndIndex = statusStartIndex + trailer.length();
        return new int[]{nameStartIndex, nameEndIndex, statusStartIndex, statusEndIndex};
    }
}
