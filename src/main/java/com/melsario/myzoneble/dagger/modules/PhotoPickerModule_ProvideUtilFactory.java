/*
 * Produces the IPhotoPicker for Dagger by fetching a BehaviorSubject of PhotoPickerResult from its
 * Provider and passing it to PhotoPickerModule.provideUtil. The subject is resolved afresh on each
 * get(), so the picker receives whatever subject that Provider returns at that moment.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class PhotoPickerModule_ProvideUtilFactory implements Factory<IPhotoPicker> {
    private final PhotoPickerModule module;
    /**
     * Source of the subject handed to the picker, read only inside provideInstance.
     */
    private final Provider<BehaviorSubject<PhotoPickerResult>> photoPickerObservableProvider;

    public PhotoPickerModule_ProvideUtilFactory(PhotoPickerModule module, Provider<BehaviorSubject<PhotoPickerResult>> photoPickerObservableProvider) {
        this.module = module;
        this.photoPickerObservableProvider = photoPickerObservableProvider;
    }

    @Override
    public IPhotoPicker get() {
        return provideInstance(this.module, this.photoPickerObservableProvider);
    }

    public static IPhotoPicker provideInstance(PhotoPickerModule module, Provider<BehaviorSubject<PhotoPickerResult>> photoPickerObservableProvider) {
        return proxyProvideUtil(module, photoPickerObservableProvider.get());
    }

    public static PhotoPickerModule_ProvideUtilFactory create(PhotoPickerModule module, Provider<BehaviorSubject<PhotoPickerResult>> photoPickerObservableProvider) {
        return new PhotoPickerModule_ProvideUtilFactory(module, photoPickerObservableProvider);
    }

    public static IPhotoPicker proxyProvideUtil(PhotoPickerModule instance, BehaviorSubject<PhotoPickerResult> photoPickerObservable) {
        // The module result must be non-null; otherwise a NullPointerException with this message
        // is thrown.
        return Preconditions.checkNotNull(instance.provideUtil(photoPickerObservable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
