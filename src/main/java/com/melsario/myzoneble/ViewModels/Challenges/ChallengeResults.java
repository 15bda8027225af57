/*
 * Holds a result in a challenge: a position, the count it is out of and a numeric total, all
 * stored as strings.
 */
package com.melsario.myzoneble.ViewModels.Challenges;

import com.melsario.myzoneble.Models.ChallengeResultsModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class ChallengeResults extends BaseViewModel<ChallengeResultsModel> {


    public ChallengeResults(ChallengeResultsModel model) {
        super(model);
    }

    public String getPos() {
        return model.getPos();
    }

    public String getOutOf() {
        return model.getOutOf();
    }

    /**
     * Returns 0 when the stored total is null or not a number, such as "abc"; "7.5" gives 7.5f.
     */
    public float getTotal() {

        float total = 0;
        try {
            total = Float.parseFloat(model.getTotal());
        } catch (Exception ex) {

        }

        return total;
    }

    public void setOutOf(String outOf) {
        model.setOutOf(outOf);
    }

    /**
     * String concatenation writes 12.0f as "12.0", which getTotal parses back to the same value.
     */
    public void setTotal(float total) {
        model.setTotal("" + total);
    }

    public void setPos(String pos) {
        model.setPos(pos);
    }
}
