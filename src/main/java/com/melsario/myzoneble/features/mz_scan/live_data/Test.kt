/*
 * Wraps a Boolean and an Int MutableLiveData, adding methods to register and remove permanent
 * observers and to read each current value directly. observeForever keeps an observer active until
 * removeObserver receives that same instance, so each add needs a matching remove. The check
 * methods return null until a value has been set.
 */
package com.melsario.myzoneble.features.mz_scan.live_data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class Test {
    var enabledLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var countLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * observeForever must run on the main thread. The same observer instance must later go to
     * removeEnabledObserver.
     */
    fun addEnabledObserver(observer: Observer<Boolean>) {
        enabledLiveData.observeForever(observer)
    }

    fun removeEnabledObserver(observer: Observer<Boolean>) {
        enabledLiveData.removeObserver(observer)
    }

    fun checkEnabled(): Boolean? = enabledLiveData.value

    fun addCountObserver(observer: Observer<Int>) {
        countLiveData.observeForever(observer)
    }

    fun removeCountObserver(observer: Observer<Int>) {
        countLiveData.removeObserver(observer)
    }

    fun checkCount(): Int? = countLiveData.value
}
