/*
 * Builds a BannerViewModel from a JSON request whose method and address come from this class,
 * which registers itself as the info provider. Parameters come from the caller's provider. No fake
 * factory is given, and the JSON strategy's test-mode shortcut requires one, so that shortcut
 * never applies here.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import android.os.Bundle;

import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.BannerModel;
import com.melsario.myzoneble.Structures.JsonDataRequestTypes;
import com.melsario.myzoneble.ViewModels.BannerViewModel;

public class GetBannerByGuidFactory extends ViewModelFactory<BannerModel,BannerViewModel> implements JSONRequestInfoProvider
{
    public GetBannerByGuidFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHander) {
        super(new VMFactoryJSONStrategy(), BannerModel.class, BannerViewModel.class, parameterProvider, errorHander,null,null);
        // Assigned after super because Java does not allow this as an argument of the superclass
        // constructor call.
        infoProvider=this;
    }

    @Override
    protected void onCreateViewModel(BannerViewModel viewModel, boolean online) {
        BannerViewModel.getInstance().set(viewModel,online);
    }

    @Override
    public JsonDataRequestTypes getRequestType() {
        return null;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // An absolute address, unlike the relative paths that the other factories return.
        return "https://app.example/shared/images/images/backgrounds/get/";
    }

    @Override
    public Bundle getExtra() {
        return null;
    }
}
