/*
 * Holds one settings row: its SettingItems key, row type, title and subtitle resource ids, switch
 * state, and slider value and range. Every constructor ends up in the five-argument one. The
 * slider constructor then overwrites the value, min and max, and the title-only constructor passes
 * -1 as the subtitle.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.settings_adapter;

public class SettingsItemData {
    private int headerRes;
    private int subtitleRes;
    /**
     * Serves as the slider's current value: the adapter writes each progress change here and reads
     * it back when binding. Rows built without the slider constructor keep 0, with a range of 0 to
     * 10.
     */
    private int defaultValue = 0;
    private int minValue = 0;
    private int maxValue = 10;
    private boolean isSelected = false;
    /**
     * The adapter's state-change methods match rows by this key, and the callback receives it.
     */
    private final SettingItems item;
    private SettingsItemType type = SettingsItemType.DEFAULT_CELL;


    public SettingsItemData(SettingItems item, SettingsItemType type, int headerRes, int subtitleRes, int defaultValue, int minValue, int maxValue) {
       this(item, type, headerRes, subtitleRes, false);
       this.defaultValue = defaultValue;
       this.minValue = minValue;
       this.maxValue = maxValue;
    }

    public SettingsItemData(SettingItems item, SettingsItemType type, int headerRes, int subtitleRes, boolean isSelected) {
        this.headerRes = headerRes;
        this.item = item;
        this.subtitleRes = subtitleRes;
        this.isSelected = isSelected;
        this.type = type;
    }

    public SettingsItemData(SettingItems item, SettingsItemType type, int headerRes) {
      this(item, type, headerRes, -1, false);
    }


    public SettingItems getItem() {
        return item;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getHeaderRes() {
        return headerRes;
    }

    public int getSubtitleRes() {
        return subtitleRes;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public SettingsItemType getType() {
        return type;
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public enum SettingsItemType{
        HEADER, DEFAULT_CELL,DEFAULT_CELL_TOP, DEFAULT_CELL_BOTTOM, SWITCH, SLIDER
    }
}
