// Stand-in for com.google.android.gms.fitness.FitnessActivities (Google Fit activity names).
package com.google.android.gms.fitness;

public class FitnessActivities {
    public static final String OTHER = "other";
}
