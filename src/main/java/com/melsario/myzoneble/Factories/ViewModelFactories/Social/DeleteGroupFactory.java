/*
 * Deletes a group through a POST to "v2/conversation/groups/delete/", with the caller's provider
 * supplying the parameters. The JSON reply is read as ResultModel and becomes a generic Result
 * view model rather than a group view model. onCreateViewModel hands that Result and the online
 * flag to the shared Result instance.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.ViewModels.Result;

public class DeleteGroupFactory extends ViewModelFactory<ResultModel, Result> {

    public DeleteGroupFactory(JSONRequestParameterProvider requestParameterProvider, JSONResponseErrorHandler responseErrorHandler) {
        super(new VMFactoryJSONStrategy(),
                ResultModel.class,
                Result.class,
                requestParameterProvider, responseErrorHandler, null, new SimplifiedFakeFactory());
    }

    @Override
    protected void onCreateViewModel(Result newViewModelResult, boolean online) {
        // Forwards online unchanged, unlike the accept and friends-of-friend factories, which pass
        // true.
        Result.getInstance().set(newViewModelResult, online);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        return "v2/conversation/groups/delete/";
    }
}
