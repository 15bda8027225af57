/*
 * Exposes the picked-photo BehaviorSubject from PhotoPickerModule as a Dagger binding and calls
 * providePickedPhotoObservable on every get(). The photo picker util factory takes this subject
 * type as its input. Because this class keeps no copy, whether repeated get() calls share one
 * subject is decided by the module method.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class PhotoPickerModule_ProvidePickedPhotoObservableFactory implements Factory<BehaviorSubject<PhotoPickerResult>> {
    private final PhotoPickerModule module;

    public PhotoPickerModule_ProvidePickedPhotoObservableFactory(PhotoPickerModule module) {
        this.module = module;
    }

    @Override
    public BehaviorSubject<PhotoPickerResult> get() {
        return provideInstance(this.module);
    }

    public static BehaviorSubject<PhotoPickerResult> provideInstance(PhotoPickerModule module) {
        return proxyProvidePickedPhotoObservable(module);
    }

    public static PhotoPickerModule_ProvidePickedPhotoObservableFactory create(PhotoPickerModule module) {
        return new PhotoPickerModule_ProvidePickedPhotoObservableFactory(module);
    }

    public static BehaviorSubject<PhotoPickerResult> proxyProvidePickedPhotoObservable(PhotoPickerModule instance) {
        // Null is rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.providePickedPhotoObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
