/*
 * Handles a push notification for a connection request by sending an accept or reject call to the
 * server and reacting to the answer through one-shot observers. Each path registers an observer on
 * the SocialAcceptResult or SocialRejectResult singleton before starting the request. Each
 * observer removes itself on its first callback. On an "OK" answer the notification is marked read
 * with a separate request. On accept, a private conversation is also requested, and
 * PrivateConversationOpener reports back through onConversationObtained, which loads the group
 * image and navigates to the chat screen. The accept and reject entry points store context and
 * errorHandler in fields that these later callbacks read.
 */
package com.melsario.myzoneble.notifications.NotificationService.Strategies;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.example.observable.Observer;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Factories.ViewModelFactories.Inbox.NotificationReadResponseFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.AcceptFriendRequestFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.RejectFriendRequestFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.Staticts.ImageHolders;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.Utils.ImageUrlProvider;
import com.melsario.myzoneble.Utils.PrivateConversationOpener;
import com.melsario.myzoneble.ViewModels.Group;
import com.melsario.myzoneble.ViewModels.Inbox.MZNotification;
import com.melsario.myzoneble.ViewModels.Social.SocialAcceptResult;
import com.melsario.myzoneble.ViewModels.Social.SocialRejectResult;
import com.melsario.myzoneble.extensions.TargetExtensionsKt;
import com.melsario.myzoneble.features.challenges.DownloadOnEnter;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroupsDirections;
import com.melsario.myzoneble.notifications.NotificationService.PushNotificationStrategy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

public class PushConnectionRequestStrategy extends PushNotificationStrategy implements PrivateConversationOpener.PrivateConversationOpenerCallback {
    @Override
    public void obtainData(final Context context, JSONResponseErrorHandler errorHandler, final MZNotification notification) {
        // Registered before the request starts and unregistered on its first callback whatever the
        // result, so each call reacts to exactly one reject answer.
        SocialRejectResult.getInstance().registerObserver(new Observer<SocialRejectResult>() {
            @Override
            public void observe(SocialRejectResult rejectResult, boolean isOnline) {
                SocialRejectResult.getInstance().removeObserver(this);
                observeReject(rejectResult, notification.getGUID());
            }
        });
        RejectFriendRequestFactory factory = new RejectFriendRequestFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> list = new ArrayList<>();
                list.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                // The friend id sent to the server is the notification's image value, the same
                // value the accept path later uses as the user GUID for the conversation.
                list.add(new VolleyConnectorParameters("friendGUID", notification.getImage()));
                return list;
            }
        }, errorHandler);
        factory.fetch(true);
    }

    /**
     * Set only by obtainDataForAccept and obtainDataForReject, and read later by
     * removeNotificationFromList and openConversationPage when the observers fire; obtainData
     * itself uses its parameter instead.
     */
    JSONResponseErrorHandler errorHandler;

    @Override
    public void obtainDataForAccept(final Context context, JSONResponseErrorHandler errorHandler, final MZNotification notification) {
        // The superclass call comes first, then context and errorHandler are stored for use by the
        // asynchronous callbacks.
        super.obtainDataForAccept(context, errorHandler, notification);
        this.context = context;
        this.errorHandler = errorHandler;
        // Same one-shot pattern as the reject path; the notification GUID is kept for marking it
        // read, and the image value is passed on as the user to open a conversation with.
        SocialAcceptResult.getInstance().registerObserver(new Observer<SocialAcceptResult>() {
            @Override
            public void observe(SocialAcceptResult acceptResult, boolean isOnline) {
                SocialAcceptResult.getInstance().removeObserver(this);
                observeAccept(acceptResult, notification.getGUID(), notification.getImage());
            }
        });
        AcceptFriendRequestFactory factory = new AcceptFriendRequestFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> list = new ArrayList<>();
                list.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                list.add(new VolleyConnectorParameters("friendGUID", notification.getImage()));
                return list;
            }
        }, errorHandler);
        factory.fetch(true);
    }

    /**
     * Only an exact "OK" result acts: the notification is marked read, then a private conversation
     * is requested; any other result, including null, does nothing.
     */
    private void observeAccept(SocialAcceptResult acceptResult, String notificationGUID, final String userGUID) {
        if ("OK".equals(acceptResult.getResult())) {
            removeNotificationFromList(notificationGUID);
            openConversationPage(userGUID);
        }

    }

    private void openConversationPage(String userGUID) {
        // This strategy is passed as the callback, so the created group arrives in
        // onConversationObtained.
        new PrivateConversationOpener(this, errorHandler).createPrivateGroup(userGUID);
    }

    /**
     * Marks the notification read by sending the current token and the notification GUID through a
     * NotificationReadResponseFactory request, using the stored errorHandler.
     */
    private void removeNotificationFromList(String notificationGUID) {
        NotificationReadResponseFactory factory = new NotificationReadResponseFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> list = new ArrayList<>();
                list.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                // "guid".toUpperCase() sends the key as "GUID".
                list.add(new VolleyConnectorParameters("guid".toUpperCase(), notificationGUID));
                return list;
            }
        }, errorHandler);
        factory.fetch(true);
    }

    @Override
    public void obtainDataForReject(final Context context, JSONResponseErrorHandler errorHandler, final MZNotification notification) {
        super.obtainDataForReject(context, errorHandler, notification);
        this.context = context;
        this.errorHandler = errorHandler;
        // Rejects the friend request (obtainData), which marks the notification read on "OK".
        obtainData(context, errorHandler, notification);
    }

    @Override
    public void onConversationObtained(Group conversation) {
        // Success and failure both navigate to the same chat screen; the only difference is that a
        // loaded bitmap is first stored in the ImageHolders singleton.
        Target challengeImageTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                ImageHolders.getInstance().setImage(bitmap);

                // Navigation needs a MainActivity; with any other context, or none, the image load
                // still happens but no screen opens.
                if(context != null && context instanceof MainActivity){
                    DownloadOnEnter.Companion.setChatGroupMessages(true);
                    // Arguments are the group GUID, its read-only flag, false, the group name and
                    // null.
                    MainDirections.ActionGlobalFragmentChatComments action = FragmentCurrentChatGroupsDirections.actionGlobalFragmentChatComments(conversation.getGuid(),
                            conversation.isReadOnly(),false,conversation.getName(),null);
                    ((MainActivity)context).navigate(action);
                }

            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                if(context != null && context instanceof MainActivity){
                    DownloadOnEnter.Companion.setChatGroupMessages(true);
                    MainDirections.ActionGlobalFragmentChatComments action = FragmentCurrentChatGroupsDirections.actionGlobalFragmentChatComments(conversation.getGuid(),
                            conversation.isReadOnly(),false,conversation.getName(),null);
                    ((MainActivity)context).navigate(action);
                }
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }

        };
        // Starts loading the group's image; navigation happens only later from the Target
        // callbacks above.
        TargetExtensionsKt.drawImageFromUrl(challengeImageTarget,context,ImageUrlProvider.getGroupImageUrl(conversation.getGuid()));
    }


    /**
     * Counterpart of observeAccept for rejection: an "OK" answer only marks the notification read.
     */
    private void observeReject(SocialRejectResult rejectResult, String notificationGUID) {
        if ("OK".equals(rejectResult.getResult())) {
            removeNotificationFromList(notificationGUID);
        }
    }
}
