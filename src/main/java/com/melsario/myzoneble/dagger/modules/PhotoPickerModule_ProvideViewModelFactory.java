/*
 * Supplies the photo picker view model by calling PhotoPickerModule.provideViewModel on each
 * get(). It has no dependencies of its own and keeps no cached instance.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.photo_picker.IPhotoPickerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoPickerModule_ProvideViewModelFactory implements Factory<IPhotoPickerViewModel> {
    private final PhotoPickerModule module;

    public PhotoPickerModule_ProvideViewModelFactory(PhotoPickerModule module) {
        this.module = module;
    }

    @Override
    public IPhotoPickerViewModel get() {
        return provideInstance(this.module);
    }

    public static IPhotoPickerViewModel provideInstance(PhotoPickerModule module) {
        return proxyProvideViewModel(module);
    }

    public static PhotoPickerModule_ProvideViewModelFactory create(PhotoPickerModule module) {
        return new PhotoPickerModule_ProvideViewModelFactory(module);
    }

    public static IPhotoPickerViewModel proxyProvideViewModel(PhotoPickerModule instance) {
        // A null view model from the module ends in a NullPointerException with this message
        // rather than a null injection.
        return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
