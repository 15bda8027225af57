/*
 * Exposes the meps, calories and moves counts of a stats record as ints, while the model keeps
 * them as text.
 */
package com.melsario.myzoneble.ViewModels.MyStats;

import com.melsario.myzoneble.Models.MyStats.MyStatsValueModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class MyStatsValue extends BaseViewModel<MyStatsValueModel> {

    public MyStatsValue(MyStatsValueModel model) {
        super(model);
    }

    public int getMeps() {
        return parseInt(model.getMeps());
    }
    public int getCalories() {
        return parseInt(model.getCalories());
    }
    public void setCalories(int calories) {
        // Concatenating with an empty string writes the decimal form, so 250 is stored as "250".
        model.setCalories(calories + "");
    }
    public void setMeps(int meps) {
        model.setMeps(meps + "");
    }
    public void setMoves(int moves) {
        model.setMoves(moves + "");
    }
    public int getMoves() {
        return parseInt(model.getMoves());
    }
}
