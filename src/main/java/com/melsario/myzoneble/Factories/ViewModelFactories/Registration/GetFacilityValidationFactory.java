/*
 * Checks a facility code during signup with a GET and turns the FacilityValidationModel reply into
 * a FacilityValidation view model. That model is stored in its shared instance. Callers either
 * pass their own parameter provider, or pass a code from which the second constructor builds a
 * provider. A FakeFacilityValidationFactory is supplied in both cases.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Registration;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.FakeFacilityValidationFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.FacilityValidationModel;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Registration.FacilityValidation;

import java.util.ArrayList;

public class GetFacilityValidationFactory extends ViewModelFactory<FacilityValidationModel, FacilityValidation> {
    public GetFacilityValidationFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super( new VMFactoryJSONStrategy(), FacilityValidationModel.class, FacilityValidation.class, parameterProvider, errorHandler, null, new FakeFacilityValidationFactory());
    }
    public GetFacilityValidationFactory(JSONResponseErrorHandler errorHandler, final String code) {
        // Null goes to the base as the parameter provider, and the assignment that follows
        // replaces it.
        super( new VMFactoryJSONStrategy(), FacilityValidationModel.class, FacilityValidation.class, null, errorHandler, null, new FakeFacilityValidationFactory());
        // The anonymous provider captures code, which is why the constructor parameter is final.
        this.parameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                // A new single-entry list is built per call. For code "X9" the only parameter is
                // "unique" = "X9". Nothing checks for a null or empty code.
                ArrayList<VolleyConnectorParameters> result = new ArrayList<>();
                result.add(new VolleyConnectorParameters("unique", code));
                return result;
            }
        };

    }

    @Override
    protected void onCreateViewModel(FacilityValidation item, boolean online) {
        // Always passes true as the online flag, whatever online was.
        FacilityValidation.getInstance().set(item, true);
    }

    @Override
    public int getMethod() {
        // Issued as a GET request.
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        // Relative path of the unique-code check endpoint.
        return "v1/signup/checkunique/";
    }
}
