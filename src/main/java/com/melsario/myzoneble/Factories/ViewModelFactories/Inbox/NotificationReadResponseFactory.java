/*
 * Calls the notifications-read endpoint with a GET using caller-supplied parameters, and stores
 * the parsed NotificationModel-backed response in the shared NotificationReadResponse instance.
 * The factory is its own request info provider, returning null for request type and extra. No
 * fake-response factory is given to the superclass.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Inbox;

import android.os.Bundle;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.NotificationModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.ViewModels.Inbox.NotificationReadResponse;

public class NotificationReadResponseFactory extends ViewModelFactory<NotificationModel, NotificationReadResponse> implements JSONRequestInfoProvider {

    public NotificationReadResponseFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super(new VMFactoryJSONStrategy(), NotificationModel.class, NotificationReadResponse.class, parameterProvider, errorHandler, null, null);
        // This is assigned after super because Java does not allow this as an argument to the
        // superclass constructor call.
        this.infoProvider = this;
    }

    @Override
    protected void onCreateViewModel(NotificationReadResponse vm, boolean online) {
        // The response is stored as online no matter what flag arrives, as in the challenge result
        // factories.
        NotificationReadResponse.getInstance().set(vm, true);
    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        return null;
    }

    @Override
    public Bundle getExtra() {
        return null;
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v1/notifications/read/";
    }
}
