/*
 * Timetable cell that adds to the shared booking entry binding a time-of-day label and a color or
 * hidden state for the content-type icon and label.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter;

import android.content.res.ColorStateList;
import android.text.format.DateUtils;
import android.view.View;

import com.melsario.myzoneble.R;

public class BookingTimetableEntriesViewHolder extends BookingEntriesViewHolder {


    public BookingTimetableEntriesViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void configure(BookingEntryData entry, Callback callback) {
        super.configure(entry, callback);

       // The timestamp is in seconds; multiplying by 1000L gives milliseconds in long arithmetic,
       // which DateUtils formats as a time in the device's locale and time zone.
       timeHolder.setText(DateUtils.formatDateTime(itemView.getContext(),entry.getTimestampUTC()*1000L, DateUtils.FORMAT_SHOW_TIME));


        BookingEntryData.ContentType type =  entry.getDisplayContentIndicator();
        // Without a content type, the icon and label keep whatever the base binding set.
        if ( type == null ) return;
        // Types not listed here, such as LIVE_AND_IN_PERSON and JOIN_LIVEBOARD, keep the base
        // styling.
        switch ( type ) {
            case PRE_RECORDED:
                contentTypeIcon.setVisibility(View.GONE);
                contentTypeLabel.setVisibility(View.GONE);
                break;
            case LIVE:
                // The icon tint and label color share one color per type: red for LIVE, body text
                // color for IN_PERSON.
                int colorRemote= itemView.getResources().getColor(R.color.myzone_red);
                contentTypeIcon.setImageTintList(ColorStateList.valueOf(colorRemote));
                contentTypeLabel.setTextColor(ColorStateList.valueOf(colorRemote));
                break;
            case IN_PERSON:
                int colorInPerson= itemView.getResources().getColor(R.color.text_body);
                contentTypeIcon.setImageTintList(ColorStateList.valueOf(colorInPerson));
                contentTypeLabel.setTextColor(ColorStateList.valueOf(colorInPerson));
                break;
        }

    }


}
