/*
 * Holds a number of attempts, a best score and the timestamp of the latest attempt, all set once
 * in the constructor and read through getters.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list;

public class AttemptsData
{
    /**
     * These initial values are always overwritten by the only constructor.
     */
    private int noOfAttempts = 0;
    private double bestScore = 0.0;
    private long latestAttemptTimestamp;

    public AttemptsData(int noOfAttempts, double bestScore, long latestAttemptTimestamp) {
        this.noOfAttempts = noOfAttempts;
        this.bestScore = bestScore;
        this.latestAttemptTimestamp = latestAttemptTimestamp;
    }

    public int getNoOfAttempts() {
        return noOfAttempts;
    }

    public double getBestScore() {
        return bestScore;
    }


    public long getLatestAttemptTimestamp() {
        return latestAttemptTimestamp;
    }
}
