/*
 * Lists groups with a GET to "v3/conversation/groups/", sending only the current token as a
 * parameter. The class is its own JSONRequestParameterProvider: the constructor passes null for
 * the provider and then points parameterProvider at this, because this cannot be used in the super
 * call. The parsed GroupsModel becomes a Groups view model stored in the shared Groups instance.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.GroupsModel;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Social.Groups;

import java.util.ArrayList;

public class GetGroupsFactory extends ViewModelFactory<GroupsModel,Groups> implements JSONRequestParameterProvider {


    public GetGroupsFactory(JSONResponseErrorHandler responseErrorHandler) {
        super(    new VMFactoryJSONStrategy(),
                 GroupsModel.class,
                 Groups.class,
               null, responseErrorHandler
                ,  null, new SimplifiedFakeFactory());
        parameterProvider = this;
    }

    @Override
    public ArrayList<VolleyConnectorParameters> getParameters() {
        ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
        parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
        return parameters;
    }

    @Override
    protected void onCreateViewModel(Groups newViewModelGroups, boolean online) {


        Groups.getInstance().set(newViewModelGroups,online);
    }






    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v3/conversation/groups/";
    }




}
