/*
 * One-shot Boolean signal: sendSignal posts true, and a permanent observer added at construction
 * resets it to false right after.
 */
package com.melsario.myzoneble.Utils

import androidx.lifecycle.Observer

class SignalLiveData: LoggableLiveData<Boolean>() {

    fun sendSignal() {
        postValue(true)
    }

    init {
        setValue(true)
        observeForever(object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value == true) {
                    setValue(false)
                }
            }

        })
    }

}
