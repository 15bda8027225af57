/*
 * Contract that each notification-type creator fulfils. Given a Context for resource lookups and
 * the notification, a creator supplies the long text, the short text, the image reference and the
 * title for a push notification.
 */
package com.melsario.myzoneble.notifications.NotificationService.MessageCreators;

import android.content.Context;

import com.melsario.myzoneble.ViewModels.Inbox.MZNotification;

interface PushNotificationMessageCreator {
    public String getPushNotificationMessage(Context context, MZNotification notification);
    public String getPushNotificationShortMessage(Context context, MZNotification notification);
    String getImage(Context context, MZNotification notification);
    String getTitle(Context context, MZNotification notification);
}
