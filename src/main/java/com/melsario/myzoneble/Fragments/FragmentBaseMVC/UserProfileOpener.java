/*
 * Carries the navigation data view model that Dagger injects into its field.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseMVC;

import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import javax.inject.Inject;

public class UserProfileOpener {
    @Inject
    public INavigationDataViewModel navigationDataViewModel;
}
