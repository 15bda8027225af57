/*
 * Builds the push text for a group comment. If the notification carries msgJson that Gson parses
 * into a BookingShareChatMessage with a UTC timestamp, the text is the localized invitation string
 * filled with the sender name and a formatted day. Otherwise it is the group name followed by the
 * quoted comment. The long form also needs CurrentNotificationHolder to return at least one match
 * and is empty otherwise, while the short form is always built.
 */
package com.melsario.myzoneble.notifications.NotificationService.MessageCreators;

import android.content.Context;

import com.google.gson.Gson;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.ViewModels.Inbox.MZNotification;
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network.BookingShareChatMessage;
import com.melsario.myzoneble.notifications.NotificationService.CurrentNotificationHolder;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.ArrayList;

class PushGroupCommentMessageCreator implements PushNotificationMessageCreator {
    @Override
    public String getPushNotificationMessage(Context context, MZNotification notification) {
        String message = "";
        ArrayList<MZNotification> notificationArr = CurrentNotificationHolder.getInstance().getMaching(notification, false);
        if (notificationArr != null && notificationArr.size() > 0) {
            if (notification.getMsgJson() != null) {
                Gson gson = new Gson();
                // Malformed msgJson makes Gson throw JsonSyntaxException, which is not caught here
                // and reaches the caller. A null result, or a result with no timestamp, falls back
                // to the group-comment text.
                BookingShareChatMessage message1 = gson.fromJson(notification.getMsgJson(), BookingShareChatMessage.class);
                if (message1 != null && message1.getDateTimeUTC() != null) {
                    Integer timestamp = message1.getDateTimeUTC();
                    // The timestamp is in seconds, and multiplying by 1000L widens it to long
                    // before the product. So 1,700,000,000 s becomes 1,700,000,000,000 ms instead
                    // of overflowing int. The pattern gives the abbreviated weekday, the day
                    // number and the abbreviated month, computed in UTC rather than the device
                    // zone.
                    String dateString = new DateTime(timestamp * 1000L, DateTimeZone.UTC).toString("EEE d MMM");
                    message = context.getString(R.string.connection_class_invitation_push_notification, notification.getuName(), dateString);
                } else {
                    message = notification.getGroupName() + ": \"" + notification.getComment() + "\"";
                }
            } else {
                // Without msgJson the long form breaks the line after the colon and puts a space
                // after the opening quote, unlike the one-line fallback used when msgJson is
                // present.
                message = notification.getGroupName() + ":\n\" " + notification.getComment() + "\"";
            }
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

        String comment = "";
        if (notification.getMsgJson() != null) {
            Gson gson = new Gson();
            BookingShareChatMessage message1 = gson.fromJson(notification.getMsgJson(), BookingShareChatMessage.class);

            if (message1 != null && message1.getDateTimeUTC() != null) {
                Integer timestamp = message1.getDateTimeUTC();
                String dateString = new DateTime(timestamp * 1000L, DateTimeZone.UTC).toString("EEE d MMM");
                comment = context.getString(R.string.connection_class_invitation_push_notification, notification.getuName(), dateString);
            } else {
                comment = notification.getGroupName() + ": \"" + notification.getComment() + "\"";
            }
        } else {
            comment = notification.getGroupName() + ": \"" + notification.getComment() + "\"";
        }
        return comment;
    }

    @Override
    public String getTitle(Context context, MZNotification notification) {
        return notification.getuName();
    }
}
