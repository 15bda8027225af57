/*
 * Requests the facility customisation settings as JSON, sending the current token as the only
 * parameter, and stores the resulting view model in the FacilityCustomisationResponse singleton.
 * The class takes only the parameter-provider role. It does not implement JSONRequestInfoProvider,
 * so it defines only the method and URL overrides.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.FacilityCustomisationResponseModel;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.FacilityCustomisationResponse;

import java.util.ArrayList;

public class GetCustomisationFacility extends ViewModelFactory<FacilityCustomisationResponseModel, FacilityCustomisationResponse> implements JSONRequestParameterProvider{

    public GetCustomisationFacility(JSONResponseErrorHandler errorHander) {
        super(new VMFactoryJSONStrategy(), FacilityCustomisationResponseModel.class, FacilityCustomisationResponse.class,null, errorHander,null,new SimplifiedFakeFactory());
        // Set after super since this cannot be passed in the superclass constructor call.
        parameterProvider=this;
    }

    @Override
    public ArrayList<VolleyConnectorParameters> getParameters() {
        ArrayList<VolleyConnectorParameters> arrayList = new ArrayList<>();
        // The token is read fresh each time getParameters is called.
        arrayList.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
        return arrayList;
    }

    @Override
    protected void onCreateViewModel(FacilityCustomisationResponse viewModel, boolean online) {
        FacilityCustomisationResponse.getInstance().set(viewModel, online);
    }

    @Override
    public int getMethod() {
        // 0 is the method value that the JSON strategy allows to be answered from its cache while
        // online.
        return 0;
    }

    @Override
    public String getUrl() {
        return "v1/customisation/facility/";
    }
}
