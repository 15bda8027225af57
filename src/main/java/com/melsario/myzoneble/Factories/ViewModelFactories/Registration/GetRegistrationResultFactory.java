/*
 * Submits a signup as a POST and turns the RegistrationResultModel reply into a
 * RegistrationResult. That result is stored in its shared instance. There is a single constructor,
 * so the caller must provide every form field through its own parameter provider. A
 * FakeRegistrationFactory is passed as the last base argument.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Registration;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.FakeRegistrationFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.RegistrationResultModel;
import com.melsario.myzoneble.ViewModels.RegistrationResult;

public class GetRegistrationResultFactory extends ViewModelFactory<RegistrationResultModel, RegistrationResult> {


    public GetRegistrationResultFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        // The caller's parameter provider and error handler pass straight through; nothing is
        // replaced after the super call.
        super( new VMFactoryJSONStrategy(), RegistrationResultModel.class, RegistrationResult.class, parameterProvider, errorHandler, null, new FakeRegistrationFactory());
    }

    @Override
    protected void onCreateViewModel(RegistrationResult item, boolean online) {
        // Always passes true as the online flag, whatever online was.
        RegistrationResult.getInstance().set(item, true);
    }

    @Override
    public int getMethod() {
        // POST, unlike the GET used by the belt, code and email checks.
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        // Relative path of the signup endpoint.
        return "v1/signup/";
    }
}
