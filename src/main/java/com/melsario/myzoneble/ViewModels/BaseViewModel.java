/*
 * Base for every view model here: it holds one model, forwards JSON serialization to it, and gives
 * subclasses parse helpers. These helpers turn the models' string fields into numbers or booleans
 * and return a default instead of throwing when the text can't be parsed.
 */
package com.melsario.myzoneble.ViewModels;

import com.melsario.myzoneble.Models.BaseModel;

public abstract class BaseViewModel <T extends BaseModel>{

    /**
     * Public and swappable through updateModel; subclass getters read this field on every call, so
     * they see a replaced model at once.
     */
    public T model;
    public BaseViewModel(T model){
        this.model = model;
    }

    public void updateModel(T model){
        this.model = model;
    }

    public String getJsonString(){
        return model.getJsonString();
    }

    protected final Long parseLong(String str, long defaultValue) {
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    protected final int parseInt(String str, int defaultValue) {
        try {
            return Integer.parseInt(str);
        }catch (NumberFormatException e){
            return defaultValue;
        }
    }

    /**
     * Accepts only the exact lowercase strings "true" and "false"; "TRUE" or "yes" returns
     * defaultValue rather than false.
     */
    protected final boolean parseBoolean(String str, boolean defaultValue) {
        if (str.equals("true") || str.equals("false")) {
            return Boolean.parseBoolean(str);
        } else {
            return defaultValue;
        }
    }

    /**
     * Catches any Exception, so a null string also gives defaultValue; "1.5" gives 1.5f, while
     * "1,5" gives the default.
     */
    protected final float parseFloat(String string, float defaultValue) {
        try {
            return Float.parseFloat(string);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    protected final double parseDouble(String string, double defaultValue) {
        try {
            return Double.parseDouble(string);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    protected final float parseFloat(String string) {
        return parseFloat(string, 0f);
    }

    protected final double parseDouble(String string) {
        return parseDouble(string, 0f);
    }

    protected final int parseInt(String string) { return parseInt(string, 0); }

    protected final long parseLong(String string) { return parseLong(string, 0L); }

    protected final boolean parseBoolean(String string) {
        return parseBoolean(string, false);
    }

}
