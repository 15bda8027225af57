/*
 * Sets up the shared view-model factory to fetch banner data. The constructor installs the JSON
 * strategy and registers this object as both request-info provider and parameter provider, so the
 * URL, method code and token parameter come from the overrides below. onCreateViewModel stores
 * each view model it receives, with its online flag, in the BannerViewModel singleton.
 */
package com.melsario.myzoneble.Factories;

import android.os.Bundle;

import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.BannerModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.BannerViewModel;

import java.util.ArrayList;

public class GetBannerFactory extends ViewModelFactory<BannerModel, BannerViewModel> implements JSONRequestInfoProvider, JSONRequestParameterProvider {
    public GetBannerFactory(JSONResponseErrorHandler onErrorListener) {
        super(new VMFactoryJSONStrategy(), BannerModel.class, BannerViewModel.class, null, onErrorListener, null, null);
        // Assigned here rather than passed to super, because Java forbids passing this as an
        // argument in an explicit constructor call.
        this.infoProvider = this;
        this.parameterProvider = this;
    }

    @Override
    protected void onCreateViewModel(BannerViewModel viewModel, boolean online) {
        BannerViewModel.getInstance().set(viewModel, online);
    }

    @Override
    public ArrayList<VolleyConnectorParameters> getParameters() {
        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
        // The token is read from TokenHolder on each call, so a token set after construction is
        // still the one sent.
        params.add( new VolleyConnectorParameters( "token", TokenHolder.getInstance().getToken() ) );
         return params;
    }

    @Override
    public Bundle getExtra() {
        return null;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        return null;
    }

    @Override
    public String getUrl() {
        return "v1/banner/";
    }
}
