/*
 * Exposes a shared loading flag to a view. Observers are attached forever and get the current
 * value, possibly null, at once, and they stay attached until unobserveLoading removes them.
 */
package com.melsario.myzoneble.features.booking_credits.view_models.impl

import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.booking_credits.view_models.LoadingLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.ILoadingViewModel

class LoadingViewModel(private val loadingLiveData: LoadingLiveData): ILoadingViewModel {

    override fun observeLoading(observer: Observer<Boolean?>) {
        loadingLiveData.observeForever(observer)
        observer.onChanged(loadingLiveData.value)
    }

    override fun unobserveLoading(observer: Observer<Boolean?>) {
        loadingLiveData.removeObserver(observer)
    }
}
