// Stand-in for com.google.android.gms.fitness.data.DataPoint (Google Fit): a time or time
// interval and one value per field of its data type.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataType dataType;
    private final Map<Field, Value> values = new HashMap<>();
    private long startNanos;
    private long endNanos;

    DataPoint(DataType dataType) {
        this.dataType = dataType;
    }

    public DataPoint setTimestamp(long timestamp, TimeUnit unit) {
        endNanos = unit.toNanos(timestamp);
        return this;
    }

    public DataPoint setTimeInterval(long startTime, long endTime, TimeUnit unit) {
        startNanos = unit.toNanos(startTime);
        endNanos = unit.toNanos(endTime);
        return this;
    }

    public long getTimestamp(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    /** 0 for a point with a timestamp only. */
    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public Value getValue(Field field) {
        Value value = values.get(field);
        if (value == null) {
            value = new Value();
            values.put(field, value);
        }
        return value;
    }

    /** Sets the data type's fields in order. */
    public DataPoint setFloatValues(float... floats) {
        List<Field> fields = dataType.getFields();
        for (int i = 0; i < floats.length; i++) {
            getValue(fields.get(i)).setFloat(floats[i]);
        }
        return this;
    }
}
