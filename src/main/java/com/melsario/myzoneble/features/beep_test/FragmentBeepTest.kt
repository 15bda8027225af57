/*
 * Runs the beep test screen, switching its views between ready, countdown, running and completed
 * layouts as it observes shuttle state from an injected runner. The runner calls back into
 * displayCountdown(Int) on each countdown tick and into displayTime with timer data, which redraws
 * a two-slice pie chart used as a progress ring. When the countdown reaches zero the fragment
 * tells the runner to start, and it posts voice cues to a shared voice live data. On completion a
 * results dialog is shown; the chosen level and shuttle are then saved, the runner is reset and
 * the app navigates to the results screen. Pausing while that dialog is open hands its level and
 * shuttle to the runner and dismisses it.
 */
package com.melsario.myzoneble.features.beep_test

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.myzoneble.features.beep_test.runner.IBeepTestRunner
import com.melsario.myzoneble.features.beep_test.timer.TimerData
import com.melsario.myzoneble.live_data.VoiceLiveData
import com.melsario.myzoneble.view_models.data.VoiceSeviceData
import javax.inject.Inject

/**
 * shuttleLengthMeters is passed to the runner and shown in the shuttle length label; when
 * analytics is null, event logging is skipped.
 */
class FragmentBeepTest (private val shuttleLengthMeters: Int = 20,
                        private val analytics: Analytics? = null
) : Fragment(R.layout.fragment_beep_test) {

    /**
     * completed and onPause both use this tag to find the results dialog among the child
     * fragments.
     */
    private val dialogResultsTag = "beep_test_results"

    /**
     * Because it is lateinit, it must be injected in onCreateView before onViewCreated reads it,
     * or access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var beepTestRunner: IBeepTestRunner
    private lateinit var stopButton: Button
    private lateinit var startButton: Button
    private lateinit var timeUntilStartLabel: TextView
    private lateinit var time: TextView
    private lateinit var runningImage: ImageView
    private lateinit var shuttleLength: TextView
    private lateinit var timerChart: PieChart
    private lateinit var currentLevel: TextView
    private lateinit var currentShuttle: TextView
    private lateinit var totalShuttles: TextView

    /**
     * Injection runs here so the runner is set before onViewCreated uses it; super inflates the
     * layout given to the Fragment constructor.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (requireActivity().application as MZApplication).inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stopButton = view.findViewById(R.id.buttonStop)
        startButton = view.findViewById(R.id.buttonStart)
        timeUntilStartLabel = view.findViewById(R.id.timeUntilStartLabel)
        time = view.findViewById(R.id.time)
        runningImage = view.findViewById(R.id.runningImage)
        shuttleLength = view.findViewById(R.id.shuttleLength)
        currentLevel = view.findViewById(R.id.currentLevel)
        currentShuttle = view.findViewById(R.id.currentShuttle)
        totalShuttles = view.findViewById(R.id.totalShuttles)

        // The runner then reports countdown ticks through displayCountdown(Int), which was
        // registered below.
        startButton.setOnClickListener { beepTestRunner.startCountdownTimer() }

        // The chart must exist before reset or displayTime call updateTimerChart, since timerChart
        // is lateinit.
        setupTimerChart(view)
        beepTestRunner.setTimerCallbacks(::displayCountdown, ::displayTime)

        beepTestRunner.currentShuttleLiveData
            .observe(viewLifecycleOwner) {
                updateDisplay(it)
            }

        beepTestRunner.setBeepTest(shuttleLengthMeters)

        // Posts an EMPTY sound entry with value 0 to the shared voice stream as the screen opens.
        VoiceLiveData.getInstance().postValue(
            VoiceSeviceData(0, VoiceSeviceData.SoundType.EMPTY)
        )
    }

    /**
     * Ready clears every view and then restores the shuttle length label; each other state has its
     * own layout handler.
     */
    private fun updateDisplay(beepTestState: BeepTestState) {
        when(beepTestState) {
            is BeepTestState.Ready -> {
                reset()
                setBeepTest()
            }
            is BeepTestState.CountingDown -> displayCountdown()
            is BeepTestState.Running -> running(beepTestState)
            is BeepTestState.Completed -> completed(beepTestState)
        }
    }

    private fun setBeepTest() {
        shuttleLength.text = getString(R.string.shuttle_length_workout, shuttleLengthMeters)
    }

    private fun reset() {
        // Done 0 and total 1 give slices of 0 and 1, which draws an empty ring.
        updateTimerChart(0f, 1f)
        currentLevel.text = ""
        currentShuttle.text = ""
        totalShuttles.text = ""
        runningImage.visibility = View.GONE
        time.visibility = View.GONE
        startButton.visibility = View.VISIBLE
        stopButton.visibility = View.GONE
        timeUntilStartLabel.visibility = View.GONE
    }

    /**
     * Any results dialog already shown under the tag is dismissed first, so at most one is open;
     * the new one reports back through resultsSelected.
     */
    private fun completed(beepTestFinished: BeepTestState.Completed) {
        val dialogFragmentBeepTestResults =
            childFragmentManager.findFragmentByTag(dialogResultsTag)

        if(dialogFragmentBeepTestResults != null) {
            (dialogFragmentBeepTestResults as DialogFragment).dismiss()
        }

        DialogFragmentBeepTestResults(
            AnalyticsDialogTracker(analytics, "Beep Test Tile", this::class.java.simpleName),
            beepTestRunner.beepTest,
            beepTestFinished.level,
            beepTestFinished.shuttle,
            ::resultsSelected).show(childFragmentManager, dialogResultsTag)
    }

    /**
     * Saving comes before reset so the runner still holds the finished test when it stores the
     * level and shuttle.
     */
    private fun resultsSelected(level: Int, shuttle: Int) {
        beepTestRunner.saveBeepTest(level, shuttle)
        beepTestRunner.reset()

        analytics?.logEvent("beep_test_finished")

        // Only IllegalArgumentException is swallowed, for example when the current destination has
        // no such action; by then the save and reset have already run, and navigation is skipped
        // if the view is gone.
        try {
            (requireActivity().application as MZApplication).resetBeepTestResults()
            view?.let {
                Navigation.findNavController(it).navigate(R.id.action_fragmentEffort_to_fragmentBeepTestResults)
            }
        }
        catch (exception: IllegalArgumentException) {
            // do nothing
        }
    }

    /**
     * A tick of 0 starts the runner, while any other value is spoken and shown; for 3, 2, 1, 0 the
     * label ends on "1" when running begins.
     */
    internal fun displayCountdown(countdownTime: Int) {
        Log.v("beep_test", "display countdown: $countdownTime")
        if (countdownTime == 0) {
            beepTestRunner.start()
        }
        else {
            VoiceLiveData.getInstance().postValue(VoiceSeviceData(countdownTime, VoiceSeviceData.SoundType.VALUE_IMMEDIATELY))
            time.text = countdownTime.toString()
        }
    }

    /**
     * Elapsed and remaining time become the two slices; current 2000 and end 8000 give slices of
     * 2000 and 6000, a quarter-filled ring.
     */
    internal fun displayTime(timerData: TimerData) {
        time.text = timerData.displayTime
        updateTimerChart(timerData.currentTimeMillis.toFloat(), timerData.endTimeMillis.toFloat())
    }

    /**
     * Handles the CountingDown state; the stop button is rebound here to cancel the countdown, and
     * running later rebinds it to stop the test.
     */
    private fun displayCountdown() {
        startButton.visibility = View.GONE
        time.visibility = View.VISIBLE
        stopButton.visibility = View.VISIBLE
        timeUntilStartLabel.visibility = View.VISIBLE

        stopButton.setOnClickListener { beepTestRunner.stopCountdown() }
    }

    /**
     * The views and voice cue update only when the shuttle time is positive, but the stop listener
     * is rebound in every case so stopping records the current level and shuttle.
     */
    private fun running(shuttle: BeepTestState.Running) {
        if (shuttle.shuttleTimeMillis > 0) {
            time.visibility = View.VISIBLE
            runningImage.visibility = View.VISIBLE
            timeUntilStartLabel.visibility = View.GONE
            stopButton.visibility = View.VISIBLE
            startButton.visibility = View.GONE

            currentLevel.text = getString(R.string.level_number, shuttle.level)
            currentShuttle.text = getString(R.string.shuttle_number, shuttle.shuttle)
            totalShuttles.text = getString(R.string.total_number, shuttle.totalLevelShuttles)

            // The first shuttle of a level announces the level number; later shuttles post a short
            // beep.
            val voiceServiceData = if (shuttle.shuttle == 1) {
                VoiceSeviceData(shuttle.level, VoiceSeviceData.SoundType.BEEP_TEST_LEVEL)
            } else {
                VoiceSeviceData(null, VoiceSeviceData.SoundType.SHORT_BEEP, -1F)
            }

            VoiceLiveData.getInstance().postValue(voiceServiceData)
        }

        stopButton.setOnClickListener { beepTestRunner.stop(shuttle.level, shuttle.shuttle) }
    }

    /**
     * Nothing is drawn once the fragment has no context, for example after detach; each call
     * builds a fresh data set in place of the old one.
     */
    private fun updateTimerChart(done: Float, total: Float) {
        context?.let { context ->
            val data = PieDataSet(
                listOf(PieEntry(done, 0), PieEntry(total - done, 1)),
                ""
            )
            val colours = listOf(
                ContextCompat.getColor(context, R.color.brand_1),
                ContextCompat.getColor(context, R.color.text_light)
            )
            data.colors = colours
            data.valueTextSize = 0f
            data.sliceSpace = 0f
            timerChart.data = PieData(data)
            timerChart.invalidate()
        }
    }

    /**
     * The starting data of 0 and 1 shows an empty ring until the timer reports.
     */
    private fun setupTimerChart(view: View) {
        timerChart = view.findViewById(R.id.timerChart)

        context?.let { context ->
            val data = PieDataSet(
                listOf(PieEntry(0f, 0), PieEntry(1f, 1)),
                ""
            )
            val colours = listOf(
                ContextCompat.getColor(context, R.color.brand_1),
                ContextCompat.getColor(context, R.color.text_light)
            )
            data.colors = colours
            data.valueTextSize = 0f
            data.sliceSpace = 0f

            timerChart.setDrawEntryLabels(false)
            timerChart.contentDescription = ""
            val description = Description()
            description.text = ""
            timerChart.description = description
            timerChart.left = 0
            timerChart.setPadding(0, 0, 0, 0)

            val legend = timerChart.legend
            legend.isEnabled = false

            // A hole radius of 90 percent leaves a thin ring, and touch and rotation are off so
            // the chart only displays progress.
            timerChart.holeRadius = 90f
            timerChart.setHoleColor(ContextCompat.getColor(context, R.color.main_background_2))
            timerChart.transparentCircleRadius = 0f

            timerChart.isRotationEnabled = false

            timerChart.offsetLeftAndRight(0)

            timerChart.isTouchEnabled = false

            timerChart.data = PieData(data)
            timerChart.invalidate()
        }
    }

    /**
     * If the results dialog is open, its level and shuttle go to the runner before it is
     * dismissed; the cast here assumes the tagged fragment is a DialogFragmentBeepTestResults.
     */
    override fun onPause() {
        Log.v("beep_test", "onPause")
        super.onPause()

        val dialogFragmentBeepTestResults =
            childFragmentManager.findFragmentByTag(dialogResultsTag)

        if(dialogFragmentBeepTestResults != null) {
            dialogFragmentBeepTestResults as DialogFragmentBeepTestResults

            beepTestRunner.pauseSelectingResults(dialogFragmentBeepTestResults.level, dialogFragmentBeepTestResults.shuttle)
            dialogFragmentBeepTestResults.dismiss()
        }
    }
}
