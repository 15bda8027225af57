// Stand-in for com.google.android.gms.fitness.data.Value (Google Fit): one field's value in a
// data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private float value;

    Value() {
    }

    public void setFloat(float value) {
        this.value = value;
    }

    public float asFloat() {
        return value;
    }
}
