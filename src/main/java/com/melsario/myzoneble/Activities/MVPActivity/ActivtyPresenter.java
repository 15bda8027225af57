/*
 * Presenter base for activities that hands its callback and API to Presenter and offers empty
 * back-press and view-loaded hooks to override.
 */
package com.melsario.myzoneble.Activities.MVPActivity;

import androidx.annotation.NonNull;

import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.MVP.Presenter;

public class ActivtyPresenter<C extends ActivityCallback> extends Presenter<C> {

    public ActivtyPresenter(@NonNull C callback ,@NonNull IAppApi appApi) {
        super(callback,appApi);
    }



    public void onBackPressed(){

    }

    public void onViewLoaded() {

    }
}
