/*
 * Same presenter wiring as the plain fragment base, built on NavigationFragmentBase instead.
 * beforeInitHook asks the subclass for its presenter through createPresenter, and afterInitHook
 * then calls viewLoaded on it, so presenter stays null before setup. As the presenter's
 * FragmentPresenterCallback, the fragment shows the profile image dialog, the quick-message dialog
 * and a no-internet toast, stops the swiper's refresh indicator and sends profile navigation
 * through an injected ProfileNavigator. The receiver helpers wrap LocalBroadcastManager for the
 * fragment's activity.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseMVP;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melsario.myzoneble.AppApiModel.AppApiCreator;
import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.DialogFragments.DialogFragmentQuickMessage;
import com.melsario.myzoneble.DialogFragments.ProfileImageDialog;
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public abstract class NavigationFragmentBaseMVP<P extends FragmentBasePresenter> extends NavigationFragmentBase implements FragmentPresenterCallback {

    private ProfileNavigator navigator = new ProfileNavigator();

    @Override
    protected void initialize() {
        super.initialize();
        // Injects the navigation data view model into the navigator from the application-wide
        // component.
        MZApplication.getMZApplication().getNavigationDataComponent().inject(navigator);
    }

    protected P presenter;

    public NavigationFragmentBaseMVP() {
        super();
    }

    /**
     * Failures are printed and swallowed rather than thrown to the caller.
     */
    public void removeLocalReceiver(BroadcastReceiver broadcastReceiver)
    {
        try
        {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }
    public void addLocalReceiver(BroadcastReceiver broadcastReceiver, String intentFilterAction)
    {
        // Clearing any previous registration keeps one registration per receiver, with only the
        // latest action as its filter.
        removeLocalReceiver(broadcastReceiver);
        try
        {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, new IntentFilter(intentFilterAction));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    @Override
    public void showProfileDialog(SocialConnection user) {
        ProfileImageDialog.getDialogFragment(presenter, null, user,true).show(getFragmentManager(), "tag");
    }

    @Override
    public void showNoInternetMessage() {
        Toast.makeText(getActivity(), R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideSwiper() {
        // Fragments whose swiper was never assigned skip this call.
        if(swiper != null) {
            swiper.setRefreshing(false);
        }
    }

    @Override
    protected void beforeInitHook() {
        super.beforeInitHook();
        // The presenter is created at this point so the rest of setup can already use it.
        presenter = createPresenter();
    }

    @Override
    protected void afterInitHook() {
        super.afterInitHook();
        presenter.viewLoaded();
    }

    protected abstract P createPresenter();

    @Override
    public void showQuickMessageDialog(String guid) {
        AppApiCreator appApiCreator = new AppApiCreator();
        AppApi appApi = appApiCreator.createAppApi(this,getActivity());
        DialogFragmentQuickMessage.getDialog(appApi, guid).show(getFragmentManager(), "tag");
    }


    @Override
    public void openUserProfile(UserProfileData userProfileData) {
        // ProfileNavigator uses the fragment's view to find the navigation controller.
        navigator.openUserProfile(view,userProfileData);
    }
}
