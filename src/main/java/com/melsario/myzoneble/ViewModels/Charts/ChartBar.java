/*
 * Exposes a ChartBarModel's label, value and counter, converting the value and counter between the
 * ints callers use and the strings the model stores.
 */
package com.melsario.myzoneble.ViewModels.Charts;

import com.melsario.myzoneble.Models.ChartBarModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class ChartBar extends BaseViewModel<ChartBarModel> {

    public ChartBar(ChartBarModel model) {
        super(model);
    }

    /**
     * A value that is null or not an integer string, such as "12.5", reads back as 0; getCounter
     * does the same.
     */
    public int getValue() {
        try {
            return Integer.parseInt(model.getValue());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getLabel() {
        return model.getLabel();
    }

    public void setValue(int val) {
        String value = "" + val;
        model.setValue(value);
    }

    public int getCounter() {
        try {
            return Integer.parseInt(model.getCounter());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setCounter(int cnt) {
        String counter = "" + cnt;
        model.setCounter(counter);
    }

    public void setLabel(String label) {
        model.setLabel(label);
    }
}
