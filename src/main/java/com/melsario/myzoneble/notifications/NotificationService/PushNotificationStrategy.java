/*
 * Base for the actions taken when a push notification is opened or answered. Subclasses implement
 * obtainData and may override the accept and reject hooks, which do nothing by default.
 */
package com.melsario.myzoneble.notifications.NotificationService;

import android.content.Context;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.ViewModels.Inbox.MZNotification;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import javax.inject.Inject;

public abstract class PushNotificationStrategy {
    protected Context context;

    @Inject
    public INavigationDataViewModel navigationDataViewModel;

    public PushNotificationStrategy() {
        // Injection runs in the base constructor, so navigationDataViewModel is set before any
        // subclass constructor body runs or obtainData is called.
        MZApplication.getMZApplication().getNavigationDataComponent().inject(this);
    }

    public abstract void obtainData(Context context, JSONResponseErrorHandler errorHandler, MZNotification notification);
    public void obtainDataForAccept(Context context, JSONResponseErrorHandler errorHandler, MZNotification notification){

    }
    public void obtainDataForReject(Context context, JSONResponseErrorHandler errorHandler, MZNotification notification){

    }

}
