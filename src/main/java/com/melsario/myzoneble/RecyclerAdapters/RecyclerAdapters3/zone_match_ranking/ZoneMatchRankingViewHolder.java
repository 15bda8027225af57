/*
 * Fills one ranking cell. The rank label comes from the holder's adapter position, and the score
 * is formatted according to its kind. The date uses a medium date with short time in the default
 * locale, and a background view is tinted light or dark. The adapter calls setScore, setDate and
 * one background setter on each bind.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_ranking;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

class ZoneMatchRankingViewHolder extends BaseViewHolder{
    private TextView positionHolder;
    private TextView scoreHolder;
    private TextView dateHolder;
    private View bckgHolder;
    /**
     * Built once per holder, so every bind reuses the same formatter.
     */
    private DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault());
    private int darkColor;


    public ZoneMatchRankingViewHolder(View itemView) {
        super(itemView);
        this.positionHolder = itemView.findViewById(R.id.positionHolder);
        this.scoreHolder = itemView.findViewById(R.id.scoreHolder);
        this.dateHolder = itemView.findViewById(R.id.dateHolder);
        this.bckgHolder = itemView.findViewById(R.id.bckgHolder);
        // Resolved once here so each setDarkBckg call only applies the stored value.
        this.darkColor = itemView.getContext().getResources().getColor(R.color.myzone_neutral_6);
    }

    void setDate(long time) {
        Date date = new Date(time);
        dateHolder.setText(df.format(date));
    }

    public void setDarkBckg() {
        bckgHolder.setBackgroundColor(darkColor);
    }

    public void setLightBckg() {
        bckgHolder.setBackgroundColor(Color.WHITE);
    }

    public void setScore(double score, boolean isFitnessTest) {
        // Rank is 1-based: the int addition runs before the string concatenation, so adapter
        // position 4 shows "5.".
        positionHolder.setText(getAdapterPosition()+1+".");
        // Fitness tests show a whole number (72.6 gives "73"); other scores show two decimals and
        // a percent sign (72.6 gives "72.60%"), with the default locale's decimal separator.
        if(isFitnessTest==true)
            scoreHolder.setText(String.format("%.0f", score));
        else scoreHolder.setText(String.format("%.2f%%", score));
    }


}
