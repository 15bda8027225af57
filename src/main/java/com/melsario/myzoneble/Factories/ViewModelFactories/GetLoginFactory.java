/*
 * Sends a login request as method 1 to the relative login path, with parameters from the caller's
 * provider, and stores the resulting Login view model in the Login singleton. In test mode the
 * dedicated FakeLoginFactory answers rather than the simplified one.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import com.melsario.myzoneble.FakeRequestFactory.FakeLoginFactory;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.LoginModel;
import com.melsario.myzoneble.ViewModels.Login;

public class GetLoginFactory extends ViewModelFactory<LoginModel,Login> {

    public GetLoginFactory(JSONRequestParameterProvider parameterProvider,JSONResponseErrorHandler errorHander) {
        super(new VMFactoryJSONStrategy(),LoginModel.class,Login.class,parameterProvider,errorHander,null,new FakeLoginFactory());
    }

    @Override
    protected void onCreateViewModel(Login viewModel,boolean online) {
        // Passes true as the online flag, whatever online says.
        Login.getInstance().set(viewModel,true);
    }

    @Override
    public int getMethod() {
        // Because this value is not 0, the JSON strategy never answers this request from its cache
        // while online.
        return 1;
    }

    @Override
    public String getUrl() {
        return "v1/login/";
    }

}
