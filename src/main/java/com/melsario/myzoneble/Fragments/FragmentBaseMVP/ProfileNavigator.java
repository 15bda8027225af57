/*
 * Opens a user's profile screen. It first stores the chosen profile in the injected navigation
 * view model, then navigates with the global action, so the destination can read the selection
 * from the shared view model.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseMVP;

import android.view.View;

import androidx.navigation.Navigation;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import javax.inject.Inject;

public class ProfileNavigator {

    @Inject
    INavigationDataViewModel navigationDataViewModel;

    public ProfileNavigator() {
        MZApplication.getMZApplication().getNavigationDataComponent().inject(this);
    }

    public void openUserProfile(View view, UserProfileData userProfileData)
    {
        navigationDataViewModel.setSelectedUserProfileData(userProfileData);
        Navigation.findNavController(view).navigate(R.id.action_global_fragmentUserProfile);
    }
}
