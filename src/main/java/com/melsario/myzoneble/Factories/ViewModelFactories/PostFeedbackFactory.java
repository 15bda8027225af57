/*
 * Posts general feedback as method 1 with parameters from the caller and stores the reply in the
 * Result singleton, always flagged online. No error handler reaches the base. The JSON strategy's
 * offline and fake-data error paths skip a null handler, so they report nothing for this factory.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.ViewModels.Result;

public class PostFeedbackFactory extends ViewModelFactory<ResultModel,Result> {

    public PostFeedbackFactory(JSONRequestParameterProvider parameterProvider)
    {
        super(new VMFactoryJSONStrategy(),ResultModel.class,Result.class,parameterProvider,null,null,new SimplifiedFakeFactory());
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
        return "v1/profile/feedback/";
    }
}
