/*
 * Uploads a profile image by POST and stores the server's reply in the shared Result singleton,
 * acting as its own error handler and info provider. When there is no network, or when the server
 * answers with a 5xx status, it notifies the caller through ErrorCallback and queues the request's
 * string parameters with the offline requests processor under the same URL. Any other error only
 * notifies the caller and writes a log line.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Settings;

import android.os.Bundle;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import java.util.HashMap;

public class UploadProfileImageFactory extends ViewModelFactory<ResultModel, Result> implements JSONRequestInfoProvider, JSONResponseErrorHandler {
    /**
     * The caller is notified on every failure path, and this happens before any retry is queued.
     */
    public interface ErrorCallback {
        void onError();
    }

    /**
     * This must be non-null because both error paths call it without a check.
     */
    private ErrorCallback errorCallback;
    /**
     * Receives deferred uploads, and it is used only when a retry is queued.
     */
    private IOfflineRequestsProcessor offlineRequestsProcessor;

    public UploadProfileImageFactory(JSONRequestParameterProvider parameterProvider, IOfflineRequestsProcessor offlineRequestsProcessor, ErrorCallback errorCallback) {
        // Null is passed as the error handler because this cannot be used in the super arguments;
        // the next line assigns it.
        super(new VMFactoryJSONStrategy(), ResultModel.class, Result.class, parameterProvider, null, null, null);
        this.errorHandler = this;
        this.errorCallback = errorCallback;
        this.infoProvider = this;
        this.offlineRequestsProcessor = offlineRequestsProcessor;
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    protected void onCreateViewModel(Result result, boolean online) {
        Result.getInstance().set(result, true);
    }

    @Override
    public void onNoNetworkListener() {
        this.errorCallback.onError();
        // With no network there is no status to inspect, so a retry is always queued.
        this.uploadLater();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.errorCallback.onError();
        // The error goes to the else branch when it carries no HTTP response or a non-5xx status.
        // For example, 503 queues a retry, while 404 or 600 do not.
        if (error.networkResponse != null && error.networkResponse.statusCode >= 500 && error.networkResponse.statusCode < 600) {
            this.uploadLater();
        } else {
            Log.d("profimg-upload", "non 5xx status code, probably an error with the req.");
        }
    }

    // Queues the request's string parameters to be posted later
    private void uploadLater() {
        Log.d("profimg-upload", "will upload later");
        HashMap<String, String> params = new HashMap<>();
        for (VolleyConnectorParameters keypair : this.parameterProvider.getParameters()) {
            // Only String values are copied, and values of other types, such as a JSONArray, are
            // left out of the queued body.
            if (keypair.getValue() instanceof String) {
                // If keys repeat, the later value replaces the earlier one in the map.
                params.put(keypair.getKey(), (String)keypair.getValue());
            }
        }

        // Gson serializes the map as a flat JSON object of key to string value, which is posted
        // later to the same relative URL.
        this.offlineRequestsProcessor.post(getUrl(), new Gson().toJson(params));
    }

    @Override
    public String getUrl() {
        return "v1/headshot/upload/";
    }

    @Override
    public Bundle getExtra() {
        // No extra bundle is supplied for the upload.
        return null;
    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        // No request type is reported for the upload.
        return null;
    }
}
