/*
 * Injects the view model into the devices landing page fragment. Dagger calls injectMembers with a
 * fragment, which takes one instance from the provider and assigns it to the fragment's viewModel
 * field.
 */
package com.melsario.myzoneble.features.devices.landingpage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentDevicesLandingPage_MembersInjector implements MembersInjector<FragmentDevicesLandingPage> {

    private final Provider<IDevicesViewModel> viewModelProvider;

    public FragmentDevicesLandingPage_MembersInjector(Provider<IDevicesViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<FragmentDevicesLandingPage> create(Provider<IDevicesViewModel> viewModelProvider) {
        return new FragmentDevicesLandingPage_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(FragmentDevicesLandingPage instance) {
        // get() is called on every injection. Whether fragments share an instance depends on how
        // the provider is scoped.
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(FragmentDevicesLandingPage instance, IDevicesViewModel viewModel){
        // This writes the field directly, so viewModel must stay non-private and visible within
        // this package.
        instance.viewModel = viewModel;
    }

}
