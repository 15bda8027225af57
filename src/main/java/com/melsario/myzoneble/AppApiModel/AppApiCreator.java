/*
 * Instance factory that builds a full AppApi from an error handler and a context, passing them to
 * the constructor in reversed order.
 */
package com.melsario.myzoneble.AppApiModel;

import android.content.Context;

import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;

public class AppApiCreator {

    public AppApi createAppApi(JSONResponseErrorHandler errorHandler, Context context) {
        return new AppApi(context, errorHandler);
    }

}
