/*
 * Holds one hurdle for the effort-over-time chart, keeping its value, highlight and color in the
 * model as strings.
 */
package com.melsario.myzoneble.ViewModels.Charts;

import com.melsario.myzoneble.Models.EoTHurdleModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class EoTHurdle extends BaseViewModel<EoTHurdleModel> {

    public EoTHurdle(EoTHurdleModel model) {
        super(model);
    }

    /**
     * Missing or non-integer text gives 0.
     */
    public int getValue() {
        try {
            return Integer.parseInt(model.getValue());
        } catch (Exception e) {
            return 0;
        }
    }

    public void setHighlight(float highlight) {
        String hlight = "" + highlight;
        model.setHighlight(hlight);
    }

    public void setColor(String color) {
        model.setColor(color);
    }

    public void setValue(int value) {
        String val = "" + value;
        model.setValue(val);
    }

    /**
     * Reads back what setHighlight wrote, for example 0.5f stored as "0.5"; missing or non-numeric
     * text gives 0.0f.
     */
    public float getHighlight() {
        try {
            return Float.parseFloat(model.getHighlight());
        } catch (Exception e) {
            return 0.0f;
        }
    }

    public String getColor() {
        return model.getColor();
    }
}
