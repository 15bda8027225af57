/*
 * Holds one bar of the effort-over-time chart, storing its value, month, year and count as strings
 * in the model and exposing them as ints. Every int getter returns 0 when the stored text is
 * missing or not an integer.
 */
package com.melsario.myzoneble.ViewModels.Charts;

import com.melsario.myzoneble.Models.EoTBarModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class EoTBar extends BaseViewModel<EoTBarModel> {

    public EoTBar(EoTBarModel model) {
        super(model);
    }

    public int getValue() {
        try {
            return Integer.parseInt(model.getValue());
        } catch (Exception e) {
            return 0;
        }
    }

    public int getMonth() {
        try {
            return Integer.parseInt(model.getMonth());
        } catch (Exception e) {
            return 0;
        }
    }

    public void setLabel(String label) {
        model.setLabel(label);
    }

    public void setColor(String color) {
        model.setColor(color);
    }

    /**
     * Stores the decimal form, so setValue(7) writes "7" and getValue reads it back as 7.
     */
    public void setValue(int value) {
        String val = "" + value;
        model.setValue(val);
    }

    public String getLabel() {
        return model.getLabel();
    }

    public void setYear(int year) {
        String yr = "" + year;
        model.setYear(yr);
    }

    public void setMonth(int month) {
        String mnth = "" + month;
        model.setMonth(mnth);
    }

    public void setCount(int count) {
        String cnt = "" + count;
        model.setCount(cnt);
    }

    /**
     * EffortOverTime places the bar at x = count - 1, so a count that fails to parse puts the bar
     * at x -1.
     */
    public int getCount() {
        try {
            return Integer.parseInt(model.getCount());
        } catch (Exception e) {
            return 0;
        }
    }

    public String getColor() {
        return model.getColor();
    }

    public int getYear() {
        try {
            return Integer.parseInt(model.getYear());
        } catch (Exception e) {
            return 0;
        }
    }
}
