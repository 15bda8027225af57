// Stand-in for MPAndroidChart (com.github.mikephil.charting): one pie slice; the value is held as y.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value) {
        super(0f, value);
    }

    public PieEntry(float value, Object data) {
        super(0f, value, data);
    }
}
