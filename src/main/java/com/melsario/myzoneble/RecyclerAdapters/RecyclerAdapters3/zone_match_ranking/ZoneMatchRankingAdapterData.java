/*
 * Holds one ranking row: a timestamp in milliseconds, which the holder turns into a Date, a score,
 * and a flag that decides how that score is formatted.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_ranking;

public class ZoneMatchRankingAdapterData {

    private long timestamp = 0;
    private double score = 0d;
    /**
     * Set only by the constructor; unlike timestamp and score it has no setter.
     */
    private boolean isFitnessTest;

    public ZoneMatchRankingAdapterData(long timestamp, double score, boolean isFitnessTest) {
        this.timestamp = timestamp;
        this.score = score;
        this.isFitnessTest = isFitnessTest;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public double getScore() {
        return score;
    }

    public boolean isFitnessTest() {
        return isFitnessTest;
    }
}
