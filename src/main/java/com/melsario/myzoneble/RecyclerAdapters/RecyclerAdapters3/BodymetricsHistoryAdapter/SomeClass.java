/*
 * Both getters return fields set to zero and never changed in this class, and val always returns
 * 4.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BodymetricsHistoryAdapter;

public class SomeClass {
    private int intValue = 0;

    public int getZi() {
        return intValue;
    }

    private float floatValue = 0;

    public int val() {
        return 4;
    }

    public float getZf() {
        return floatValue;
    }
}
