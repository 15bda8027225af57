/*
 * Fetches Firebase Remote Config on construction and whenever check is called. It then stores the
 * subscription-interface flag in preferences and posts the testing-config flag to LiveData, which
 * callers observe read-only.
 */
package com.melsario.myzoneble.features.settings.testingconfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.features.analytics.Analytics

class RemoteConfig(
    private val analytics: Analytics,
    private val _remoteConfigLiveData: MutableLiveData<Boolean>,
    private val sharedPreferencesApi: ISharedPreferencesApi,
) : IRemoteConfig {

    init {
        check()
    }

    override val remoteConfigLiveData: LiveData<Boolean>
        get() = _remoteConfigLiveData

    override fun check() {
        FirebaseRemoteConfig.getInstance()
            .also { firebaseRemoteConfig ->

                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build()
                // A fetch made within 3600 seconds of the last successful one is served from cache
                // instead of the server.
                firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
                // Both keys default to false, and getValue returns these defaults until a fetch
                // has been activated.
                firebaseRemoteConfig.setDefaultsAsync(
                    mapOf(
                        "testing_config_enabled" to false,
                        "subscription_interface_enabled" to false,
                    )
                )

                analytics.setUserProperty()

                firebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener {
                        // The listener runs whether the fetch succeeds or fails, so on failure the
                        // last activated values or the defaults are stored and posted.
                        sharedPreferencesApi.setSubscriptionInterface(
                            firebaseRemoteConfig.getValue("subscription_interface_enabled")
                                .asBoolean()
                        )
                        // postValue may be called from any thread and delivers the value on the
                        // main thread.
                        _remoteConfigLiveData.postValue(
                            firebaseRemoteConfig.getValue("testing_config_enabled").asBoolean()
                        )
                    }
            }
    }
}
