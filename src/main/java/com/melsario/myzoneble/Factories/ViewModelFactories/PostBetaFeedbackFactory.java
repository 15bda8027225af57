/*
 * Posts beta feedback as method 1 with parameters from the caller and stores the reply in the
 * Result singleton, always marked online however it was obtained. Apart from that fixed flag, its
 * setup matches DefaultResultFactory.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.ViewModels.Result;

public class PostBetaFeedbackFactory extends ViewModelFactory<ResultModel,Result> {

    public PostBetaFeedbackFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHander) {
        super(new VMFactoryJSONStrategy(),ResultModel.class,Result.class,parameterProvider,errorHander,null,new SimplifiedFakeFactory());
    }


    @Override
    protected void onCreateViewModel(Result viewModel,boolean online)
    {
        Result.getInstance().set(viewModel,true);

    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return "v1/profile/feedback/beta/";
    }
}
