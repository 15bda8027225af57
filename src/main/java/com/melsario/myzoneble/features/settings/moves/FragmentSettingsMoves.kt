/*
 * Settings screen with three switches that turn the rate, rename and attach-photo prompts for
 * moves on or off. Each switch is seeded from the injected ISettingsMovesViewModel, and every
 * toggle is passed straight back to it. The viewModel field is lateinit, so injection through
 * MZApplication in initialize has to happen before onViewCreated reads it, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.melsario.myzoneble.features.settings.moves

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import javax.inject.Inject

class FragmentSettingsMoves : NavigationFragmentBase() {

    @Inject
    lateinit var viewModel: ISettingsMovesViewModel

    override fun createLayout(): Int {
        return R.layout.fragment_settings_moves
    }

    override fun showActivityToolbar(): Boolean {
        return true
    }

    override fun hasToolbarBackButton(): Boolean {
        return true
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    override fun createScreenOrientation(): Int {
        return SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back to this screen records the view again.
        trackScreen("Move Settings")
    }

    override fun initialize() {
        super.initialize()

        (this.requireActivity().application as MZApplication).injectSettings(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<SwitchCompat>(R.id.rateMovesSwitch).apply {
            // The checked state is set before the listener is attached, so seeding the switch does
            // not call back into the view model and write the same value again.
            isChecked = viewModel.isRateMovesSelected
            setOnCheckedChangeListener { _, chacked ->
                viewModel.rateMovesChanged(chacked)
            }
        }

        view.findViewById<SwitchCompat>(R.id.renameMovesSwitch).apply {
            isChecked = viewModel.isRenameMovesSelected
            setOnCheckedChangeListener { _, chacked ->
                viewModel.renameMovesChanged(chacked)
            }
        }

        view.findViewById<SwitchCompat>(R.id.attachToMovesSwitch).apply {
            isChecked = viewModel.isAttachToMovesSelected
            setOnCheckedChangeListener { _, chacked ->
                viewModel.attachToMovesChanged(chacked)
            }
        }
    }
}
