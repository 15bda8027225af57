/*
 * Default presenter for these fragments: the lifecycle and quick-comment hooks do nothing unless a
 * subclass overrides them, while profile clicks are resolved here. A click on the user's own
 * profile or a friend's opens the full profile from locally held data. Any other guid triggers a
 * network lookup, and the result is shown in a profile dialog.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseMVP;

import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.NetworkCallback;
import com.melsario.myzoneble.DialogFragments.ProfileImageDialog;
import com.melsario.myzoneble.Interfaces.QuickMessageIconCallback;
import com.melsario.myzoneble.MVP.Presenter;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.Utils.MyDataUtil;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public class FragmentBasePresenter<C extends FragmentPresenterCallback> extends Presenter<C> implements QuickMessageIconCallback, ProfileClickedCallback, ProfileImageDialog.ProfileImageDialogCallback {

    public FragmentBasePresenter(C callback, IAppApi appApi) {
        super(callback, appApi);
    }

    /**
     * Called by the fragment base classes once their setup has finished.
     */
    public void viewLoaded() {

    }

    @Override
    public void onQuickMoveCommentPressed(String movementGuid, String ownerGuid) {

    }

    @Override
    public void onQuickPhotoCommentPressed(String photoGuid, String ownerGuid) {

    }

    @Override
    public void onSendConnectionRequestFromEnlargedImageDialog(String guid) {

    }

    @Override
    public void onProfileClicked(String guid) {
        if(MyDataUtil.isMyFriend(guid) || MyDataUtil.isMyGuid(guid))
        {
            SocialConnection user = MyDataUtil.getFriendOrMeByGuid(guid);
            UserProfileData userProfileData = new UserProfileData(user, null);
            callback.openUserProfile(userProfileData);
            return;
        }
        // The success flag is not checked; the requested guid is set on the returned user before
        // the view shows it.
        appApi.getNetworkApi().requestUserDetails(new NetworkCallback<SocialConnection>() {
            @Override
            public void onResponseReceived(SocialConnection user, boolean success)
            {
                user.setGuid(guid);
                callback.showProfileDialog(user);
            }
        }, guid);
    }

    public void onStart()
    {

    }
    public void onStop()
    {

    }
}
