/*
 * Looks up user details with a GET to "v1/userdetails/", relying on the caller's parameter
 * provider to supply whatever identifies the user. The JSON reply is parsed as
 * SocialConnectionModel and published as a SocialConnection through its shared instance. The
 * online flag the base passes to onCreateViewModel goes along with it.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.SocialConnectionModel;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public class GetDetailsByGuidFactory extends ViewModelFactory<SocialConnectionModel,SocialConnection> {


    public GetDetailsByGuidFactory(JSONRequestParameterProvider requestParameterProvider, JSONResponseErrorHandler responseErrorHandler) {
        super(   new VMFactoryJSONStrategy(),
                SocialConnectionModel.class,
                SocialConnection.class,
                requestParameterProvider,
                responseErrorHandler, null, new SimplifiedFakeFactory());

    }

    @Override
    protected void onCreateViewModel(SocialConnection newViewModelSocialConnection, boolean online) {
        // Forwards online unchanged rather than forcing true.
        SocialConnection.getInstance().set(newViewModelSocialConnection,online);
    }




    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v1/userdetails/";
    }




}
