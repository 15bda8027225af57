/*
 * DatePickerDialog variant that always shows spinners instead of the calendar view and keeps a
 * title set by the caller across date changes.
 */
package com.melsario.myzoneble.Fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

public class MyDateTimePicker extends DatePickerDialog {
    private CharSequence title;

    public MyDateTimePicker(Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);
    }

    public void setPermanentTitle(CharSequence title) {
        this.title = title;
        setTitle(title);
    }

    @Override
    public DatePicker getDatePicker() {
        DatePicker dp = super.getDatePicker();
        dp.setSpinnersShown(true);
        dp.setCalendarViewShown(false);
        return dp;
    }

    /**
     * The stored title is applied again after the superclass call, replacing any title that call
     * set; with no permanent title set, null is applied.
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);
        setTitle(title);
    }
}
