/*
 * Base for fragments that drive a presenter of type P through FragmentBase's setup hooks:
 * beforeInitHook builds the presenter with the subclass's createPresenter, and afterInitHook then
 * calls its viewLoaded, so presenter is null until the first hook runs. The fragment also serves
 * as the presenter's view callback. It shows the profile and quick-message dialogs and the
 * connectivity toast, stops the refresh spinner, and hands profile navigation to a
 * ProfileNavigator. It also offers helpers to register and unregister local broadcast receivers.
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
import com.melsario.myzoneble.Fragments.NavigationFragment.FragmentBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public abstract  class FragmentBaseMVP<P extends FragmentBasePresenter> extends FragmentBase implements FragmentPresenterCallback {

    private ProfileNavigator navigator = new ProfileNavigator();

    @Override
    protected void initialize() {
        super.initialize();
        // Fills the navigator's injected view model from the application's navigation component
        // before the navigator is used to open profiles.
        MZApplication.getMZApplication().getNavigationDataComponent().inject(navigator);
    }

    protected P presenter;

    public FragmentBaseMVP() {
        super();
    }

    /**
     * Any exception, such as one raised when the fragment has no activity, is printed and dropped,
     * so callers need not track whether the receiver is registered.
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
        // Unregistering first means a repeat call replaces the receiver's earlier filter instead
        // of registering it a second time and delivering each broadcast twice.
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
        // The presenter is passed as the dialog's callback; FragmentBasePresenter implements
        // ProfileImageDialogCallback.
        ProfileImageDialog.getDialogFragment(presenter, null, user,true).show(getFragmentManager(), "tag");
    }

    @Override
    public void showNoInternetMessage() {
        Toast.makeText(getActivity(), R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideSwiper() {
        if(swiper != null) {
            swiper.setRefreshing(false);
        }
    }

    @Override
    protected void beforeInitHook() {
        super.beforeInitHook();
        presenter = createPresenter();
    }

    @Override
    protected void afterInitHook() {
        super.afterInitHook();
        // Called only after the parent's setup, so viewLoaded runs against a fully initialized
        // fragment.
        presenter.viewLoaded();
    }

    protected abstract P createPresenter();

    @Override
    public void showQuickMessageDialog(String guid) {
        AppApiCreator appApiCreator = new AppApiCreator();
        // A fresh AppApi bound to this fragment is built each time the dialog is shown.
        AppApi appApi = appApiCreator.createAppApi(this,getActivity());
        DialogFragmentQuickMessage.getDialog(appApi, guid).show(getFragmentManager(), "tag");
    }


    @Override
    public void openUserProfile(UserProfileData userProfileData) {
        navigator.openUserProfile(view,userProfileData);
    }
}
