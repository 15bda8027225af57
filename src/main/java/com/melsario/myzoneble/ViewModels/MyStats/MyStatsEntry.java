/*
 * Wraps one dated stats record, turning the model's date text into a Date and back, and passing
 * its MyStatsValue through unchanged.
 */
package com.melsario.myzoneble.ViewModels.MyStats;

import com.melsario.myzoneble.Models.MyStats.MyStatsEntryModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyStatsEntry extends BaseViewModel<MyStatsEntryModel> {

    public MyStatsEntry(MyStatsEntryModel model) {
        super(model);
    }

    /**
     * One pattern serves both directions, so a date written by setDate parses back in getDate to
     * the same day.
     */
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public Date getDate() {
        String date = model.getDate();
        try {
            return DATE_FORMAT.parse(date);
        } catch (ParseException e) {
            // Text that fails to parse yields the epoch instant instead of an exception, so
            // callers always get a Date.
            return new Date(0);
        }
    }
    public void setDate(Date date) {
        model.setDate(DATE_FORMAT.format(date));
    }

    public MyStatsValue getValue() {
        return model.getValue();
    }
    public void setValue(MyStatsValue value) {
        model.setValue(value);
    }
}
