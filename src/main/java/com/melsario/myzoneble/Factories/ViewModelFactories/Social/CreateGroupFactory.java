/*
 * Creates a group with a POST to "v1/conversation/groups/add/", parses the JSON reply as
 * GroupCreateResponseModel and publishes it as a GroupCreateResponse. The caller's parameter
 * provider decides what the request carries. The result goes to the shared GroupCreateResponse
 * instance, which LeaveGroupFactory also writes, so readers cannot assume its contents came from a
 * create.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.GroupCreateResponseModel;
import com.melsario.myzoneble.ViewModels.Social.GroupCreateResponse;

public class CreateGroupFactory extends ViewModelFactory<GroupCreateResponseModel,GroupCreateResponse> {


    public CreateGroupFactory(JSONRequestParameterProvider requestParameterProvider, JSONResponseErrorHandler responseErrorHandler) {
        super(new VMFactoryJSONStrategy(),
                GroupCreateResponseModel.class,
                GroupCreateResponse.class,
                requestParameterProvider, responseErrorHandler, null, new SimplifiedFakeFactory());
    }

    @Override
    protected void onCreateViewModel(GroupCreateResponse newViewModelGroupsSearch, boolean online) {
        // Forwards online unchanged.
        GroupCreateResponse.getInstance().set(newViewModelGroupsSearch,online);
    }




    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        return "v1/conversation/groups/add/";
    }




}
