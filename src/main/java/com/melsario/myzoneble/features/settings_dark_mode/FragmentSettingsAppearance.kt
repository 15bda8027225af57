/*
 * Settings screen where the user picks a light theme, a dark theme, or following the system theme.
 * On view creation it reads the stored match-system flag and night mode from the injected view
 * model and shows the switch, the two option rows and their check marks to match. Each choice goes
 * through the same three steps: update the check marks, persist through the view model and
 * AppCompatDelegate, then recreate the activity so the new theme is drawn. matchSystemSelected and
 * nightModeSelected both work on the same row and check-mark views, and they read the current
 * system night bits from the context configuration.
 */
package com.melsario.myzoneble.features.settings_dark_mode

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R

import javax.inject.Inject

class FragmentSettingsAppearance(

) : NavigationFragmentBase() {
    /**
     * Filled by MZApplication.inject in initialize. Because it is lateinit, reading it before that
     * call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: ISettingsAppearanceViewModel

    override fun initialize() {
        super.initialize()
        (activity!!.application as MZApplication).inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_settings_appearance
    }

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun hasWooshkaMenu(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fake top-bar arrow pops the fragmentNavHost back stack, which returns to the
        // previous screen.
        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener{
            Navigation.findNavController(activity!!,
                R.id.fragmentNavHost
            ).popBackStack()
        }

        val matchSystemSwitch = view.findViewById<SwitchCompat>(R.id.switchMatchSystem)
        val matchSystem = viewModel.isMatchSystem()
        // The switch is checked before its listener is attached, so restoring the saved state here
        // does not trigger a save or a recreate.
        matchSystemSwitch.isChecked = matchSystem
        matchSystemSelected(matchSystem)

        // Toggling in either direction stores the new flag, resets the stored mode to
        // FOLLOW_SYSTEM and recreates the activity. After switching off, the check mark therefore
        // follows the system theme until a row is tapped.
        matchSystemSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setMatchSystem(matchSystemSwitch.isChecked)
            viewModel.setNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            this.matchSystemSelected(matchSystemSwitch.isChecked)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            activity?.recreate()
        }

        // The check mark is updated first for immediate feedback. Setting the default night mode
        // applies to the whole app, and recreate redraws this screen in the new theme.
        view.findViewById<ConstraintLayout>(R.id.layoutLight).setOnClickListener {
            this.nightModeSelected(AppCompatDelegate.MODE_NIGHT_NO)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            viewModel.setNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            activity?.recreate()
        }

        view.findViewById<ConstraintLayout>(R.id.layoutDark).setOnClickListener {
            this.nightModeSelected(AppCompatDelegate.MODE_NIGHT_YES)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            viewModel.setNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            activity?.recreate()
        }
    }

    /**
     * When true, both rows are disabled and their check marks hidden, and only the row matching
     * the current system theme stays visible. When false, both rows are re-enabled and the stored
     * mode is marked.
     */
    private fun matchSystemSelected(selected: Boolean) {
        if (selected) {
            view.findViewById<ConstraintLayout>(R.id.layoutLight).isEnabled = false
            view.findViewById<ConstraintLayout>(R.id.layoutDark).isEnabled = false
            view.findViewById<ImageView>(R.id.selectedLight).visibility = View.INVISIBLE
            view.findViewById<ImageView>(R.id.selectedDark).visibility = View.INVISIBLE

            // Only the option matching the current system theme is shown
            val uiMode = context?.resources?.configuration?.uiMode
            // The mask keeps only the night bits of uiMode. A null context is treated as not
            // night, so the Light row is the one shown.
            val nightModeFlags = uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
            if (nightModeFlags == null || nightModeFlags != Configuration.UI_MODE_NIGHT_YES) {
                view.findViewById<ConstraintLayout>(R.id.layoutLight).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.layoutDark).visibility = View.GONE
            }else{
                view.findViewById<ConstraintLayout>(R.id.layoutLight).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.layoutDark).visibility = View.VISIBLE
            }
        } else {
            view.findViewById<ConstraintLayout>(R.id.layoutLight).isEnabled = true
            view.findViewById<ConstraintLayout>(R.id.layoutDark).isEnabled = true
            view.findViewById<ConstraintLayout>(R.id.layoutLight).visibility = View.VISIBLE
            view.findViewById<ConstraintLayout>(R.id.layoutDark).visibility = View.VISIBLE

            nightModeSelected(viewModel.getNightMode())
        }
    }

    /**
     * Examples: YES marks Dark. FOLLOW_SYSTEM marks Dark only when the system is
     * UI_MODE_NIGHT_YES. NO, or any other value, marks Light.
     */
    private fun nightModeSelected(nightMode: Int) {
        val uiMode = context?.resources?.configuration?.uiMode
        val nightModeFlags = uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)

        if (nightMode == AppCompatDelegate.MODE_NIGHT_YES ||
            (nightModeFlags != null && nightModeFlags == Configuration.UI_MODE_NIGHT_YES && nightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        ) {
            view.findViewById<ImageView>(R.id.selectedLight).visibility = View.INVISIBLE
            view.findViewById<ImageView>(R.id.selectedDark).visibility = View.VISIBLE
        } else {
            view.findViewById<ImageView>(R.id.selectedLight).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.selectedDark).visibility = View.INVISIBLE
        }
    }
}
