/*
 * Binds one calendar day cell. The indicator is visible only while the item is selected. The label
 * reads today, tomorrow or a formatted date, worked out from the current local date plus the
 * item's day offset. Click listeners go on the background view, and the adapter sets a new one on
 * each bind.
 */
package com.melsario.myzoneble.features.booking.adapters.calendar_adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;
import com.melsario.myzoneble.Utils.FontUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.LocalDate;

public class BookinigCalendarViewHolder extends BaseViewHolder {
    private View bckg;
    private TextView labelHolder;
    private View indicator;

    public BookinigCalendarViewHolder(View parent) {
        super(parent);
        bckg = parent.findViewById(R.id.bckgHolder);
        labelHolder = parent.findViewById(R.id.labelHolder);
        indicator = parent.findViewById(R.id.indicator);
        // The light font is applied once at creation, so recycled holders keep it.
        FontUtils.applyLightFont(labelHolder);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        bckg.setOnClickListener(clickListener);
    }
    public void select() {
        labelHolder.setTextSize(16);
        labelHolder.setTextColor(Color.BLACK);
    }

    public void setItem(BookingCalendarData orig) {
        if (orig.isSelected()){
            indicator.setVisibility(View.VISIBLE);
        }else{
            indicator.setVisibility(View.GONE);
        }
        // The date is counted from the moment of binding. For example, offset 3 gives the date
        // three days after the current local date.
        LocalDate date = LocalDate.now().plusDays(orig.getDayOffset());
        // Offsets 0 and 1 use string resources instead of the computed date, so the date is only
        // formatted for other offsets.
        if (orig.getDayOffset()==0){
            labelHolder.setText(R.string.today);
        }else if (orig.getDayOffset()==1){
            labelHolder.setText(R.string.tomorrow);
        }else {

            Date date1 = date.toDate();
            // The pattern gives an abbreviated weekday, a two-digit day and an abbreviated month,
            // with names taken from the default locale.
            DateFormat formatter = new SimpleDateFormat("EEE, dd MMM");
            labelHolder.setText(formatter.format(date1));
        }

    }
}
