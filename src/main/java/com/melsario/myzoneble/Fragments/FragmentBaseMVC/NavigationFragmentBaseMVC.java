/*
 * Same controller, view-model and updateView handling as FragmentBaseMVC, built on
 * NavigationFragmentBase instead of FragmentBase. Flags raised by the controller become dialogs,
 * loading-screen changes, swipe-refresh stops and navigation to a user profile. A connection
 * request looks up the user's details through an observer on the SocialConnection singleton before
 * showing ProfileImageDialog.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseMVC;

import com.example.observable.Observer;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppApiModel.AppApiCreator;
import com.melsario.myzoneble.DialogFragments.DialogFragmentQuickMessage;
import com.melsario.myzoneble.DialogFragments.ProfileImageDialog;
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.VMFactoryProviders.GetUserDetailsByGuidProvider;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public abstract class NavigationFragmentBaseMVC<M extends FragmentBaseModel,
        VM extends FragmentBaseViewModel<M>, C extends FragmentBaseController<M, VM>>
        extends NavigationFragmentBase implements MVCListener {

    protected VM viewModel;
    protected C controller;
    private UserProfileOpener userProfileOpener;

    @Override
    public void onDestroyView() {
        if (controller != null) {
            controller.onDestroy();
        }
        if (userDetialsObserver != null) {
            SocialConnection.getInstance().removeObserver(userDetialsObserver);
            userDetialsObserver = null;
        }
        super.onDestroyView();
        hideKeyboard();
    }

    private UserDetialsObserver userDetialsObserver;

    /**
     * Registers the observer before fetching, and replaces any earlier observer in the field, so
     * onDestroyView unregisters only the latest one.
     */
    protected void requestUserDetails(String userGuid) {
        userDetialsObserver = new UserDetialsObserver(userGuid);
        SocialConnection.getInstance().registerObserver(userDetialsObserver);
        new GetUserDetailsByGuidProvider().fetch(this, userGuid);
    }

    protected abstract C createController();

    /**
     * Unregisters itself on the first result whatever resultGood says, then copies the requested
     * guid onto the result before showing the dialog.
     */
    private class UserDetialsObserver implements Observer<SocialConnection> {

        String userGuid;

        public UserDetialsObserver(String userGuid) {
            this.userGuid = userGuid;
        }

        @Override
        public void observe(SocialConnection value, boolean resultGood) {
            SocialConnection.getInstance().removeObserver(this);
            // Stops after unregistering when the fragment is detached, because
            // onStrangerDetailsRecieved needs getActivity() for the fragment manager.
            if (getActivity() == null) {
                return;
            }
            value.setGuid(userGuid);
            onStrangerDetailsRecieved(value);
        }
    }

    public void onStrangerDetailsRecieved(SocialConnection socialConnection) {
        ProfileImageDialog.getDialogFragment(controller, null,socialConnection, true).show(getActivity().getSupportFragmentManager(), "dialog");
    }


    @Override
    protected void initialize() {
        super.initialize();
        // Creates the controller only on the first call and takes the view model from it.
        if (controller == null) {
            controller = createController();
            viewModel = (VM) controller.getViewModel();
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
            // The profile goes to the shared navigation data first, then is cleared so a later
            // updateView does not navigate to it again.
            getUserProfileOpener().navigationDataViewModel.setSelectedUserProfileData(userProfileData);
            viewModel.setUserProfileToOpen(null);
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
        // Injected once from the application's navigation data component, then reused.
        if(userProfileOpener == null) {
            userProfileOpener = new UserProfileOpener();
            MZApplication.getMZApplication().getNavigationDataComponent().inject(userProfileOpener);
        }
        return userProfileOpener;
    }
}
