/*
 * Contract for switching a shared Boolean loading flag and for adding or removing observers of it.
 */
package com.melsario.myzoneble.view_models.interfaces

import androidx.lifecycle.Observer

interface ILoadingScreenViewModel {
    fun showLoadingScreen()
    fun hideLoadingScreen()
    fun observeLoadingScreen(observer: Observer<Boolean>)
    fun removeoadingScreenObserver(observer: Observer<Boolean>)
}
