/*
 * Shows a testing configuration screen with two overridable boolean entries: the remote-enabled
 * setting and the dev-site setting. configureEntry binds each entry's override switch, value
 * switch and value text to a getter and a setter, where null means no override. For the remote
 * entry, the lambdas join the view model's separate override flag and value into one nullable
 * Boolean. The dev-site entry maps straight onto a nullable property. Opening the view records
 * that the screen has been viewed.
 */
package com.melsario.myzoneble.features.settings.testingconfig

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.SwitchCompat
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import javax.inject.Inject

class FragmentTestingConfig : NavigationFragmentBase() {

    @Inject
    lateinit var viewModel: ITestingConfigViewModel

    override fun initialize() {
        super.initialize()
        // Injection only runs while the fragment has an activity, and viewModel is read later in
        // onViewCreated.
        activity?.let { (it.application as MZApplication).inject(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, not only the first.
        SharedPreferencesApi(context).setHasViewedTestingConfig(true)

        configureEntry(
            view,
            R.id.valueSwitch,
            R.id.valueText,
            R.id.overrideSwitch,
            { if (!viewModel.isOverrideMzRemoteEnabled) null else viewModel.mzRemoteEnabledValue() },
            { b ->
                if (b != null) {
                    // The override flag is set before the value, so any non-null setter call
                    // leaves the override on.
                    viewModel.setMzRemoteEnabledOverride(true)
                    viewModel.setMzRemoteEnabledValue(b)
                } else {
                    viewModel.setMzRemoteEnabledOverride(false)
                }
            }
        )

        configureEntry(
            view,
            R.id.valueSwitchDevSite,
            R.id.valueDevSite,
            R.id.overrideSwitchDevSite,
            { viewModel.enableDevSite },
            { b -> viewModel.enableDevSite = b }
        )
    }

    // A null value from the getter means the entry is not overridden.
    private fun configureEntry(
        view: View,
        @IdRes valueSwitch: Int,
        @IdRes valueText: Int,
        @IdRes overrideSwitch: Int,
        getter: () -> Boolean?,
        setter: (Boolean?) -> Unit,
    ) {
        view.findViewById<SwitchCompat>(valueSwitch).also { valueSwitch ->
            view.findViewById<TextView>(valueText).also { valueText ->
                view.findViewById<SwitchCompat>(overrideSwitch).also { overrideSwitch ->
                    overrideSwitch.isChecked = getter() != null
                    // Turning the override on resets the value to false. If the value switch was
                    // checked, clearing it fires the switch's own listener, so setter(false) can
                    // run twice with the same value. Turning the override off hides the value
                    // views and passes null.
                    overrideSwitch.setOnCheckedChangeListener { _, isChecked ->
                        valueSwitch.visibility = if (isChecked) {
                            VISIBLE
                        } else {
                            GONE
                        }
                        valueText.visibility = if (isChecked) {
                            VISIBLE
                        } else {
                            GONE
                        }
                        if (isChecked) valueSwitch.isChecked = false
                        setter(if (isChecked) false else null)
                    }
                }

                // Initial state is set before the value switch gets its listener, so loading does
                // not write back. Each getter() call reads the stored value again.
                valueSwitch.visibility = if (getter() != null) {
                    VISIBLE
                } else {
                    GONE
                }
                // Both null and false leave the switch unchecked.
                valueSwitch.isChecked = getter() == true
                valueSwitch.setOnCheckedChangeListener { _, isChecked ->
                    setter(isChecked)
                }

                valueText.visibility = when (getter()) {
                    null -> GONE
                    else -> VISIBLE
                }
            }
        }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_testing_config
    }

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun hasToolbarBackButton(): Boolean {
        return true
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    override fun showActivityToolbar(): Boolean {
        return true
    }
}
