/*
 * Opens a private conversation from a push notification after first trying to load the sender's
 * large profile image. obtainData stores the context and error handler and shows the loading
 * screen when the context is a MainActivity. It then starts the image load into a
 * ProfileImageTarget. Whether the load succeeds or fails, the target asks
 * PrivateConversationOpener to create the private group for the notification's image value,
 * storing a loaded bitmap in ImageHolders first.
 */
package com.melsario.myzoneble.notifications.NotificationService.Strategies;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Staticts.ImageHolders;
import com.melsario.myzoneble.Utils.ImageUrlProvider;
import com.melsario.myzoneble.Utils.PrivateConversationOpener;
import com.melsario.myzoneble.ViewModels.Inbox.MZNotification;
import com.melsario.myzoneble.extensions.TargetExtensionsKt;
import com.melsario.myzoneble.notifications.NotificationService.PushNotificationStrategy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class PushOpenConversationStrategy extends PushNotificationStrategy {
    /**
     * Kept in a field because Picasso holds targets by weak reference, so a target referenced only
     * locally could be collected before it is called back.
     */
    private Target profileTarget;
    private JSONResponseErrorHandler errorHandler;
    @Override
    public void obtainData(final Context context, JSONResponseErrorHandler errorHandler, MZNotification notification) {
        this.errorHandler = errorHandler;
        this.context = context;
        profileTarget = new ProfileImageTarget(notification);
        Log.d("PUSH_NOT", "STRATEGY CONSTRUCTOR: context" + context);
        if (context != null && context instanceof MainActivity) {
            // A failure to show the loading screen is only printed, so the image load and
            // conversation opening still go ahead.
            try {
                ((MainActivity) context).showLoadingScreen();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        TargetExtensionsKt.drawImageFromUrl(profileTarget, context, ImageUrlProvider.getLargeProfileImage(notification.getImage(), 300, false));
    }

    private void openConversation(MZNotification notification) {
        Log.d("PUSH_NOT", "OPENING CONVERSATION IN STRATEGY: context" + context);

        new PrivateConversationOpener(context, errorHandler).createPrivateGroup(notification.getImage());
    }

    private class ProfileImageTarget implements Target {
        private MZNotification notification;

        public ProfileImageTarget(MZNotification notification) {
            this.notification = notification;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            ImageHolders.getInstance().setImage(bitmap);
            openConversation(notification);
        }

        /**
         * A failed load still opens the conversation, only without a stored bitmap.
         */
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            openConversation(notification);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    }
}
