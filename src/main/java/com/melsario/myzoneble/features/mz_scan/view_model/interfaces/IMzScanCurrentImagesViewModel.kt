/*
 * Contract for the current scan image: nullable image path and visibility, each observable through
 * add and remove pairs, plus left and right rotation actions.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interfaces

import androidx.lifecycle.Observer

interface IMzScanCurrentImagesViewModel {
    val imagePath: String?
    val visibility: Boolean?

    fun addVisibilityObserver(observer: Observer<Boolean>)
    fun removeVisibilityObserver(observer: Observer<Boolean>)
    fun addImagePathObserver(observer: Observer<String>)
    fun removeImagePathObserver(observer: Observer<String>)
    fun rotateLeft()
    fun rotateRight()
}
