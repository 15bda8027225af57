/*
 * Holds one workout snapshot of calories, meps, hr and effort as plain ints, all zero by default;
 * only calories and meps can change after construction, while hr and effort are fixed when the
 * object is built.
 */
package com.melsario.myzoneble;

public class CurrentWorkoutData {
    private int calories = 0;
    private int meps = 0;
    private int hr = 0;
    private int effort = 0;

    /**
     * Leaves all four values at zero.
     */
    public CurrentWorkoutData() { }

    public CurrentWorkoutData(int calories, int meps, int hr, int effort){
        this.calories = calories;
        this.meps = meps;
        this.hr = hr;
        this.effort = effort;
    }

    public int getEffort() {
        return effort;
    }

    public int getHr() {
        return hr;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getMeps() {
        return meps;
    }

    public void setMeps(int meps) {
        this.meps = meps;
    }
}
