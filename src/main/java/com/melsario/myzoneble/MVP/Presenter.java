/*
 * Keeps a callback of type C and an IAppApi for subclasses to use; the constructor sets both, and
 * either can be replaced later through its setter.
 */
package com.melsario.myzoneble.MVP;

import com.melsario.myzoneble.AppApiModel.IAppApi;

public class Presenter<C extends PresenterCallback> {

    public void setCallback(C callback) {
        this.callback = callback;
    }

    public C getCallback() {
        return callback;
    }
    protected C callback;

    protected IAppApi appApi;

    public Presenter(C callback, IAppApi appApi) {
        this.appApi = appApi;
        this.callback = callback;
    }

    public void setAppApi(IAppApi appApi){
        this.appApi = appApi;
    }
}
