/*
 * Builds the push text for a move comment. It fills the single_move_comments string resource with
 * the sender name and appends the quoted comment, while the title and image come straight from the
 * notification. The long form is empty unless CurrentNotificationHolder returns at least one
 * match.
 */
package com.melsario.myzoneble.notifications.NotificationService.MessageCreators;

import android.content.Context;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.ViewModels.Inbox.MZNotification;
import com.melsario.myzoneble.notifications.NotificationService.CurrentNotificationHolder;

import java.util.ArrayList;

class PushMoveCommentMessageCreator implements PushNotificationMessageCreator {
    @Override
    public String getPushNotificationMessage(Context context, MZNotification notification) {
        String message = "";
        ArrayList<MZNotification> notificationArr = CurrentNotificationHolder.getInstance().getMaching(notification, false);
        if (notificationArr != null && notificationArr.size() > 0) {
            // The long form breaks the line after the colon and adds a space inside the opening
            // quote, whereas the short form below keeps everything on one line.
            message = context.getString(R.string.single_move_comments, notification.getuName())  + ":\n\" " + notification.getComment() + "\"";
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
        return context.getString(R.string.single_move_comments, notification.getuName()) + ": \"" + notification.getComment() + "\"";
    }

    @Override
    public String getTitle(Context context, MZNotification notification) {
        return notification.getuName();
    }
}
