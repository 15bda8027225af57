/*
 * Exposes a remote testing-config flag as LiveData, which check refreshes.
 */
package com.melsario.myzoneble.features.settings.testingconfig

import androidx.lifecycle.LiveData

interface IRemoteConfig {

    val remoteConfigLiveData: LiveData<Boolean>

    fun check()
}
