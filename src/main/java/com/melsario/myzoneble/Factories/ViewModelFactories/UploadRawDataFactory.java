/*
 * Uploads raw data as method 1 with parameters from the caller and stores the reply in the Result
 * singleton. No fake factory is given, so the JSON strategy skips its test-mode shortcut. Even
 * under test settings, this request follows the normal online or offline path.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.ViewModels.Result;

public class UploadRawDataFactory extends ViewModelFactory<ResultModel,Result> {

    public UploadRawDataFactory( JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHander)
    {
        super(new VMFactoryJSONStrategy(),ResultModel.class,Result.class,parameterProvider,errorHander,null,null);
    }


    @Override
    protected void onCreateViewModel(Result viewModel, boolean online)
    {
        // Uses the one-argument set, so online is ignored.
        Result.getInstance().set(viewModel);

    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return "v1/moves/upload/raw/";
    }
}
