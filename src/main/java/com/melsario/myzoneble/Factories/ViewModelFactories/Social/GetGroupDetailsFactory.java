/*
 * Fetches one group's details with a GET to "v1/conversation/groups/detail/", relying on the
 * caller's parameter provider for the group to look up. The reply is parsed as GroupModel and
 * published as a Group. ChangeChatAdminFactory updates the same shared view model after an admin
 * change, so both requests feed one Group instance.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.GroupModel;
import com.melsario.myzoneble.ViewModels.Group;

public class  GetGroupDetailsFactory extends ViewModelFactory<GroupModel,Group> {


    public GetGroupDetailsFactory(JSONRequestParameterProvider requestParameterProvider, JSONResponseErrorHandler responseErrorHandler) {
        super(new VMFactoryJSONStrategy(),
                GroupModel.class,
                Group.class,
                requestParameterProvider,
                responseErrorHandler,
                null, new SimplifiedFakeFactory());
    }

    @Override
    protected void onCreateViewModel(Group newViewModelGroupDetails, boolean online) {
        // Forwards online unchanged.
        Group.getInstance().set(newViewModelGroupDetails,online);
    }




    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v1/conversation/groups/detail/";
    }



}
