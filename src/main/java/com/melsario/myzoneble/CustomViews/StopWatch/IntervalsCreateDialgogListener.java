/*
 * Callback for dialog results: repetitions, plus work and rest in deciseconds.
 */
package com.melsario.myzoneble.CustomViews.StopWatch;

public interface IntervalsCreateDialgogListener {
    //param deciseconds
    void onIntervalDialogSuccess(int reps,int intervalTime,int restTime);
}
