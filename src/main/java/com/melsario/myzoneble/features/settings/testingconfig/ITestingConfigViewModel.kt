/*
 * Gives the testing screen a remote-enabled override flag and value, plus a nullable dev-site
 * setting.
 */
package com.melsario.myzoneble.features.settings.testingconfig

interface ITestingConfigViewModel {

    val isOverrideMzRemoteEnabled: Boolean

    fun mzRemoteEnabledValue(): Boolean

    fun setMzRemoteEnabledOverride(override: Boolean)

    fun setMzRemoteEnabledValue(value: Boolean)

    var enableDevSite: Boolean?
}
