/*
 * Sends tags with POST using parameters supplied by the caller, and stores the BooleanResult view
 * model built from a BooleanResultModel reply in its shared instance.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories.Social;

import com.android.volley.Request;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.BooleanResultModel;
import com.melsario.myzoneble.ViewModels.BooleanResult;

public class PostTagsFactory extends ViewModelFactory<BooleanResultModel, BooleanResult> {

    public PostTagsFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHandler) {
        // Both trailing constructor slots are null, and no fake factory is given for this request.
        super(new VMFactoryJSONStrategy(), BooleanResultModel.class, BooleanResult.class, parameterProvider, errorHandler, null, null);
    }

    @Override
    protected void onCreateViewModel(BooleanResult viewModel, boolean online) {
        // The online flag is forwarded as-is.
        BooleanResult.getInstance().set(viewModel, online);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        // This is a path relative to a base address that this class does not set.
        return "v1/tags/post/";
    }

}
