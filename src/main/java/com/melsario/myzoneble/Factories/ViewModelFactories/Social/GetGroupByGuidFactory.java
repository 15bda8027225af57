/*
 * Fetches groups by guid with a GET to "v1/conversation/groups/byguid/", using the caller's
 * parameter provider to supply the guid and any other values the request needs. The reply is
 * parsed as GroupsModel, the same type GetGroupsFactory uses. It is written into the same shared
 * Groups instance that GetGroupsFactory fills.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.GroupsModel;
import com.melsario.myzoneble.ViewModels.Social.Groups;

public class GetGroupByGuidFactory extends ViewModelFactory<GroupsModel,Groups> {


    public GetGroupByGuidFactory(JSONRequestParameterProvider requestParameterProvider, JSONResponseErrorHandler responseErrorHandler) {
        // The last base argument is null, so no fake factory is given, unlike in GetGroupsFactory.
        super(    new VMFactoryJSONStrategy(),
                 GroupsModel.class,
                 Groups.class,
                 requestParameterProvider,
                 responseErrorHandler,
                null, null);


    }

    @Override
    protected void onCreateViewModel(Groups newViewModelGroups, boolean online) {
        // Always passes true and ignores online.
        Groups.getInstance().set(newViewModelGroups,true);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v1/conversation/groups/byguid/";
    }


}
