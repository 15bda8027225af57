/*
 * Base fragment that pairs a controller with its view model and turns model flags into UI actions
 * in updateView, which the controller triggers through MVCListener. initialize creates the
 * controller once and takes its view model. updateView then opens dialogs, changes the loading
 * screen, stops swipe refresh and navigates to a user profile. A connection request registers an
 * observer on the SocialConnection singleton, fetches the user's details and shows
 * ProfileImageDialog when they arrive.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseMVC;

import android.os.Bundle;
import android.util.Log;

import androidx.navigation.Navigation;

import com.example.observable.Observer;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppApiModel.AppApiCreator;
import com.melsario.myzoneble.DialogFragments.DialogFragmentQuickMessage;
import com.melsario.myzoneble.DialogFragments.ProfileImageDialog;
import com.melsario.myzoneble.Fragments.NavigationFragment.FragmentBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.VMFactoryProviders.GetUserDetailsByGuidProvider;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public abstract class FragmentBaseMVC<M extends FragmentBaseModel,
        VM extends FragmentBaseViewModel<M>, C extends FragmentBaseController<M, VM>>
        extends FragmentBase implements MVCListener {

    protected VM viewModel;
    protected C controller;
    private UserProfileOpener userProfileOpener;

    @Override
    public void onDestroyView() {
        if (controller != null) {
            controller.onDestroy();
        }
        if (userDetailsObserver != null) {
            SocialConnection.getInstance().removeObserver(userDetailsObserver);
            userDetailsObserver = null;
        }
        super.onDestroyView();
        hideKeyboard();
    }

    private UserDetailsObserver userDetailsObserver;

    /**
     * The observer is registered before the fetch starts, so the result cannot arrive unobserved.
     * A second call replaces the field, so onDestroyView unregisters only the newest observer.
     */
    protected void requestUserDetails(String userGuid) {
        userDetailsObserver = new UserDetailsObserver(userGuid);
        SocialConnection.getInstance().registerObserver(userDetailsObserver);
        new GetUserDetailsByGuidProvider().fetch(this, userGuid);
    }

    protected abstract C createController();

    /**
     * One-shot observer: on its first notification it unregisters itself, copies the requested
     * guid onto the received connection and opens the profile-image dialog, whatever resultGood
     * says.
     */
    private class UserDetailsObserver implements Observer<SocialConnection> {

        String userGuid;

        public UserDetailsObserver(String userGuid) {
            this.userGuid = userGuid;
        }

        @Override
        public void observe(SocialConnection value, boolean resultGood) {
            SocialConnection.getInstance().removeObserver(this);
            value.setGuid(userGuid);
            onStrangerDetailsRecieved(value);
        }
    }

    public void onStrangerDetailsRecieved(SocialConnection socialConnection) {
        ProfileImageDialog.getDialogFragment(controller, null, socialConnection, true).show(getActivity().getSupportFragmentManager(), "dialog");
    }


    @Override
    protected void initialize() {
        super.initialize();
        // Guarded so the controller and view model are created only once, even if initialize runs
        // again.
        if (controller == null) {
            controller = createController();
            viewModel = (VM) controller.getViewModel();
            Log.v("R8 NavigationFragmentBaseMVC", "viewModel null: " + (viewModel == null));
        }
    }

    @Override
    protected void showProgressDialog(int messageId) {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showProgressDialog(messageId);
        }
    }

    protected void hideProgressDialog() {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideProgressDialog();
        }
    }

    @Override
    public void updateView() {
        if (viewModel == null) {
            return;
        }
        if (viewModel.showQuickMessageWindow()) {
            showQuickMessageDialog();
        }
        if (viewModel.hideLoadingScreen()) {
            hideLoadingScreen();
        }
        if (viewModel.getUserProfileToOpen() != null) {
            UserProfileData userProfileData = viewModel.getUserProfileToOpen();
            // The pending profile is cleared before navigating, so a later updateView does not
            // navigate to it again.
            viewModel.setUserProfileToOpen(null);
            getUserProfileOpener().navigationDataViewModel.setSelectedUserProfileData(userProfileData);
            navigate(R.id.action_global_fragmentUserProfile);
        }

        if (viewModel.showLoadingScreen()) {
            showLoadingScreen();
        }
        if (swiper != null && viewModel.hideSwiper()) {
            swiper.setRefreshing(false);
        }
        if (viewModel.showRequestConnectionDialog()) {
            requestUserDetails(viewModel.getConnectionRequestGuid());
        }
    }

    private void showQuickMessageDialog() {
        DialogFragmentQuickMessage
                .getDialog(new AppApiCreator().createAppApi(this, getActivity()), viewModel.getQuickMessageGuid())
                .show(getFragmentManager(), "tag");
    }


    private UserProfileOpener getUserProfileOpener() {
        // Created and injected on the first profile navigation, then reused.
        if (userProfileOpener == null) {
            userProfileOpener = new UserProfileOpener();
            MZApplication.getMZApplication().getNavigationDataComponent().inject(userProfileOpener);
        }
        return userProfileOpener;
    }

    @Override
    public void navigate(int directions) {
        try {
            Navigation.findNavController(view).navigate(directions);
        } catch (IllegalArgumentException ignore) {
        }
    }

    @Override
    protected void navigate(int directions, Bundle bundle) {
        try {
            Navigation.findNavController(view).navigate(directions, bundle);
        } catch (IllegalArgumentException ignore) {
        }
    }
}
