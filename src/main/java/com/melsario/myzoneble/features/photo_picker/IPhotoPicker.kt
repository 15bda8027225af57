/*
 * Defines how a photo pick is started and observed. The show overloads start a pick with an
 * optional crop config and tag, and observePickedPhoto subscribes to the results, each of which
 * carries its tag.
 */
package com.melsario.myzoneble.features.photo_picker

import androidx.fragment.app.FragmentActivity

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface IPhotoPicker {

    var selectedImage: String?

    fun show(activity: FragmentActivity?, photoPickerConfig: PhotoPickerConfig, tag: String = PhotoPicker.DEFAULT_TAG)

    fun show(activity: FragmentActivity?, tag: String = PhotoPicker.DEFAULT_TAG)

    fun show(activity: FragmentActivity?)

    fun observePickedPhoto(consumer: Consumer<PhotoPickerResult>) : Disposable

}
