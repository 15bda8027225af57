/*
 * Abstract base that stores a request URL and an int method code and is also an IDataCallback of
 * JSONObject, so one object carries both.
 */
package com.melsario.myzoneble.Structures;

import com.melsario.myzoneble.Interfaces.IDataCallback;

import org.json.JSONObject;

public abstract class JsonRequestData implements IDataCallback<JSONObject>{
    private String _url;
    private int _method;

    public JsonRequestData(String url, int method){
        _url = url;
        _method = method;
    }

    public String getUrl() {
        return _url;
    }

    public int getMethod() {
        return _method;
    }
}
