/*
 * Holds a color int, a darkTick flag and an index. The constructor sets all three and the getters
 * only read them.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TagsColorsAdapter;

public class ColorData {
    private int mainColor;
    private boolean darkTick;
    private int index;

    public ColorData(int color, boolean darkTick, int index) {
        this.mainColor = color;
        this.darkTick = darkTick;
        this.index = index;
    }

    public int getMainColor() {
        return mainColor;
    }

    public boolean isDarkTick() {
        return darkTick;
    }

    public int getIndex() {
        return index;
    }
}
