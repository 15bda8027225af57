/*
 * Loads a group's comments by POSTing to "v2/conversation/", with the caller's provider supplying
 * the request parameters. The JSON reply is parsed as GroupCommentsModel and handed, together with
 * the online flag, to the shared GroupComments instance.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.GroupCommentsModel;
import com.melsario.myzoneble.ViewModels.Social.GroupComments;

public class GetGroupCommentsFactory extends ViewModelFactory<GroupCommentsModel,GroupComments> {


    public GetGroupCommentsFactory(JSONRequestParameterProvider requestParameterProvider, JSONResponseErrorHandler responseErrorHandler) {
        // A SimplifiedFakeFactory is passed as the last base argument, as in most factories of
        // this set.
        super(new VMFactoryJSONStrategy(),
                GroupCommentsModel.class,
                GroupComments.class,
                requestParameterProvider,
                responseErrorHandler,
                null, new SimplifiedFakeFactory());
    }

    @Override
    protected void onCreateViewModel(GroupComments newViewModelGroupComments, boolean online) {
        // Forwards online unchanged, so the flag the base passes in reaches GroupComments as is.
        GroupComments.getInstance().set(newViewModelGroupComments,online);
    }



    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        return "v2/conversation/";
    }




}
