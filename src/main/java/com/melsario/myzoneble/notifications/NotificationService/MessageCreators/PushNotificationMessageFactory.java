/*
 * Picks a message creator once, in the constructor, from the notification's type, then forwards
 * each getter to it with the stored context and notification. Group, food and move comments get
 * dedicated creators, and every other type gets the pass-through default.
 */
package com.melsario.myzoneble.notifications.NotificationService.MessageCreators;

import android.content.Context;

import com.melsario.myzoneble.ViewModels.Inbox.MZNotification;

public class PushNotificationMessageFactory {


    private PushNotificationMessageCreator creator;

    private MZNotification notification;
    private Context context;

    public PushNotificationMessageFactory(MZNotification notification, Context context) {
        this.notification = notification;
        this.context = context;
        // A switch on an enum throws NullPointerException when getType returns null, so the
        // notification must have a type before this factory is built.
        switch (notification.getType()) {
            case GROUP_COMMENT: {
                creator = new PushGroupCommentMessageCreator();
                break;
            }
            case FOOD_COMMENT: {
                creator = new PushFoodCommentMessageCreator();
                break;
            }

            case MOVE_COMMENT: {
                creator = new PushMoveCommentMessageCreator();
                break;
            }

            default:
                creator = new DefaultushNotificationMessageCreator();
        }
    }

    public String getMessage() {
        return creator.getPushNotificationMessage(context, notification);
    }

    public String getShortMessage(){
        return creator.getPushNotificationShortMessage(context, notification);
    }

    public String getImage() {
        return creator.getImage(context, notification);
    }

    public String getTitle(){
        return creator.getTitle(context, notification);
    }


}
