/*
 * Fetches the friends list as JSON and publishes it into the Friends singleton with the online
 * flag. The class is its own info and parameter provider. On each call getParameters builds the
 * token from TokenHolder plus the current date, so the parameters differ from one day to the next.
 * The JSON strategy keys its cache lookup from these same providers. Test mode routes through the
 * simplified fake factory.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import android.os.Bundle;

import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.FriendsModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Friends;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class GetFriendsFactory extends ViewModelFactory<FriendsModel, Friends> implements JSONRequestInfoProvider, JSONRequestParameterProvider {

    public GetFriendsFactory(JSONResponseErrorHandler errorHander) {
        super(new VMFactoryJSONStrategy(),FriendsModel.class,Friends.class,null,errorHander,null,new SimplifiedFakeFactory());
        // Both providers are assigned after super because Java forbids this inside the superclass
        // constructor call.
        infoProvider=this;
        parameterProvider=this;
    }

    @Override
    protected void onCreateViewModel(Friends viewModel, boolean online) {

        Friends.getInstance().set(viewModel,online);

    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        return JsonDataRequestTypes.GET_FREINDS;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return "v2/friends/";
    }

    @Override
    public ArrayList<VolleyConnectorParameters> getParameters() {
        ArrayList<VolleyConnectorParameters> parameters=new ArrayList<>();

        String token= TokenHolder.getInstance().getToken();
        parameters.add(new VolleyConnectorParameters("token",token));

        // The date uses the device clock and a fixed US locale: a four-digit year, then a
        // two-digit month and a two-digit day joined by hyphens. The fixed locale keeps the digits
        // ASCII whatever the user's locale is.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        parameters.add(new VolleyConnectorParameters("date",timestamp,true));

        return parameters;
    }


    @Override
    public Bundle getExtra() {
        return null;
    }
}
