/*
 * Base controller for fragment screens that turns profile-picture taps, network errors and
 * connection-request actions into flags and data in the shared model. It then calls notifyListener
 * so the fragment's updateView acts on them. A profile tap is checked against the Profile and
 * Friends singletons. The result is either a UserProfileData to open or a request to show the
 * send-connection dialog. clearModelFlags resets these one-shot flags.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseMVC;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.observable.Observable;
import com.example.observable.Observer;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.DialogFragments.ProfileImageDialog;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Interfaces.QuickMessageIconCallback;
import com.melsario.myzoneble.MVC.Controller;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.Models.SocialConnectionModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.RecyclerAdapter2ProfileClickedCallback;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.VMFactoryProviders.SendConnectionRequestFactoryProvider;
import com.melsario.myzoneble.ViewModels.Friends;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes;

public abstract class FragmentBaseController<M extends FragmentBaseModel,
        VM extends FragmentBaseViewModel<M>> extends Controller<M, VM>
        implements JSONResponseErrorHandler, RecyclerAdapter2ProfileClickedCallback,
        ProfileImageDialog.ProfileImageDialogCallback, QuickMessageIconCallback {

    public FragmentBaseController(Context context, Class mViewModelClass, Class mModelClass, MVCListener listener) {
        super(context, mViewModelClass, mModelClass, listener);
    }

    @Override
    public void onProfilePictureClicked(final String guid) {
        StateManager.restoreProfile();
        StateManager.restoreFriends();
        if (Friends.getInstance().get() != null && Friends.getInstance().get().getFriends() != null) {
            if (Profile.getInstance().get() != null) {
                if (Profile.getInstance().get().getGuid().equals(guid)) {
                    final String fullName = Profile.getInstance().get().getFirstname() + ' ' + Profile.getInstance().get().getSurname();
                    openProfilePage(fullName, guid, Profile.getInstance().get().getNickname());
                } else {
                    // Stays false when the loop ends without a match, which sends the tap to the
                    // connection-request path.
                    boolean foundMyFriend = false;
                    for (final SocialConnection myFriend : Friends.getInstance().get().getFriends()) {
                        if (myFriend.getGuid().equals(guid) && myFriend.getStatus() == SocialConnectioinsStatusCodes.ACCEPTED) {
                            openProfilePage(myFriend.getFullname(), guid, myFriend.getNickname());
                            foundMyFriend = true;
                            break;
                        }
                    }
                    if (!foundMyFriend) {
                        showRequestConnectionDialog(guid);
                    }
                }
            }
        }
    }

    /**
     * Stores the guid and raises the flag that makes updateView call requestUserDetails; the flag
     * stays set until clearModelFlags resets it.
     */
    private void showRequestConnectionDialog(String guid) {
        model.setConnectionRequestGuid(guid);
        model.setFlagShowSendConnectionDialog(true);
        notifyListener();
    }

    /**
     * Runs only when the context is a MainActivity; otherwise the tap is dropped. The full name
     * fills both name fields, and updateView hands the stored UserProfileData to navigation and
     * clears it.
     */
    private void openProfilePage(String fullName, String guid, String nickName) {
        if (context != null && context instanceof MainActivity) {
            SocialConnectionModel socialConnectionModel = new SocialConnectionModel();
            SocialConnection socialConnection = new SocialConnection(socialConnectionModel);
            socialConnection.setFullname(fullName);
            socialConnection.setName(fullName);
            socialConnection.setNickname(nickName);
            socialConnection.setGuid(guid);
            UserProfileData userProfileData = new UserProfileData(socialConnection, null);
            model.setUserProfileToOpen(userProfileData);
            notifyListener();
        }
    }

    /**
     * Prints and swallows any exception from the removal, so a failed unregister never reaches the
     * caller.
     */
    protected <T> void removeObserver(Observable<T> observable, Observer<T> observer) {
        try {
            observable.removeObserver(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error != null && error instanceof TimeoutError) {
            Toast.makeText(context, R.string.connecton_timeout, Toast.LENGTH_LONG).show();
        }
        // For any other error type, or a missing response, the cast or field access throws and is
        // caught, so only the stack trace is printed.
        try {
            ServerError myError = (ServerError) error;
            Log.d("verror", new String(myError.networkResponse.data));
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        model.setHideSwiper(true);
        model.setHideLoadingScreen(true);
    }

    @Override
    public void onNoNetworkListener() {
        model.setHideSwiper(true);
        model.setHideLoadingScreen(true);
    }

    @Override
    public void clearModelFlags() {
        super.clearModelFlags();
        model.setQuickMessageGuid("");
        model.setFlagShowQuickMessageDialog(false);
        model.setHideLoadingScreen(false);
        model.setShowLoadingScreen(false);
        model.setHideSwiper(false);
        model.setFlagShowSendConnectionDialog(false);
    }

    @Override
    public void onQuickMoveCommentPressed(String movementGuid, String ownerGuid) {

    }

    @Override
    public void onQuickPhotoCommentPressed(String photoGuid, String ownerGuid) {

    }

    public void hideLoadingScreen() {
        model.setHideLoadingScreen(true);
        notifyListener();
    }


    /**
     * Empty hook that both fragment bases call from onDestroyView; subclasses may override it to
     * release what they hold.
     */
    public void onDestroy() {
    }

    @Override
    public void onSendConnectionRequestFromEnlargedImageDialog(String guid) {
        if (InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
            new SendConnectionRequestFactoryProvider().fetch(this, guid);
            Toast.makeText(context, R.string.friend_request_has_been_sent, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
        }
    }


}
