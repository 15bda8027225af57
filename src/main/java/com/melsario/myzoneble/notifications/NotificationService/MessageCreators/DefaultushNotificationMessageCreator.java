/*
 * Fallback creator for notification types that have no dedicated creator. It passes the
 * notification's fields through unchanged: getMessage serves as both the long and the short text,
 * getuName is the title and getImage is the image.
 */
package com.melsario.myzoneble.notifications.NotificationService.MessageCreators;

import android.content.Context;

import com.melsario.myzoneble.ViewModels.Inbox.MZNotification;

public class DefaultushNotificationMessageCreator implements PushNotificationMessageCreator {
    @Override
    public String getPushNotificationMessage(Context context, MZNotification notification) {
        return notification.getMessage();
    }

    @Override
    public String getPushNotificationShortMessage(Context context, MZNotification notification) {
        return notification.getMessage();
    }

    @Override
    public String getTitle(Context context, MZNotification notification) {
        return notification.getuName();
    }

    @Override
    public String getImage(Context context, MZNotification notification) {
        return notification.getImage();
    }
}
