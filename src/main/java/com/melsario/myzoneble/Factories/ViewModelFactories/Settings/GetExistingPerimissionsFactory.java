/*
 * Fetches the user's existing friend permissions with a GET request and stores the decoded result
 * in the shared ExistingPermissions singleton. The base ViewModelFactory receives the JSON
 * strategy and the model and view-model classes, and the overrides supply the method, the relative
 * URL and the step that stores the result. The request parameters come entirely from the provider
 * the caller passes in.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Settings;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ExistingPermissionsModel;
import com.melsario.myzoneble.ViewModels.Settings.ExistingPermissions;

public class GetExistingPerimissionsFactory extends ViewModelFactory<ExistingPermissionsModel, ExistingPermissions> {

    public GetExistingPerimissionsFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        // The two trailing nulls go to the base constructor unchanged, so this factory adds
        // nothing beyond the caller's provider and error handler.
        super(new VMFactoryJSONStrategy(), ExistingPermissionsModel.class, ExistingPermissions.class, parameterProvider, errorHandler,null,null);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    protected void onCreateViewModel(ExistingPermissions existingPermissions, boolean online) {
        // Replaces the singleton's state with the new view model; the online flag is ignored, so
        // cached and live results are stored the same way.
        ExistingPermissions.getInstance().set(existingPermissions, true);
    }

    @Override
    public String getUrl() {
        return "v1/friends/existingpermissions/";
    }
}
