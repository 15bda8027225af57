// Stand-in for MPAndroidChart (com.github.mikephil.charting): a width and height pair.
package com.github.mikephil.charting.utils;

public class FSize {
    public float width;
    public float height;

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** There is no pool here; instances are left to the garbage collector. */
    public static void recycleInstance(FSize instance) {
    }
}
