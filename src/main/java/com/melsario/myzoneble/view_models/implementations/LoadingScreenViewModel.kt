/*
 * Keeps one shared Boolean loading flag in the injected LiveData: show and hide post true or
 * false, and callers add or remove Boolean observers on that same LiveData.
 */
package com.melsario.myzoneble.view_models.implementations

import androidx.lifecycle.Observer

import com.melsario.myzoneble.live_data.LoadingScreenLiveData
import com.melsario.myzoneble.view_models.interfaces.ILoadingScreenViewModel

class LoadingScreenViewModel(private val loadingScreenLiveData: LoadingScreenLiveData) : ILoadingScreenViewModel {

    /**
     * postValue may be called from any thread, and observers receive the value on the main thread.
     */
    override fun showLoadingScreen() {
        loadingScreenLiveData.postValue(true)
    }

    override fun hideLoadingScreen() {
        loadingScreenLiveData.postValue(false)
    }

    /**
     * Observers added forever are not tied to a lifecycle and stay registered until
     * removeoadingScreenObserver is called with the same instance.
     */
    override fun observeLoadingScreen(observer: Observer<Boolean>) {
        loadingScreenLiveData.observeForever(observer)
    }

    override fun removeoadingScreenObserver(observer: Observer<Boolean>) {
        loadingScreenLiveData.removeObserver(observer)
    }
}
