/*
 * Pairs a completion percentage with the seconds passed, both mutable. The scale of the percentage
 * is left to callers, since the class does no range check.
 */
package com.melsario.myzoneble.view_models.data;

public class FragmentEffortZMScrollGraphData {

    private float percentageCompleted = 0f;
    private int secondsPassed = 0;

    /**
     * Starts both values at 0, which callers read as nothing completed yet.
     */
    public FragmentEffortZMScrollGraphData() {
    }

    public FragmentEffortZMScrollGraphData(float percentageCompleted, int secondsPassed) {
        this.percentageCompleted = percentageCompleted;
        this.secondsPassed = secondsPassed;
    }

    public float getPercentageCompleted() {
        return percentageCompleted;
    }

    public void setPercentageCompleted(float percentageCompleted) {
        this.percentageCompleted = percentageCompleted;
    }

    public int getSecondsPassed() {
        return secondsPassed;
    }

    public void setSecondsPassed(int secondsPassed) {
        this.secondsPassed = secondsPassed;
    }
}
