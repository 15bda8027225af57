/*
 * Keeps the state of one photo-picker run: where the result goes, its tag, the config and two
 * progress flags.
 */
package com.melsario.myzoneble.features.photo_picker

class PhotoPickerViewModel: IPhotoPickerViewModel {
    override var callback: ((PhotoPickerResult) -> Unit)? = null
    override var didShowActivity = false
    override var didComplete = false
    override var tag = ""
    override var config = PhotoPickerConfig.default

    /**
     * Puts every field back to its declared initial value.
     */
    override fun reset() {

        callback = null
        didShowActivity = false
        didComplete = false
        tag = ""
        config = PhotoPickerConfig.default
    }
}
