/*
 * Checks an email address during signup with a GET and turns the SimpleValidateModel reply into a
 * SimpleValidation view model. That model is stored in its shared instance. One constructor
 * accepts any parameter provider. The other builds a provider that sends only the given address. A
 * FakeRegistrationEmailValidationFactory is passed to the base in both cases.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Registration;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.FakeRegistrationEmailValidationFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.SimpleValidateModel;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Registration.SimpleValidation;

import java.util.ArrayList;

public class GetValidateEmailResponse extends ViewModelFactory<SimpleValidateModel, SimpleValidation> {

    public GetValidateEmailResponse(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super( new VMFactoryJSONStrategy(), SimpleValidateModel.class, SimpleValidation.class, parameterProvider, errorHandler, null, new FakeRegistrationEmailValidationFactory());
    }
    public GetValidateEmailResponse(JSONResponseErrorHandler errorHandler, final String email) {
        // Passes null as the parameter provider, so the field holds null until the next statement
        // assigns the email-based provider.
        super( new VMFactoryJSONStrategy(), SimpleValidateModel.class, SimpleValidation.class, null, errorHandler, null, new FakeRegistrationEmailValidationFactory());
        // The anonymous provider captures email, which is why the parameter is final.
        this.parameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> result = new ArrayList<>();
                result.add(new VolleyConnectorParameters("email", email));
                return result;
            }
        };

    }

    @Override
    protected void onCreateViewModel(SimpleValidation item, boolean online) {
        // Always passes true as the online flag, whatever online was.
        SimpleValidation.getInstance().set(item, true);
    }

    @Override
    public int getMethod() {
        // A GET request, so the address goes out with that method.
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        // Relative path of the email-check endpoint.
        return "v1/signup/checkemail/";
    }
}
