/*
 * Uploads a group photo with a POST, using parameters supplied by the caller, and stores the
 * Result view model in its shared instance. A SimplifiedFakeFactory is handed to the base class
 * along with the JSON strategy.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.ViewModels.Result;

public class UploadGroupPhotoFactory extends ViewModelFactory<ResultModel, Result> {

    public UploadGroupPhotoFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        // Like SendQuickMessageFactory, this passes a SimplifiedFakeFactory in the last slot.
        super(new VMFactoryJSONStrategy(), ResultModel.class, Result.class, parameterProvider, errorHandler, null, new SimplifiedFakeFactory());
    }

    @Override
    protected void onCreateViewModel(Result viewModel, boolean online) {
        // The online flag is forwarded as-is.
        Result.getInstance().set(viewModel, online);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        // The image data and the group must come from the caller's parameter provider.
        return "v1/conversation/groups/image/upload/";
    }
}
