/*
 * Holds the state FragmentPhotoPicker keeps between show and the chooser's results, cleared by
 * reset.
 */
package com.melsario.myzoneble.features.photo_picker

interface IPhotoPickerViewModel {
    var didShowActivity: Boolean
    var callback: ((PhotoPickerResult) -> Unit)?
    var tag: String
    var config: PhotoPickerConfig
    var didComplete: Boolean
    fun reset()
}
