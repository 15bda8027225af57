/*
 * Searches social connections with a GET to "v1/friends/search/" and stores the parsed
 * SocialConnecitonsSearch in its shared instance. One constructor takes a ready-made parameter
 * provider. The other builds a provider from a filter string and a token, sending the token first
 * and the filter second. Neither constructor passes a fake factory to the base.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.SocialConnectionsSearchModel;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Social.SocialConnecitonsSearch;
import com.melsario.utils.Assert;

import java.util.ArrayList;

public class GetSocialConnecionsSearchFactory extends ViewModelFactory<SocialConnectionsSearchModel,SocialConnecitonsSearch> {


    public GetSocialConnecionsSearchFactory(JSONRequestParameterProvider requestParameterProvider, JSONResponseErrorHandler responseErrorHandler) {
        super(    new VMFactoryJSONStrategy(),
                 SocialConnectionsSearchModel.class,
                 SocialConnecitonsSearch.class,
                 requestParameterProvider,
                 responseErrorHandler,
                null,
                null);

    }
    /**
     * The anonymous provider captures filter and token, so one factory always sends the values
     * given here. A search with another filter needs a new factory.
     */
    public GetSocialConnecionsSearchFactory(JSONResponseErrorHandler responseErrorHandler, final  String filter, final String token) {
        super(new VMFactoryJSONStrategy(),
                SocialConnectionsSearchModel.class, SocialConnecitonsSearch.class, null,
                responseErrorHandler, null, null);
        Assert.match(responseErrorHandler != null);
        Assert.match(filter != null && filter.length()> 0);
        Assert.match(token != null && token.length() > 0);
        {
            // The provider is assigned with no condition after the asserts.
            // GetFriendsOfFriendFactory, by contrast, guards the same kind of assignment with an
            // if.
            parameterProvider = new JSONRequestParameterProvider() {

                @Override
                public ArrayList<VolleyConnectorParameters> getParameters() {
                    ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                    parameters.add(new VolleyConnectorParameters("token", token));
                    parameters.add(new VolleyConnectorParameters("filter", filter));
                    return parameters;
                }
            };
        }

    }

    @Override
    protected void onCreateViewModel(SocialConnecitonsSearch newViewModelSocialConnecitonsSearch, boolean online) {
        // Forwards online unchanged to the shared search view model.
        SocialConnecitonsSearch.getInstance().set(newViewModelSocialConnecitonsSearch,online);
    }



    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public String getUrl() {
        return "v1/friends/search/";
    }




}
