/*
 * Single shared error handler for JSON requests whose error and no-network callbacks do nothing,
 * for use when failures need no handling.
 */
package com.melsario.myzoneble.Staticts;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;

public class DefaultJsonErrorHandlerHolder implements JSONResponseErrorHandler {
    /**
     * Created eagerly at class load; the private constructor prevents other instances.
     */
    private static DefaultJsonErrorHandlerHolder instance = new DefaultJsonErrorHandlerHolder();

    public static DefaultJsonErrorHandlerHolder getInstance() {
        return instance;
    }

    private DefaultJsonErrorHandlerHolder() {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onNoNetworkListener() {

    }
}
