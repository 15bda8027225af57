/*
 * Forwards each testing-config setting straight to ISharedPreferencesApi without caching. The
 * remote-enabled override flag and its value are stored separately, while the dev-site setting is
 * a single nullable value.
 */
package com.melsario.myzoneble.features.settings.testingconfig

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi

class TestingConfigViewModel(
    private val sharedPreferencesApi: ISharedPreferencesApi,
) : ITestingConfigViewModel {

    override val isOverrideMzRemoteEnabled: Boolean
        get() = sharedPreferencesApi.mzRemoteEnabledOverride()

    override fun mzRemoteEnabledValue() = sharedPreferencesApi.mzRemoteEnabledValue()

    override fun setMzRemoteEnabledOverride(override: Boolean) {
        sharedPreferencesApi.setMzRemoteEnabledOverride(override)
    }

    override fun setMzRemoteEnabledValue(value: Boolean) {
        sharedPreferencesApi.setMzRemoteEnabledValue(value)
    }

    /**
     * A null passed here reaches preferences unchanged, and the fragment uses null to mean not
     * overridden.
     */
    override var enableDevSite: Boolean?
        get() = sharedPreferencesApi.isDevSiteEnabled()
        set(value) = sharedPreferencesApi.setDevSiteEnabled(value)
}
