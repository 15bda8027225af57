/*
 * Activity-level controller that ties an ActivityModel and its view model to the generic
 * Controller base. It accepts JSON error callbacks, but its error and no-network handlers both do
 * nothing.
 */
package com.melsario.myzoneble.Activities.BaseActivity;

import android.content.Context;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.MVC.Controller;
import com.melsario.myzoneble.MVC.MVCListener;

public class ActivityController<M extends ActivityModel, VM extends ActivityViewModel<M>> extends Controller<M, VM> implements JSONResponseErrorHandler {

    public ActivityController(Context context, Class modelClass, Class viewModelClass, MVCListener listener) {
        super(context, modelClass, viewModelClass, listener);
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onNoNetworkListener() {

    }

}
