/*
 * Static entry point that returns a freshly built AppApi for the given context and error handler,
 * so each call yields its own set of service instances.
 */
package com.melsario.myzoneble.AppApiModel;

import android.content.Context;

import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Staticts.TestSettings;

public class AppApiProvider {
    public static IAppApi getAppApi(Context context, JSONResponseErrorHandler errorHandler) {

        if (TestSettings.getInstance().isTest()) {
            return  new AppApi(context, errorHandler);
        } else {
            return  new AppApi(context, errorHandler);
        }
    }
}
