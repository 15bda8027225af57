/*
 * Checks a belt number during signup with a GET and turns the BeltValidationModel reply into a
 * BeltValidationResult. The result is stored in its shared instance. One constructor takes a ready
 * parameter provider. The other builds a provider that sends only the given belt number. Both
 * constructors pass a FakeBeltValidationFactory.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Registration;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.FakeBeltValidationFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.BeltValidationModel;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Registration.BeltValidationResult;

import java.util.ArrayList;

public class GetBeltValidtationFactory extends ViewModelFactory<BeltValidationModel, BeltValidationResult> {


    public GetBeltValidtationFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super( new VMFactoryJSONStrategy(), BeltValidationModel.class, BeltValidationResult.class, parameterProvider, errorHandler, null, new FakeBeltValidationFactory());
    }

    public GetBeltValidtationFactory(JSONResponseErrorHandler errorHandler, final String beltNo) {
        // The super call gets null for the parameter provider, and the field stays null until the
        // assignment just below.
        super( new VMFactoryJSONStrategy(), BeltValidationModel.class, BeltValidationResult.class, null, errorHandler, null, new FakeBeltValidationFactory());

        // The anonymous provider captures beltNo, which is why the parameter is final.
        this.parameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                // Each call returns a fresh one-element list. For beltNo "A1" that list holds a
                // single "belt" = "A1" pair. A null beltNo is passed through unchanged.
                ArrayList<VolleyConnectorParameters> result = new ArrayList<>();
                result.add(new VolleyConnectorParameters("belt", beltNo));
                return result;
            }
        };

    }

    @Override
    protected void onCreateViewModel(BeltValidationResult item, boolean online) {
        // Always passes true as the online flag, whatever online was.
        BeltValidationResult.getInstance().set(item, true);
    }

    @Override
    public int getMethod() {
        // A GET request, so the belt number goes out with that method.
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        // Relative path of the belt-check endpoint.
        return "v1/signup/checkbelt/";
    }
}
