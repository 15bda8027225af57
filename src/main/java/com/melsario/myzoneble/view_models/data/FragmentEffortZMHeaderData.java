/*
 * Holds the class name and remaining time shown in a header. Both have setters, and the
 * no-argument form starts with an empty name and 0.
 */
package com.melsario.myzoneble.view_models.data;

public class FragmentEffortZMHeaderData {

    private String className = "";
    private int timeLeft = 0;

    public FragmentEffortZMHeaderData() {

    }

    /**
     * The value passed as timeLeftMs is stored and returned by getTimeLeft without any unit
     * conversion.
     */
    public FragmentEffortZMHeaderData(String className, int timeLeftMs) {
        this.className = className;
        this.timeLeft = timeLeftMs;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
    }
}
