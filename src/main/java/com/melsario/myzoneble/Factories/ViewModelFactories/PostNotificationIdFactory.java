/*
 * Posts the caller's parameters to the android device id profile path through
 * DefaultResultFactory. Only the method and path are given here; parameters, error handling and
 * storing the Result all come from the base.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;

public class PostNotificationIdFactory extends DefaultResultFactory  {
    public PostNotificationIdFactory(JSONRequestParameterProvider parameterProvider, JSONResponseErrorHandler errorHander) {
        super(parameterProvider, errorHander);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return "v2/profile/androiddeviceid/";
    }

}
