/*
 * Base for response models that read values from org.json objects or database cursors. Subclasses
 * call its extract helpers from their own constructors, and those helpers return a fallback value
 * instead of throwing when a key or column is missing. The JSON constructor keeps the object's
 * text in jsonString, but only when TestSettings reports no test run and the object is non-null;
 * otherwise jsonString stays the empty string.
 */
package com.melsario.myzoneble.Models;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

import com.melsario.myzoneble.Staticts.TestSettings;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseModel {

    private String jsonString = "";

    public String getJsonString() {
        return jsonString;
    }

    public BaseModel(JSONObject jsonObject) throws Exception {
        if (!TestSettings.getInstance().isTest()) {
            if(jsonObject!=null){
                this.jsonString = jsonObject.toString();
            }
        }
    }


    public BaseModel(SQLiteCursor cursor) throws Exception {

    }

    public BaseModel() {

    }


    /**
     * Returns null, not the input, if UTF-8 decoding is reported as unsupported.
     */
    protected String decode(String value) {

        String result = null;
        try {
            result = URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    protected String extractFromCursor(Cursor cursor, String columnName, String defaultValue) {
        String value = "";
        // If the column is missing or the read throws for any reason, defaultValue is returned
        // instead.
        try {
            value = cursor.getString(cursor.getColumnIndex(columnName));
        } catch (Exception ex) {
            value = defaultValue;
        }
        return value;
    }

    protected double extractDoubleFromJson(JSONObject jsonObject, String propertyKey) {
        // -1 is returned when the key is absent or its value cannot be read as a number.
        double value = -1;
        try {
            value = jsonObject.getDouble(propertyKey);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return value;
    }

    protected int extractIntFromJson(JSONObject jsonObject, String propertyKey) {
        return extractIntFromJson(jsonObject,propertyKey,-1);
    }

    /**
     * Returns defaultValue when the key is absent or not an int; for example, the two-argument
     * form gives -1 for a missing key.
     */
    protected int extractIntFromJson(JSONObject jsonObject, String propertyKey,int defaultValue) {
        int value = defaultValue;
        try {
            value = jsonObject.getInt(propertyKey);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return value;
    }

    protected String extractFromJson(JSONObject jsonObject, String propertyKey,String defaultValue) {
        String value = defaultValue;
        try {

            // has() guards the read, so an absent key returns defaultValue. A null jsonObject
            // throws NullPointerException, and the catch turns that into defaultValue as well.
            if (jsonObject.has(propertyKey))
                value = jsonObject.getString(propertyKey);
        } catch (Exception ex) {

        }
        return value;
    }

    protected String extractFromJson(JSONObject jsonObject, String propertyKey) {
        return extractFromJson(jsonObject,propertyKey,"");
    }

}
