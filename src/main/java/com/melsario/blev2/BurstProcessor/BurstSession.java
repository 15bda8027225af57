/*
 * Turns one split session into heart-rate samples. The first four values form a big-endian tick
 * counter, the fifth flags an optical source, and the rest are samples, of which every tenth is
 * kept. The session start is placed on the received-time clock by subtracting the tick distance
 * between burst start and session start. getSampleAt then spaces the kept samples ten units apart
 * from that start.
 */
package com.melsario.blev2.BurstProcessor;

import android.util.Log;

import com.melsario.utils.Logger;

import java.util.Arrays;

public class BurstSession {
    private short[] samplesData;
    private long sesionTimeStamp;
    private long rawSessionTimestamp;
    private boolean isOptical;
    private long beltNo = 0;

    /**
     * Example: burstStarTimestamp 5000, session ticks 4200 and burstReceivedTimestamp 1000000 give
     * deltaTicks 800 and a session timestamp of 999200. With fewer than three values both
     * timestamps stay 0.
     */
    public BurstSession(short[] sessionData, long beltNo, long burstStarTimestamp, long burstReceivedTimestamp) {
        this.beltNo = beltNo;
        if (sessionData.length >= 3) {
            long sessionTicks = parseSessionTicks(Arrays.copyOfRange(sessionData, 0 , 4));
            Logger.log_errorBLE("Session ticks: " + Arrays.toString(Arrays.copyOfRange(sessionData, 0 , 4)));
            long deltaTicks = Math.abs(burstStarTimestamp - sessionTicks);
            rawSessionTimestamp = sessionTicks;
            sesionTimeStamp = burstReceivedTimestamp - deltaTicks;
            if (sessionData.length > 4)
                isOptical = sessionData[4] == 1;

        }
        samplesData = createSamplesData(sessionData);
        Log.d("a", "a");
    }

    // skips the 5-value header and keeps every 10th sample
    short[] createSamplesData(short[] sessionData) {
        // Example: 28 values lose the 5 header values, leaving 23. Indexes 0, 10 and 20 are kept,
        // so the result has 3 samples.
        if (sessionData.length > 1) sessionData = Arrays.copyOfRange(sessionData, Math.min(5, sessionData.length), sessionData.length);
        if (sessionData == null) return new short[0];

        // Counts one entry for each index divisible by 10, which is the length divided by 10,
        // rounded up.
        int resultLengthCalculator = 0;
        for (int k = 0; k < sessionData.length; k++){
            if (k % 10 == 0)
                resultLengthCalculator++;
        }

        short[] result = new short[resultLengthCalculator];
        int counter = 0;

        for (int i = 0; i < sessionData.length; i++) {
            if (i % 10 == 0) {
                result[counter] = sessionData[i];
                counter++;
            }

        }
        return result;
    }

    /**
     * Each value is shifted into its byte position, so 0, 0, 1, 2 gives 258. The extractor
     * supplies values already masked to 0..255.
     */
    private long parseSessionTicks(short[] sessionTime) {
        return (sessionTime[0] << 24) + (sessionTime[1] << 16) + (sessionTime[2] << 8) + sessionTime[3];
    }

    public synchronized int getLength() {
        int res = 0;
        if (samplesData != null)
            res = samplesData.length;
        return res;
    }

    public HeartRateSample getSampleAt(int i) {
        short data = samplesData[i];
        // Each kept sample stands for ten raw positions, so sample 3 of a session starting at 1000
        // gets 1030.
        long timestamp = (i * 10) + sesionTimeStamp;
        return new HeartRateSample(data, timestamp, beltNo, false, isOptical);
    }

    public long getSesionTimeStamp() {
        return sesionTimeStamp;
    }

    public long getRawSessionTimestamp() {
        return rawSessionTimestamp;
    }

    public boolean isOptical() {
        return isOptical;
    }
}
