/*
 * Holds four int values and two flags for the current effort and moves them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor form its only serialized
 * layout.
 */
package com.melsario.blev2;

import android.os.Parcel;
import android.os.Parcelable;

public class CurrentEffortData implements Parcelable {
    private int hr = 0;
    private int totalCalories = 0;
    private int totalMeps = 0;
    private int currentEffort = 0;
    private boolean connected = false;
    private boolean savedLastSample = false;


    public CurrentEffortData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one place without the other shifts every later value.
     */
    protected CurrentEffortData(Parcel in) {
        hr = in.readInt();
        totalCalories = in.readInt();
        totalMeps = in.readInt();
        currentEffort = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        connected = in.readByte() != 0;
        savedLastSample = in.readByte() != 0;
    }

    /**
     * The Parcelable contract requires this static CREATOR field to rebuild instances from a
     * parcel.
     */
    public static final Creator<CurrentEffortData> CREATOR = new Creator<CurrentEffortData>() {
        @Override
        public CurrentEffortData createFromParcel(Parcel in) {
            return new CurrentEffortData(in);
        }

        @Override
        public CurrentEffortData[] newArray(int size) {
            return new CurrentEffortData[size];
        }
    };

    /**
     * Clears the counters and the last-sample flag but leaves connected as it was, so a reset
     * alone never changes the connected state.
     */
    public void reset() {
        hr = 0;
        totalCalories = 0;
        totalMeps = 0;
        currentEffort = 0;
        savedLastSample = false;
    }

    public boolean isSavedLastSample() {
        return savedLastSample;
    }

    public void setSavedLastSample(boolean savedLastSample) {
        this.savedLastSample = savedLastSample;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public int getHr() {
        return hr;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    public void setTotalCalories(int totalCalories) {
        this.totalCalories = totalCalories;
    }

    public int getTotalMeps() {
        return totalMeps;
    }

    public void setTotalMeps(int totalMeps) {
        this.totalMeps = totalMeps;
    }

    public int getCurrentEffort() {
        return currentEffort;
    }

    public void setCurrentEffort(int currentEffort) {
        this.currentEffort = currentEffort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hr);
        dest.writeInt(totalCalories);
        dest.writeInt(totalMeps);
        dest.writeInt(currentEffort);
        dest.writeByte((byte) (connected ? 1 : 0));
        dest.writeByte((byte) (savedLastSample ? 1 : 0));
    }
}
