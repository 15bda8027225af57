/*
 * Posts changes to friend permissions, with parameters from the caller's provider, and stores the
 * server's reply in the shared Result singleton. It pairs with the GET factory for existing
 * permissions but uses POST and decodes the reply into ResultModel and Result.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Settings;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.ViewModels.Result;

public class SaveExistingPermissionsFactory extends ViewModelFactory<ResultModel, Result> {

    public SaveExistingPermissionsFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super(new VMFactoryJSONStrategy(), ResultModel.class, Result.class, parameterProvider, errorHandler,null,null);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    protected void onCreateViewModel(Result result, boolean online) {
        // Several factories in this package write to the same Result singleton, so this call
        // replaces whatever result an earlier request stored.
        Result.getInstance().set(result, true);
    }

    @Override
    public String getUrl() {
        return "v1/friends/savepermissions/";
    }
}
