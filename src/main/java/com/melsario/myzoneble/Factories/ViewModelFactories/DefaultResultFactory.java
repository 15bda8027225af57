/*
 * Base for request factories whose reply is a ResultModel turned into the shared Result view
 * model. It uses the JSON strategy, with the simplified fake factory answering in test mode.
 * Subclasses supply only the method and URL, and each created Result is copied into the Result
 * singleton together with the online flag.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.ViewModels.Result;

abstract public class DefaultResultFactory extends ViewModelFactory<ResultModel,Result>{

    public DefaultResultFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHander) {
        super(new VMFactoryJSONStrategy(),ResultModel.class,Result.class,parameterProvider,errorHander,null,new SimplifiedFakeFactory());
    }

    @Override
    protected void onCreateViewModel(Result viewModel, boolean online) {
        Result.getInstance().set(viewModel,online);
    }

}
