/*
 * Sends a POST to "v1/conversation/member/delete/", with the caller's provider supplying the
 * parameters. The reply uses the same GroupCreateResponseModel and GroupCreateResponse types as
 * CreateGroupFactory. Leaving and creating therefore both write the shared GroupCreateResponse
 * instance, and readers cannot tell the two apart by type.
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

public class LeaveGroupFactory  extends ViewModelFactory<GroupCreateResponseModel,GroupCreateResponse> {




    public LeaveGroupFactory(JSONRequestParameterProvider requestParameterProvider, JSONResponseErrorHandler responseErrorHandler) {
        super(new VMFactoryJSONStrategy(),
                GroupCreateResponseModel.class,
                GroupCreateResponse.class,
                requestParameterProvider, responseErrorHandler, null, new SimplifiedFakeFactory());
    }

    @Override
    protected void onCreateViewModel(GroupCreateResponse newViewModelGroup, boolean online) {
        // Forwards online unchanged. The parameter holds a GroupCreateResponse despite its name.
        GroupCreateResponse.getInstance().set(newViewModelGroup,online);
    }




    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        return "v1/conversation/member/delete/";
    }




}
