// Stand-in for com.google.android.gms.fitness.data.Field (Google Fit): the fields the app reads
// and writes.
package com.google.android.gms.fitness.data;

public final class Field {
    public static final Field FIELD_BPM = new Field();
    public static final Field FIELD_CALORIES = new Field();
    public static final Field FIELD_INTENSITY = new Field();
    public static final Field FIELD_PERCENTAGE = new Field();
    public static final Field FIELD_WEIGHT = new Field();

    private Field() {
    }
}
