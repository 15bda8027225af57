package com.melsario.myzoneble.Utils;

import android.content.Context;

import com.example.observable.Observer;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.CreateGroupFactory;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Friends;
import com.melsario.myzoneble.ViewModels.Group;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.Social.GroupCreateResponse;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.features.challenges.DownloadOnEnter;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroupsDirections;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

public class PrivateConversationOpener {

    /**
     * Only one of contextWR and callbackWR is set, depending on which constructor was used; the
     * other stays null.
     */
    private WeakReference<Context> contextWR;
    private WeakReference<JSONResponseErrorHandler> errorHandlerWR;
    private WeakReference<PrivateConversationOpenerCallback> callbackWR;

    /**
     * Filled by the navigation data component at the start of construction, before any other field
     * is set.
     */
    @Inject public INavigationDataViewModel navigationDataViewModel;

    public interface PrivateConversationOpenerCallback{
        void onConversationObtained(Group privateGroup);
    }

    /**
     * Results go to the callback; no navigation happens.
     */
    public PrivateConversationOpener(PrivateConversationOpenerCallback callback, JSONResponseErrorHandler errorHandler){
        MZApplication.getMZApplication().getNavigationDataComponent().inject(this);
        this.errorHandlerWR = new WeakReference<>(errorHandler);
        this.callbackWR = new WeakReference<>(callback);
    }

    /**
     * Results lead to navigation only if this context is a MainActivity.
     */
    public PrivateConversationOpener(Context context, JSONResponseErrorHandler errorHandler){
        MZApplication.getMZApplication().getNavigationDataComponent().inject(this);
        this.errorHandlerWR = new WeakReference<>(errorHandler);
        this.contextWR = new WeakReference<>(context);
    }

    /**
     * Silently does nothing when the guid is not in the restored friends list, the profile is
     * missing, the error handler has been collected, or the friend has no nickname; no error is
     * reported in those cases.
     */
    public void createPrivateGroup(String guid){

        StateManager.restoreFriends();
        SocialConnection recepient = null;
        String[] members = new String[]{guid};

        if(Friends.getInstance().get() != null){
            if(Friends.getInstance().get().getFriends() != null){

                // Matches any friend with this guid, whatever the connection status.
                for(SocialConnection sc : Friends.getInstance().get().getFriends()){
                    if(sc.getGuid().equals(guid)){
                        recepient = sc;
                        break;
                    }
                }
            }
        }

        StateManager.restoreProfile();

        if(recepient == null || Profile.getInstance().get() == null) return;

        if(errorHandlerWR == null || errorHandlerWR.get() == null) return;

        String fullname = recepient.getNickname();

        if(fullname == null || fullname.length() <= 0) return;

        // Registered before the request starts so a response that arrives early still reaches it;
        // removing itself on the first notification keeps one created group from being handled
        // again on later GroupCreateResponse updates.
        Observer<GroupCreateResponse> observer = new Observer<GroupCreateResponse>() {
            @Override
            public void observe(GroupCreateResponse response, boolean isOnline) {
                GroupCreateResponse.getInstance().removeObserver(this);
                onMessageGroupCreated(response.getGroup());
            }
        };

        GroupCreateResponse.getInstance().registerObserver(observer);

        // The group name joins both nicknames, for example "al, bo" for the user al and the friend
        // bo.
        String name = Profile.getInstance().get().getNickname() + ", " + fullname;

        // The token is read when the factory asks for the parameters, not when this method runs;
        // members carries only the friend's guid.
        JSONRequestParameterProvider parameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                String token = TokenHolder.getInstance().getToken();
                parameters.add(new VolleyConnectorParameters("token", token));
                parameters.add(new VolleyConnectorParameters("groupName", name));
                parameters.add(new VolleyConnectorParameters("members", members));
                return parameters;
            }
        };

        CreateGroupFactory createGroupFactory = new CreateGroupFactory(parameterProvider,this.errorHandlerWR.get());
        createGroupFactory.fetch(true,20000);
    }

    /**
     * The callback takes priority; with neither a live callback nor a MainActivity context, the
     * group is not used.
     */
    private void onMessageGroupCreated(Group group){

        if(callbackWR != null && callbackWR.get() != null){
            callbackWR.get().onConversationObtained(group);
        } else if(contextWR != null
                && contextWR.get() != null
                && contextWR.get() != null){
            if(contextWR.get() instanceof MainActivity){
                openGetGroupImage(group);
            }
        }
    }

    /**
     * Sets the chat-group download flag before navigating so the destination sees it on entry; the
     * group's guid, read-only state and name go to the comments screen.
     */
    private void openGetGroupImage(Group group) {
        DownloadOnEnter.Companion.setChatGroupMessages(true);

        MainDirections.ActionGlobalFragmentChatComments navDirections = FragmentCurrentChatGroupsDirections.actionGlobalFragmentChatComments(group.getGuid(), group.isReadOnly(), true, group.getName(), null);

        ((MainActivity)contextWR.get()).navigate(navDirections);
    }
}
