/*
 * Wraps one dated reading whose date and value the model stores as strings, converting them to
 * Date and double on read and back to strings on write.
 */
package com.melsario.myzoneble.ViewModels.Bodymetrics;

import com.melsario.myzoneble.Models.BodymetricsHistoryEntryModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BodymetricsHistoryEntry extends BaseViewModel<BodymetricsHistoryEntryModel> {

    /**
     * Same pattern that BodymetricsHistory parses with, so dates written through setDate(Date) are
     * readable there.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public BodymetricsHistoryEntry(BodymetricsHistoryEntryModel model) {
        super(model);
    }

    public String getDateString() {
        return model.getDate();
    }


    public Date getDate() {

        // Falls back to the current time when the stored string is missing or unparsable, so
        // callers always get a non-null Date.
        Date date = new Date();
        try {
            date = DATE_FORMAT.parse(model.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }

    public void setDate(Date date) {
        try {
            model.setDate(DATE_FORMAT.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored unchecked; a string not in DATE_FORMAT's pattern makes getDate return the current
     * time.
     */
    public void setDate(String string) {
        model.setDate(string);
    }

    public double getValue() {

        return parseDouble(model.getValue());
    }

    public void setValue(Double value) {
        // A null Double is stored as the text "null".
        model.setValue("" + value);
    }


}
