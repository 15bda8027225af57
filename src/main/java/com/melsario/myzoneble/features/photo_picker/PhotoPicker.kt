/*
 * Starts photo picks and publishes each outcome on a shared BehaviorSubject. show first checks the
 * profile age and the activity, and emits an Error with the tag if either check fails. Otherwise
 * it hands the config and a forwarding callback to a new FragmentPhotoPicker. The shorter show
 * overloads fill in the default tag and config.
 */
package com.melsario.myzoneble.features.photo_picker

import androidx.fragment.app.FragmentActivity

import com.melsario.myzoneble.ViewModels.Profile

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

class PhotoPicker(private val photoPickerObservable: BehaviorSubject<PhotoPickerResult>) : IPhotoPicker {

    companion object {
        const val DEFAULT_TAG = "default"
        /**
         * This single instance is what observePickedPhoto pushes and filters out. Any other
         * current subscribers receive it too and drop it through the same filter.
         */
        val EMPTY_RESULT = PhotoPickerResult.Empty()
    }

    override var selectedImage: String? = null

    // A placeholder is emitted on subscribe so the previously cached result is not delivered again
    override fun observePickedPhoto(consumer: Consumer<PhotoPickerResult>): Disposable =
        photoPickerObservable
            .doOnSubscribe { photoPickerObservable.onNext(EMPTY_RESULT) }
            .filter { it != EMPTY_RESULT }
            .subscribe(consumer)


    override fun show(
        activity: FragmentActivity?,
        photoPickerConfig: PhotoPickerConfig,
        tag: String
    ) {
        // Photo picking is refused for users younger than 18 or without a profile
        if ((Profile.getInstance().get()?.age ?: 0) < 18) {
            photoPickerObservable.onNext(PhotoPickerResult.Error(tag))
            return
        }
        if (activity == null) {
            photoPickerObservable.onNext(PhotoPickerResult.Error(tag))
            return
        }

        // A new fragment is made for each call, and its callback forwards the Success or Error
        // into the subject.
        FragmentPhotoPicker().show(activity, tag, photoPickerConfig) {
            photoPickerObservable.onNext(it)
        }
    }

    override fun show(activity: FragmentActivity?, tag: String) {
        // Without a config, the pick uses PhotoPickerConfig.default, which is a 1:1 ratio and
        // 1000.
        show(activity, PhotoPickerConfig.default, tag)
    }

    override fun show(activity: FragmentActivity?) {
        show(activity, DEFAULT_TAG)
    }
}
