/*
 * Sends a POST to "v1/conversation/groups/changeadmin/" and turns the JSON reply, parsed as
 * GroupModel, into a Group view model for the shared Group instance. The request parameters come
 * entirely from the caller's provider. GetGroupDetailsFactory writes the same Group singleton, so
 * both requests feed one Group instance.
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

public class ChangeChatAdminFactory extends ViewModelFactory<GroupModel,Group> {


    public ChangeChatAdminFactory(JSONRequestParameterProvider requestParameterProvider, JSONResponseErrorHandler responseErrorHandler) {
        // The Class objects restate the generic types because erasure hides them at runtime.
        // SimplifiedFakeFactory is handed to the base as its last argument.
        super(new VMFactoryJSONStrategy(),
                GroupModel.class,
                Group.class,
                requestParameterProvider, responseErrorHandler, null, new SimplifiedFakeFactory());
    }

    @Override
    protected void onCreateViewModel(Group newViewModelGroup, boolean online) {
        // Replaces the shared Group and forwards the caller's online flag unchanged.
        Group.getInstance().set(newViewModelGroup,online);
    }




    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        return "v1/conversation/groups/changeadmin/";
    }



}
