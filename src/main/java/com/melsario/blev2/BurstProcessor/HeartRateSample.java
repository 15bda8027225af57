/*
 * Holds one heart-rate reading with its timestamp, belt number, receiver-in-range flag and optical
 * flag. All fields are private and set only in a constructor, and there are no setters.
 */
package com.melsario.blev2.BurstProcessor;

public class HeartRateSample {
    private short heartRate;
    private long timestamp;
    private long beltNo;
    private boolean receiverInRange;
    private boolean isOptical;

    public HeartRateSample(short heartRate, long timestamp, long beltNo, boolean receiverInRange, boolean optical) {
        this.heartRate = heartRate;
        this.timestamp = timestamp;
        this.beltNo = beltNo;
        this.receiverInRange = receiverInRange;
        isOptical = optical;
    }

    /**
     * Shorter form for non-optical readings, with isOptical set to false.
     */
    public HeartRateSample(short heartRate, long timestamp, long beltNo, boolean receiverInRange) {
        this.heartRate = heartRate;
        this.timestamp = timestamp;
        this.beltNo = beltNo;
        this.receiverInRange = receiverInRange;
        isOptical = false;
    }

    public short getHeartRate() {
        return heartRate;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isReceiverInRange() {
        return receiverInRange;
    }

    public long getBeltNo() {
        return beltNo;
    }

    public boolean isOptical() {
        return isOptical;
    }
}
