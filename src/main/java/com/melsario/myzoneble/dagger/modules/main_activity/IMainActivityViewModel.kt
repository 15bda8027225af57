/*
 * Declares what the main activity asks of its view model: whether the barcode is open, closing it,
 * and a loading-screen flag it can set and observe.
 */
package com.melsario.myzoneble.dagger.modules.main_activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

interface IMainActivityViewModel {
    fun isBarcodeShown(): Boolean
    fun closeBarcode()
    fun showLoadingScreen()
    fun hideLoadingScreen()
    fun observeLoadingScreen(owner: LifecycleOwner, observer: Observer<Boolean>)
}
