/*
 * Sets a FragmentPhotoPicker's viewModel field from a Provider. injectMembers asks the provider
 * for a value on each call and hands it to injectViewModel, which can also be called directly to
 * assign a given model.
 */
package com.melsario.myzoneble.features.photo_picker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPhotoPicker_MembersInjector implements MembersInjector<FragmentPhotoPicker> {
    private final Provider<IPhotoPickerViewModel> viewModelProvider;

    public FragmentPhotoPicker_MembersInjector(Provider<IPhotoPickerViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<FragmentPhotoPicker> create(Provider<IPhotoPickerViewModel> viewModelProvider) {
        return new FragmentPhotoPicker_MembersInjector(viewModelProvider);
    }

    public void injectMembers(FragmentPhotoPicker fragmentPhotoPicker) {
        injectViewModel(fragmentPhotoPicker, this.viewModelProvider.get());
    }

    public static void injectViewModel(FragmentPhotoPicker fragmentPhotoPicker, IPhotoPickerViewModel viewModel) {
        fragmentPhotoPicker.viewModel = viewModel;
    }
}
