// Stand-in for com.google.android.gms.fitness.data.DataType (Google Fit): the data types the app
// names, each with the fields its values go in, in order.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.List;

public final class DataType {
    /**
     * These names lack the "com.google." prefix that Google Fit's data type names carry.
     */
    public static final DataType TYPE_HEART_RATE_BPM = new DataType("heart_rate_bpm", Field.FIELD_BPM);
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("calories_expended", Field.FIELD_CALORIES);
    public static final DataType TYPE_HEART_POINTS = new DataType("heart_points", Field.FIELD_INTENSITY);
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType("activity_segment");
    public static final DataType TYPE_WORKOUT_EXERCISE = new DataType("workout_exercise");
    public static final DataType TYPE_BASAL_METABOLIC_RATE = new DataType("basal_metabolic_rate", Field.FIELD_CALORIES);
    public static final DataType TYPE_BODY_FAT_PERCENTAGE = new DataType("body_fat_percentage", Field.FIELD_PERCENTAGE);
    public static final DataType TYPE_WEIGHT = new DataType("weight", Field.FIELD_WEIGHT);
    public static final DataType AGGREGATE_CALORIES_EXPENDED = new DataType("aggregate_calories_expended");
    public static final DataType AGGREGATE_HEART_RATE_SUMMARY = new DataType("aggregate_heart_rate_summary");

    private final String name;
    private final List<Field> fields;

    private DataType(String name, Field... fields) {
        this.name = name;
        this.fields = Arrays.asList(fields);
    }

    public String getName() {
        return name;
    }

    List<Field> getFields() {
        return fields;
    }
}
