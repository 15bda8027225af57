/*
 * Builds the push text for a food comment from the notification's message and comment, with
 * getuName as the title and getImage as the image. The long form is produced only when
 * CurrentNotificationHolder finds matching notifications, while the short form is always built.
 */
package com.melsario.myzoneble.notifications.NotificationService.MessageCreators;

import android.content.Context;

import com.melsario.myzoneble.ViewModels.Inbox.MZNotification;
import com.melsario.myzoneble.notifications.NotificationService.CurrentNotificationHolder;

import java.util.ArrayList;

class PushFoodCommentMessageCreator implements PushNotificationMessageCreator {
    @Override
    public String getPushNotificationMessage(Context context, MZNotification notification) {
        String message = "";
        ArrayList<MZNotification> notificationArr = CurrentNotificationHolder.getInstance().getMaching(notification, false);
        // With a null or empty match list the long message stays empty. Otherwise a message
        // "liked" and a comment "Yum" give: liked, a colon, a line break, then the quoted comment
        // with a space after the opening quote.
        if (notificationArr != null && notificationArr.size() > 0) {
            message = notification.getMessage() + ":\n\" " + notification.getComment() + "\"";
        }
        return message;
    }

    @Override
    public String getImage(Context context, MZNotification notification) {
        return notification.getImage();
    }

    @Override
    public String getPushNotificationShortMessage(Context context, MZNotification notification) {
        ArrayList<MZNotification> notificationArr = CurrentNotificationHolder.getInstance().getMaching(notification, false);
        return notification.getMessage() + ": \"" + notification.getComment() + "\"";
    }

    @Override
    public String getTitle(Context context, MZNotification notification) {
        return notification.getuName();
    }
}
