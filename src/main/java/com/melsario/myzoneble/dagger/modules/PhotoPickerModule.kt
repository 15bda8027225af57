/*
 * Binds a photo picker view model and a PhotoPicker that publishes its results through one shared
 * BehaviorSubject.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.features.photo_picker.IPhotoPicker
import com.melsario.myzoneble.features.photo_picker.IPhotoPickerViewModel
import com.melsario.myzoneble.features.photo_picker.PhotoPicker
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult
import com.melsario.myzoneble.features.photo_picker.PhotoPickerViewModel

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Singleton

@Module
class PhotoPickerModule {

    @Provides
    @Singleton
    fun provideViewModel(): IPhotoPickerViewModel {
        return PhotoPickerViewModel()
    }

    /**
     * The subject is created empty, so subscribers get nothing until the first result arrives.
     * After that, each new subscriber receives the latest result at once. Any class that injects
     * this subject sees the same one that PhotoPicker holds.
     */
    @Provides
    @Singleton
    fun providePickedPhotoObservable(): BehaviorSubject<PhotoPickerResult> {
        return BehaviorSubject.create()
    }

    @Provides
    @Singleton
    fun provideUtil(photoPickerObservable: BehaviorSubject<PhotoPickerResult>): IPhotoPicker {
        return PhotoPicker(photoPickerObservable)
    }

}
