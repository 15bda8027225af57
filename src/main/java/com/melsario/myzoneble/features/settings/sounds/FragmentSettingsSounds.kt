/*
 * Binds the sound settings screen to an injected ISettingsSoundsViewModel. Two switches toggle the
 * zone-changed and zone-match voice alerts, and two seek bars set beep volume and beep count. Each
 * control is first loaded from the view model and then given a listener that writes every change
 * straight back. Each bar also updates its value text as it moves. The volume text shows the bar's
 * progress divided by ten. Beep count is stored as a plain number, while its bar moves in steps of
 * five per beep.
 */
package com.melsario.myzoneble.features.settings.sounds

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import javax.inject.Inject

class FragmentSettingsSounds : NavigationFragmentBase() {

    @Inject
    lateinit var viewModel: ISettingsSoundsViewModel

    override fun onStart() {
        super.onStart()
        trackScreen("Sound Settings")
    }

    /**
     * viewModel is lateinit and is first read in onViewCreated, so this injection must run before
     * the view is created.
     */
    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication)
            .injectSettings(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<SwitchCompat>(R.id.zoneChangedSwitch).apply {
            // This is assigned before the listener is attached, so loading the saved state does
            // not call back into the view model and write the same value again.
            isChecked = viewModel.isZoneChangedVoiceAlertsSelected

            setOnCheckedChangeListener { _, isChecked ->
                viewModel.zoneChangedVoiceAlertsChanged(isChecked)
            }
        }

        view.findViewById<SwitchCompat>(R.id.zoneMatchSwitch).apply {
            isChecked = viewModel.isZoneMatchVoiceAlertsSelected

            setOnCheckedChangeListener { _, isChecked ->
                viewModel.zoneMatchVoiceAlertsChanged(isChecked)
            }
        }

        view.findViewById<TextView>(R.id.beepVolumeValue).also { beepVolumeValue ->
            beepVolumeValue.text = formatProgress(viewModel.beepVolume)

            view.findViewById<SeekBar>(R.id.beepVolumeSeekBar).apply {
                progress = viewModel.beepVolume
                setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    // fromUser is ignored, so any later progress change, whether by touch or by
                    // code, is shown and saved.
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean,
                    ) {
                        beepVolumeValue.text = formatProgress(progress)
                        viewModel.beepVolumeChanged(progress)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })
            }
        }

        view.findViewById<TextView>(R.id.numberOfBeepsValue).also { numberOfBeepsValue ->
            numberOfBeepsValue.text = viewModel.numberOfBeeps.toString()

            view.findViewById<SeekBar>(R.id.numberOfBeepsSeekBar).apply {
                progress = beepsNumberToProgress(viewModel.numberOfBeeps)

                setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean,
                    ) {
                        numberOfBeepsValue.text = progressToBeepsNumber(progress).toString()
                        viewModel.numberOfBeepsChanged(progressToBeepsNumber(progress))
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })
            }
        }
    }

    /**
     * Integer division means progress 75 displays as 7, which matches the ten-fold scale the view
     * model applies to stored volume.
     */
    fun formatProgress(progress: Int) = (progress / 10).toString()

    /**
     * Each beep is five progress steps, so progress 17 gives 3 beeps. beepsNumberToProgress maps 3
     * back to 15, so on the next load the bar sits on a multiple of five.
     */
    fun progressToBeepsNumber(progress: Int) = progress / 5

    private fun beepsNumberToProgress(beeps: Int) = beeps * 5

    override fun createLayout(): Int {
        return R.layout.fragment_settings_sounds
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
