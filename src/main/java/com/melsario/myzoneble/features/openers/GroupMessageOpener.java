/*
 * Opens a chat group's comments screen from just its GUID. open registers a one-shot observer on
 * the Groups singleton, shows MainActivity's loading screen when it can, and starts a group fetch
 * whose request carries the current token and the GUID. When Groups next notifies, the observer
 * unregisters itself and observeGroup navigates using the first base group. The constructor fills
 * navigationDataViewModel through the application's navigation data component.
 */
package com.melsario.myzoneble.features.openers;

import android.content.Context;

import com.example.observable.Observer;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.GetGroupByGuidFactory;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Group;
import com.melsario.myzoneble.ViewModels.Social.Groups;
import com.melsario.myzoneble.features.challenges.DownloadOnEnter;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroupsDirections;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class GroupMessageOpener {

    @Inject
    public INavigationDataViewModel navigationDataViewModel;

    public GroupMessageOpener() {
        MZApplication.getMZApplication().getNavigationDataComponent().inject(this);
    }

    public void open(final Context context, final String groupGuid)
    {
        // The observer is registered before fetch so that a response is not missed. It removes
        // itself on the first call, so later Groups updates do not reopen the screen.
        Groups.getInstance().registerObserver(new Observer<Groups>() {
            @Override
            public void observe(Groups groups, boolean isOnline) {
                Groups.getInstance().removeObserver(this);
                observeGroup(context, groups);
            }
        });

        JSONRequestParameterProvider jsonRequestParameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                parameters.add(new VolleyConnectorParameters("groupGUID", groupGuid));
                return parameters;
            }
        };

        // The context is cast to JSONResponseErrorHandler here, so a non-null context that does
        // not implement it throws ClassCastException before any request is made.
        GetGroupByGuidFactory getGroupByGuidFactory = new GetGroupByGuidFactory(jsonRequestParameterProvider, ((JSONResponseErrorHandler) context));
        if(context != null && context instanceof MainActivity)
        {
            ((MainActivity) context).showLoadingScreen();
        }
        getGroupByGuidFactory.fetch(true, 10000);
    }

    private void observeGroup(Context context, Groups groups) {
        // Assumes the fetch left at least one base group; an empty list makes get(0) throw.
        Group group = groups.getBaseGroups().get(0);

        String altImage;
        // An empty alt image is treated like a missing one, so both become null.
        if(group.getAltImage() != null && group.getAltImage().length() > 0)
        {
            altImage = group.getAltImage();
        } else
        {
            altImage = null;
        }

        DownloadOnEnter.Companion.setChatGroupMessages(true);
        MainDirections.ActionGlobalFragmentChatComments navigation = FragmentCurrentChatGroupsDirections.actionGlobalFragmentChatComments(group.getGuid(), group.isReadOnly(), true, group.getName(), altImage);
        ((MainActivity) context).navigate(navigation);
    }
}
