/*
 * Shows the activities menu screen, where the user can save a monthly target and start a zone
 * match, fitness test, beep test, personal goal or VO2 max test. The view model is injected in
 * initialize and must be set before onViewCreated reads it. onViewCreated observes the view
 * model's target-saving state and errors, and wires each button. Each button either navigates
 * directly or opens a dialog whose callbacks log an analytics event and then navigate.
 */
package com.melsario.myzoneble.features.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.myzoneble.features.beep_test.DialogFragmentBeepTestConfigure
import com.melsario.myzoneble.features.fitness_test.vo2_max.DialogFragmentVO2TestType
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffortArgs

import javax.inject.Inject

class FragmentActivities : NavigationFragmentBase() {


    override fun createLayout(): Int = R.layout.fragment_activities

    override fun showActivityToolbar(): Boolean = true

    override fun hasWooshkaMenu(): Boolean = false

    override fun hasToolbarBackButton(): Boolean = true

    override fun createScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT


    /**
     * Because this is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: IActivitiesViewModel

    override fun initialize() {
        super.initialize()

        // If the fragment is not attached, activity is null, injection is skipped and viewModel
        // stays unset.
        activity?.let { (it.application as MZApplication).inject(this) }
    }

    override fun onStart() {
        super.onStart()

        trackScreen("Activities")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        viewModel.targetSetStateLiveData.observe(viewLifecycleOwner, { settingTargetChanged(it) })

        viewModel.errorLiveData.observe(viewLifecycleOwner, {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })

        view.findViewById<CardView>(R.id.fitnessTestCard).apply {
            // GONE hides the fitness test card and also frees its layout space.
            visibility = if (viewModel.displayFitnessTest()) View.VISIBLE else View.GONE
        }

        val mepsTargetField = view.findViewById<EditText>(R.id.mepsTargetField).apply {
            // The target is shown as text, and the raw text is passed back on save, so parsing and
            // validation happen in the view model.
            setText(viewModel.getMonthlyTarget().toString())
        }

        view.findViewById<Button>(R.id.saveMepsTarget).setOnClickListener {
            viewModel.setMonthlyTarget(mepsTargetField.text.toString())
        }

        view.findViewById<TextView>(R.id.zoneMatchStart).setOnClickListener {
            navigate(R.id.action_fragmentActivities_to_fragmentZoneMatchList)
        }

        view.findViewById<TextView>(R.id.fitnessTestStart).setOnClickListener {
            navigate(R.id.action_fragmentActivities_to_fragmentFitnessTestList)
        }

        val beepTestBtn = view.findViewById<TextView>(R.id.beepTestStart)
        beepTestBtn.setOnClickListener {
            // Any configure dialog already showing under the same tag is dismissed first, so
            // repeated taps do not stack dialogs.
            val configFrag = childFragmentManager.findFragmentByTag(dialogConfigurationTag)
            if (configFrag != null) (configFrag as DialogFragment).dismiss()
            // The first callback receives the chosen shuttle length and passes it to the effort
            // screen as an argument. The second callback opens the instructions screen.
            DialogFragmentBeepTestConfigure(
                    { shuttleLength ->
                        analytics.logEvent("beep_test_started")
                        navigate(R.id.action_fragmentActivities_to_fragmentEffort, FragmentEffortArgs.Builder().setBeepTestShuttleLength(shuttleLength).build().toBundle())
                    },
                    { instructionsSelected() },
                    AnalyticsDialogTracker(analytics, "Activities", beepTestBtn::class.java.simpleName)).show(childFragmentManager, dialogConfigurationTag)
        }

        view.findViewById<TextView>(R.id.personalGoalStart).setOnClickListener {
            navigate(R.id.action_fragmentActivities_to_fragmentCreateGoal)
        }

        val maxFitnessTestBtn = view.findViewById<TextView>(R.id.vo2MaxStart)
        maxFitnessTestBtn.setOnClickListener {
            DialogFragmentVO2TestType(AnalyticsDialogTracker(analytics, "Activities", maxFitnessTestBtn::class.java.simpleName),
                    {
                        analytics.logEvent("vo2_test_started")

                        // The chosen test type is stored in the view model before navigating,
                        // because this navigation passes no arguments to the effort screen.
                        viewModel.loadVO2MaxTest(it)
                        Navigation.findNavController(view).navigate(R.id.action_fragmentActivities_to_fragmentEffort)
                    }).show(childFragmentManager, "vo2_test_type")
        }
    }

    /**
     * The same tag is used for both the lookup and show calls, so a live dialog can be found
     * again.
     */
    private val dialogConfigurationTag = "dialog_beep_test_configure"

    /**
     * Setting shows the loading overlay and Complete hides it.
     */
    private fun settingTargetChanged(state: SetTargetState) {
        if (state == SetTargetState.Complete) {
            hideLoadingScreen()

        } else if (state == SetTargetState.Setting) {
            showLoadingScreen()
        }
    }

    /**
     * If the view is null, nothing happens. IllegalArgumentException is thrown by NavController
     * when the action is not valid from the current destination.
     */
    internal fun instructionsSelected() {
        try {
            view?.let { Navigation.findNavController(it).navigate(R.id.action_fragmentActivities_to_fragmentBeepTestInstructions) }
        } catch (e: IllegalArgumentException) {
            // Navigation failures are ignored.
        }
    }

}
