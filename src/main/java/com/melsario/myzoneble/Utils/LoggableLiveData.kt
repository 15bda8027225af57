/*
 * MutableLiveData that, after delegating setValue or postValue to its parent, passes the value
 * with a "Setting " or "Posting " label to logValue.
 */
package com.melsario.myzoneble.Utils

import androidx.lifecycle.MutableLiveData

const val LOGGABLE_LIVE_DATA = "loggable_live_  `data"

open class LoggableLiveData<T>(private val tag: String = LOGGABLE_LIVE_DATA) : MutableLiveData<T>() {

    override fun setValue(value: T?) {
        super.setValue(value)
        logValue(value, "Setting ")
    }

    override fun postValue(value: T?) {
        super.postValue(value)
        logValue(value, "Posting ")
    }

    /**
     * Re-posts the current value so observers are notified again with unchanged data.
     */
    fun postCurrentValue() {
        postValue(value)
    }

    private fun logValue(value: T?, setting: String) {
    }

}
