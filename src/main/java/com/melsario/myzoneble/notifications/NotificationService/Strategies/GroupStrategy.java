/*
 * Opens the chat comments screen of the group named in a notification. obtainData registers a
 * one-shot observer on the shared Groups model, then requests that group by GUID. When Groups
 * reports, observeGroup takes the first base group and navigates to its chat with the group's
 * GUID, read-only flag, name and optional alternate image.
 */
package com.melsario.myzoneble.notifications.NotificationService.Strategies;

import android.content.Context;

import com.example.observable.Observer;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.GetGroupByGuidFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Group;
import com.melsario.myzoneble.ViewModels.Inbox.MZNotification;
import com.melsario.myzoneble.ViewModels.Social.Groups;
import com.melsario.myzoneble.features.challenges.DownloadOnEnter;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroupsDirections;
import com.melsario.myzoneble.notifications.NotificationService.PushNotificationStrategy;

import java.util.ArrayList;

public class GroupStrategy extends PushNotificationStrategy {
    @Override
    public void obtainData(Context context, JSONResponseErrorHandler errorHandler, MZNotification notification) {
        this.context = context;
        // Registered before the fetch so the reply is not missed. It removes itself on the first
        // report so later Groups updates do not navigate again.
        Groups.getInstance().registerObserver(new Observer<Groups>() {
            @Override
            public void observe(Groups groups, boolean isOnline) {
                Groups.getInstance().removeObserver(this);
                observeGroup(groups);
            }
        });

        JSONRequestParameterProvider jsonRequestParameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                parameters.add(new VolleyConnectorParameters("groupGUID", notification.getGroupGUID()));
                return parameters;
            }
        };
        // The context also serves as the request's error handler, so it must implement
        // JSONResponseErrorHandler or this cast throws ClassCastException.
        new GetGroupByGuidFactory(jsonRequestParameterProvider, (JSONResponseErrorHandler) context).fetch(true, 10000);
    }

    private void observeGroup(Groups groups) {
        // Assumes the reply holds at least one base group; an empty list throws
        // IndexOutOfBoundsException.
        Group group = groups.getBaseGroups().get(0);

        String altImage = null;
        // A null or empty alternate image is passed on as null.
        if (group.getAltImage() != null && group.getAltImage().length() > 0) {
            altImage = group.getAltImage();
        }

        // Set before navigation, so it is already true when the chat screen is created.
        DownloadOnEnter.Companion.setChatGroupMessages(true);

        MainDirections.ActionGlobalFragmentChatComments action = FragmentCurrentChatGroupsDirections.actionGlobalFragmentChatComments(group.getGuid(), group.isReadOnly(),
                true,
                group.getName(), altImage);
        // The context must be a MainActivity, otherwise this cast throws ClassCastException.
        MainActivity mainActivity = (MainActivity) context;
        mainActivity.navigate(action);
    }
}
