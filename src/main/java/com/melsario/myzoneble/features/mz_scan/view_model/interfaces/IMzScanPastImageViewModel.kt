/*
 * Contract for the past scan image, shaped like the current image contract: nullable image path
 * and visibility with observers, plus rotation actions.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interfaces

import androidx.lifecycle.Observer

interface IMzScanPastImageViewModel {
    val imagePath: String?
    val visibility: Boolean?

    fun removeVisibilityObserver(observer: Observer<Boolean>)
    fun addVisibilityObserver(observer: Observer<Boolean>)
    fun addImagePathObserver(observer: Observer<String>)
    fun removeImagePathObserver(observer: Observer<String>)
    fun rotateLeft()
    fun rotateRight()
}
