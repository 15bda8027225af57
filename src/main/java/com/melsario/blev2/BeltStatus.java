package com.melsario.blev2;

public class BeltStatus {


    /**
     * maximum heart rate stored on the belt
     */
    private int maxHeartRate;

    /**
     * resting heart rate reported by the belt
     */
    private int minHeartRate;


    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    /**
     * Returns null when the array is shorter than 15 bytes.
     */
    public static BeltStatus fromBytes(byte[] value) {
        if (!validBytes(value)) return null;

        return new BeltStatus(value);

    }

    /**
     * At least 15 bytes are needed because the constructor reads indices 13 and 14. A null array
     * throws.
     */
    public static boolean validBytes(byte[] value) {
        return value.length >= 15;
    }

    private BeltStatus(byte[] value) {
        // reading max and min heart rate
        maxHeartRate = parseUnsignedByte(value[13]);
        minHeartRate = parseUnsignedByte(value[14]);


    }

    /**
     * Masking keeps the value in 0..255, so (byte) -76 becomes 180 instead of staying negative.
     */
    private int parseUnsignedByte(byte b) {
        return b & 0xFF;
    }
}
