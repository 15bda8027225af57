/*
 * Holds an accuracy figure and whether it should be shown. Both fields have setters, so one
 * instance can be updated in place.
 */
package com.melsario.myzoneble.view_models.data;

public class FragmentEffortZMAccuracyData {

    private float accuracy = 0f;
    private boolean isVisible = false;

    /**
     * There is no no-argument constructor, so callers must supply both values up front.
     */
    public FragmentEffortZMAccuracyData(float accuracy, boolean isVisible) {
        this.accuracy = accuracy;
        this.isVisible = isVisible;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }
}
