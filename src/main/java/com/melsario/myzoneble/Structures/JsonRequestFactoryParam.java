/*
 * Contract for a JSON request: its type, an extra Bundle, and separate callbacks for success, no
 * network and errors.
 */
package com.melsario.myzoneble.Structures;

import android.os.Bundle;

import org.json.JSONObject;

public interface JsonRequestFactoryParam {
    JsonDataRequestTypes getRequestType();

    void onSuccessListener(JSONObject response);
    void onNoNetworkListener();
    void onErrorListener(Exception exception);

    Bundle getExtra();
}
