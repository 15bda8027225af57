/*
 * Fetches one food shot with a GET request and stores the decoded FoodData in the shared FoodData
 * instance. A caller either supplies a parameter provider or passes only a food shot GUID, and an
 * inline provider then builds the token and GUID parameters from it.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Moves;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.FoodDataModel;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Moves.FoodData;

import java.util.ArrayList;

public class GetFoodshotByGuidFactory extends ViewModelFactory<FoodDataModel,FoodData> {
    public GetFoodshotByGuidFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        super(new VMFactoryJSONStrategy(), FoodDataModel.class, FoodData.class, parameterProvider, errorHandler, null, null);
    }

    /**
     * Hands null to the parent for the provider and installs the GUID-based one right after, so
     * the field holds it once construction ends. The GUID is captured as given and not checked for
     * null or empty here.
     */
    public GetFoodshotByGuidFactory(final String  foodGuid, JSONResponseErrorHandler errorHandler) {
        super(new VMFactoryJSONStrategy(), FoodDataModel.class, FoodData.class, null, errorHandler, null, null);
        parameterProvider= new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
                // The token is read from TokenHolder each time parameters are requested, not at
                // construction. A token stored after this factory was built is therefore still
                // used.
                params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                params.add(new VolleyConnectorParameters("foodGUID", foodGuid));
                return params;
            }
        };
    }

    @Override
    protected void onCreateViewModel(FoodData value, boolean online) {
        // Always passes true, ignoring online.
        FoodData.getInstance().set(value,true);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v1/foodshots/guid/";
    }
}
