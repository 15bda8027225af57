/*
 * Crop settings for FragmentPhotoPicker: an aspect ratio and a maximum dimension, defaulting to
 * 1:1 and 1000. The secondary constructors fill the omitted values with the same defaults.
 */
package com.melsario.myzoneble.features.photo_picker

data class PhotoPickerConfig(
    val aspectRatioWidth: Int = 1,
    val aspectRatioHeight: Int = 1,
    val maximumDimension: Int = 1000
) {
    constructor(aspectRatioWidth: Int, aspectRatioHeight: Int) : this(aspectRatioWidth, aspectRatioHeight, 1000)

    constructor(maximumDimension: Int) : this(1, 1, maximumDimension)

    companion object {
        val default = PhotoPickerConfig()
    }
}
