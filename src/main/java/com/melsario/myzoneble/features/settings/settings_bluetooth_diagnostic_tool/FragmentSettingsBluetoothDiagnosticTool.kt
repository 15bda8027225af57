/*
 * Runs a five-step Bluetooth belt diagnostic screen. After two instruction panels the user starts
 * the test, the view model runs it through the connector set up in onViewCreated, and step results
 * reach the fragment on the main thread through the observable subscribed in onResume. Each result
 * is queued in animationQueue and only the head is displayed; a passed step's ChangeBounds
 * transition dequeues it and starts the next on its end, so rows animate one at a time in arrival
 * order. A failed step turns its row red, places the retry button under it and sets failed, after
 * which no further result is shown. onPause drops the subscription and pauses the view model, and
 * onDestroyView finishes the connector and restarts the activity's Bluetooth service.
 */
package com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.Navigation
import com.melsario.blev2.diagnostic.BluetoothDiagnosticConnector
import com.melsario.blev2.diagnostic.ContextProvider
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.ScreenSizeUtil
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.Utils.visitSupportHowToWearBelt
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Navigation screen with a fixed portrait layout; its injected fields are filled in initialize, so
 * neither can be read before that call.
 */
class FragmentSettingsBluetoothDiagnosticTool : NavigationFragmentBase() {

    /**
     * Drives the test: start and pause, the stream of finished steps, and the step receiver handed
     * to the connector.
     */
    @Inject
    lateinit var viewModel: IBluetoothDiagnosticViewModel

    @Inject
    lateinit var userDetailsProvider: IUserDetailsProvider

    /**
     * Steps waiting to be shown. Index 0 is the step on screen now; a passed step leaves the list
     * only when its transition ends, so a non-empty list means an animation is in progress.
     */
    internal val animationQueue = mutableListOf<DiagnosticTestStep>()

    /**
     * Held only between onResume and onPause so results stop arriving while the screen is paused.
     */
    private var stepsDisposable: Disposable? = null

    /**
     * Injection goes through the application object, which fills viewModel and userDetailsProvider
     * for this instance.
     */
    override fun initialize() {
        super.initialize()
        (activity!!.application as MZApplication).injectSettingsDiagnostic(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Constrain the layout elements based on the amount of screen available
        val screenHeight = ScreenSizeUtil.getScreenHeigth(context)
        val fakeBarHeight = resources.getDimension(R.dimen.fake_top_bar_bckg_height)
        val stepHeight = resources.getDimension(R.dimen.settings_diagnostic_step_cell_height)
        // Counts how many step rows fit in half the space below the top bar. For example, a screen
        // of 1600 with a bar of 200 and rows of 150 gives 1400 / 2 / 150 ≈ 4.67, so only the
        // checks for 5 and 6 pass and verifyHeartRate and testPassed start pinned under the row
        // above them.
        val previousViewsToDisplay = (screenHeight - fakeBarHeight) / 2 / stepHeight
        // Each row whose position is at or beyond that count is stacked up front with the same
        // constraints animateStep would apply, so rows that would not fit start in their final
        // place.
        if (previousViewsToDisplay < 1) {
            setInitialConstraints(R.id.beltSearch, R.id.textPerformingTest)
        }
        if (previousViewsToDisplay < 2) {
            setInitialConstraints(R.id.beltReset, R.id.beltSearch)
        }
        if (previousViewsToDisplay < 3) {
            setInitialConstraints(R.id.reconnecting, R.id.beltReset)
        }
        if (previousViewsToDisplay < 4) {
            setInitialConstraints(R.id.verifyBattery, R.id.reconnecting)
        }
        if (previousViewsToDisplay < 5) {
            setInitialConstraints(R.id.verifyHeartRate, R.id.verifyBattery)
        }
        if (previousViewsToDisplay < 6) {
            setInitialConstraints(R.id.testPassed, R.id.verifyHeartRate)
        }

        // First panel only leads to the second; nothing starts yet.
        view.findViewById<Button>(R.id.buttonContinue1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view.findViewById<ConstraintLayout>(R.id.message2).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.message1).visibility = View.GONE
            }
        })

        // Starts the test from the instruction flow by showing the heading and the first row
        // before the view model begins sending results.
        view.findViewById<Button>(R.id.buttonContinue2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view.findViewById<ConstraintLayout>(R.id.message2).visibility = View.GONE
                view.findViewById<TextView>(R.id.textPerformingTest).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.beltSearch).visibility = View.VISIBLE
                viewModel.start()
            }
        })

        view.findViewById<Button>(R.id.buttonHow).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                visitSupportHowToWearBelt(context)
            }
        })

        // Navigates with retry set, so the new screen's onResume calls startTest and skips both
        // instruction panels.
        view.findViewById<Button>(R.id.buttonRetry).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Navigation.findNavController(view).navigate(
                    FragmentSettingsBluetoothDiagnosticToolDirections.actionRetry(true)
                )
            }
        })

        // The connector is only configured when a context and a Bluetooth adapter both exist;
        // otherwise no arguments are set here. The context provider returns the application
        // context on each read rather than this fragment's.
        context?.let { nnContext ->
            (nnContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter?.let { bluetoothAdapter ->
                BluetoothDiagnosticConnector.setArguments(
                    userDetailsProvider.getBelt(),
                    bluetoothAdapter,
                    object : ContextProvider {
                        override val context: Context get() {
                            return MZApplication.getContext()
                        }
                    },
                    viewModel.getDiagnosticStepReceiver()
                )
            }
        }

        //pop the back stack until this screen is no longer the current destination
        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener(object : View.OnClickListener {
            // The nav controller and its current destination are read again on every pass, and a
            // null destination also ends the loop.
            override fun onClick(v: View?) {
                do {
                    val navCtrl = Navigation.findNavController(activity!!, R.id.fragmentNavHost)
                    val currentDestination = navCtrl.currentDestination
                    if ((currentDestination == null) || (currentDestination.getId() != R.id.fragmentSettingsBluetoothDiagnostic)) break
                    Navigation.findNavController(activity!!, R.id.fragmentNavHost).popBackStack()
                } while (true)
            }
        })
    }

    /**
     * Same effect as the second Continue button, but also hides the first panel because the retry
     * path never goes through it.
     */
    private fun startTest() {
        view.findViewById<ConstraintLayout>(R.id.message1).visibility = View.GONE
        view.findViewById<ConstraintLayout>(R.id.message2).visibility = View.GONE
        view.findViewById<TextView>(R.id.textPerformingTest).visibility = View.VISIBLE
        view.findViewById<ConstraintLayout>(R.id.beltSearch).visibility = View.VISIBLE
        viewModel.start()

    }

    override fun onResume() {
        super.onResume()
        // Results are moved to the main thread because stepComplete changes views; errors and
        // completion are ignored.
        stepsDisposable = viewModel.getStepsObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<DiagnosticTestStep> {
            override fun accept(step: DiagnosticTestStep) {
                stepComplete(step)
            }
        }, Consumer {}, object : Action {
            override fun run() {}
        })
        // The retry check comes after the subscription so that results produced once the test
        // starts find a subscriber.
        arguments?.let { nnArguments ->
            val args = FragmentSettingsBluetoothDiagnosticToolArgs.fromBundle(nnArguments)
            if (args.retry) {
                startTest()
            }
        }
    }

    /**
     * Disposing here means no result is queued while paused.
     */
    override fun onPause() {
        super.onPause()
        stepsDisposable?.dispose()
        stepsDisposable = null
        viewModel.pause()
    }

    /**
     * Runs when the view is destroyed, including when Retry navigates away, so the connector is
     * finished and the activity's Bluetooth service restarted.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        BluetoothDiagnosticConnector.finish()
        (activity as MainActivity).restartBluetoothService()
    }

    override fun hasWooshkaMenu() = false

    override fun createLayout() = R.layout.fragment_settings_bluetooth_diagnostic

    override fun createScreenOrientation() = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * Set by the first displayed failure and never cleared in this class; once true, both display
     * paths ignore every later step.
     */
    private var failed = false

    /**
     * Only reads the head without removing it. A passed head is removed in onTransitionEnd; a
     * failed head stays, so later steps are queued but not animated.
     */
    internal fun animateNextStep() {
        if (!animationQueue.isEmpty()) {
            val diagnosticTestStep = animationQueue[0]
            when (diagnosticTestStep.passed) {
                true -> displayStepAnimation(diagnosticTestStep)
                false -> displayStepFailed(diagnosticTestStep)
            }
        }
    }

    /**
     * Starts display only when the queue was empty before this step; otherwise the running
     * transition picks it up when it ends.
     */
    private fun stepComplete(diagnosticTestStep: DiagnosticTestStep) {
        animationQueue.add(diagnosticTestStep)
        if (animationQueue.size == 1) {
            animateNextStep()
        }
    }

    /**
     * Step numbers 1 to 5 map to the rows in order. Any other number shows nothing and stays at
     * the head of the queue.
     */
    private fun displayStepAnimation(diagnosticTestStep: DiagnosticTestStep) {
        if (!failed) {
            when (diagnosticTestStep.step) {
                1 -> beltFound()
                2 -> beltReset()
                3 -> reconnected()
                4 -> batteryVerified()
                5 -> heartRateVerified()
            }
        }
    }

    /**
     * The five step helpers differ only in ids: aboveLayout is the previous row (the heading for
     * the first) and nextLayout is the row to reveal, ending with testPassed after the heart-rate
     * step.
     */
    private fun beltFound() {
        val completedText = getString(R.string.belt_found)
        animateStep(
            R.id.beltSearch,
            R.id.progressSearchingForBelt,
            R.id.imageBeltFound,
            R.id.textBeltSearch,
            completedText,
            R.id.textPerformingTest,
            R.id.beltReset
        )
    }

    private fun beltReset() {
        val completedText = getString(R.string.belt_reset_confirmed)
        animateStep(
            R.id.beltReset,
            R.id.progressResettingBelt,
            R.id.imageBeltReset,
            R.id.textBeltReset,
            completedText,
            R.id.beltSearch,
            R.id.reconnecting
        )
    }

    private fun reconnected() {
        val completedText = getString(R.string.reconnected)
        animateStep(
            R.id.reconnecting,
            R.id.progressReconnecting,
            R.id.imageReconnected,
            R.id.textReconnect,
            completedText,
            R.id.beltReset,
            R.id.verifyBattery
        )
    }

    private fun batteryVerified() {
        val completedText = getString(R.string.battery_level_validated)
        animateStep(
            R.id.verifyBattery,
            R.id.progressVerifyingBattery,
            R.id.imageBatteryVerified,
            R.id.textVerifyBattery,
            completedText,
            R.id.reconnecting,
            R.id.verifyHeartRate
        )
    }

    private fun heartRateVerified() {
        val completedText = getString(R.string.heart_rate_validated)
        animateStep(
            R.id.verifyHeartRate,
            R.id.progressVerifyingHeartRate,
            R.id.imageHeartRateVerified,
            R.id.textHeartRateVerify,
            completedText,
            R.id.verifyBattery,
            R.id.testPassed
        )
    }

    /**
     * Swaps the spinner for the done image and sets the text at once, then moves the row up under
     * the previous one with a 500 ms ChangeBounds and fades the text from black to dark gray. When
     * the transition ends it shows the next row and moves on to the next queued step.
     */
    private fun animateStep(
        stepLayout: Int,
        progressBar: Int,
        completeImage: Int,
        textView: Int,
        completedText: String,
        aboveLayout: Int,
        nextLayout: Int?
    ) {

        view.findViewById<ProgressBar>(progressBar).visibility = View.INVISIBLE
        view.findViewById<ImageView>(completeImage).visibility = View.VISIBLE
        view.findViewById<TextView>(textView).text = completedText
        val layout = view.findViewById<ConstraintLayout>(R.id.layoutDiagnosticTest)
        // Posted so the constraint change and transition run after the layout has handled the view
        // changes above.
        layout.post {
            val set = ConstraintSet()
            set.clone(layout)

            // Remove the step's vertical constraints
            set.clear(stepLayout, ConstraintSet.TOP)
            set.clear(stepLayout, ConstraintSet.BOTTOM)

            //attach the step's top to the bottom of the layout above it
            set.connect(stepLayout, ConstraintSet.TOP, aboveLayout, ConstraintSet.BOTTOM)

            val transition = ChangeBounds()
            transition.duration = 500
            transition.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                }

                // The head must be removed before animateNextStep, or the same step would be shown
                // again and the queue would not advance.
                override fun onTransitionEnd(transition: Transition) {
                    nextLayout?.let {
                        view.findViewById<ConstraintLayout>(nextLayout).visibility = View.VISIBLE
                    }
                    animationQueue.removeAt(0)
                    animateNextStep()
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }
            })
            TransitionManager.beginDelayedTransition(layout, transition)
            set.applyTo(layout)

            val textAnimation = ObjectAnimator.ofInt(
                view.findViewById<View>(textView),
                "textColor",
                getColor(context, R.color.black),
                getColor(context, R.color.dark_gray)
            )
            // Without ArgbEvaluator the packed colour ints would be interpolated as plain numbers,
            // giving wrong intermediate colours.
            textAnimation.setEvaluator(ArgbEvaluator())
            textAnimation.start()
        }
    }

    /**
     * Same constraint change as animateStep but applied straight away with no transition, used
     * while the view is being created.
     */
    private fun setInitialConstraints(stepLayout: Int, aboveLayout: Int) {
        val layout = view.findViewById<ConstraintLayout>(R.id.layoutDiagnosticTest)
        val set = ConstraintSet()
        set.clone(layout)

        // Remove the step's vertical constraints
        set.clear(stepLayout, ConstraintSet.TOP)
        set.clear(stepLayout, ConstraintSet.BOTTOM)

        //attach the step's top to the bottom of the layout above it
        set.connect(stepLayout, ConstraintSet.TOP, aboveLayout, ConstraintSet.BOTTOM)
        set.applyTo(layout)
    }

    /**
     * Only the first failure is shown; failed is set even when the step number matches no row.
     */
    private fun displayStepFailed(diagnosticTestStep: DiagnosticTestStep) {
        if (!failed) {
            when (diagnosticTestStep.step) {
                1 -> fail(
                    R.id.beltSearch,
                    R.id.progressSearchingForBelt,
                    R.id.imageBeltFound,
                    R.id.textBeltSearch,
                    getFailText(diagnosticTestStep)
                )
                2 -> fail(
                    R.id.beltReset,
                    R.id.progressResettingBelt,
                    R.id.imageBeltReset,
                    R.id.textBeltReset,
                    getFailText(diagnosticTestStep)
                )
                3 -> fail(
                    R.id.reconnecting,
                    R.id.progressReconnecting,
                    R.id.imageReconnected,
                    R.id.textReconnect,
                    getFailText(diagnosticTestStep)
                )
                4 -> fail(
                    R.id.verifyBattery,
                    R.id.progressVerifyingBattery,
                    R.id.imageBatteryVerified,
                    R.id.textVerifyBattery,
                    getFailText(diagnosticTestStep)
                )
                5 -> fail(
                    R.id.verifyHeartRate,
                    R.id.progressVerifyingHeartRate,
                    R.id.imageHeartRateVerified,
                    R.id.textHeartRateVerify,
                    getFailText(diagnosticTestStep)
                )
            }
            failed = true
        }
    }

    /**
     * Codes 103 to 106 pick a message whatever the step; 102 picks a per-step string; 101 has a
     * message only for steps 4 and 5. For example, 102 on step 3 gives timeout_reconnect, while
     * 101 on step 2 gives an empty string.
     */
    private fun getFailText(diagnosticTestStep: DiagnosticTestStep): String {
        val textMessage = when {
            diagnosticTestStep.failReason == 104 -> {
                getString(R.string.test_failed, getString(R.string.bluetooth_must_be_enabled))
            }
            diagnosticTestStep.failReason == 105 -> {
                getString(R.string.test_failed, getString(R.string.location_must_be_enabled))
            }
            diagnosticTestStep.failReason == 106 -> {
                getString(R.string.test_failed, getString(R.string.bluetooth_and_location_must_be_enabled))
            }
            (diagnosticTestStep.failReason == 103) -> {
                // A null failMessage is formatted into test_failed as an empty string.
                getString(R.string.test_failed, diagnosticTestStep.failMessage ?: "")
            }
            (diagnosticTestStep.failReason == 102) && (diagnosticTestStep.step == 1) -> {
                getString(R.string.timeout_discover)
            }
            (diagnosticTestStep.failReason == 102) && (diagnosticTestStep.step == 2) -> {
                getString(R.string.timeout_resetting)
            }
            (diagnosticTestStep.failReason == 102) && (diagnosticTestStep.step == 3) -> {
                getString(R.string.timeout_reconnect)
            }
            (diagnosticTestStep.failReason == 102) && (diagnosticTestStep.step == 4) -> {
                getString(R.string.timeout_validate_battery)
            }
            (diagnosticTestStep.failReason == 102) && (diagnosticTestStep.step == 5) -> {
                getString(R.string.timeout_validate_heart_rate)
            }
            (diagnosticTestStep.failReason == 101) && (diagnosticTestStep.step == 4) -> {
                getString(R.string.test_failed, getString(R.string.battery_too_low))
            }
            (diagnosticTestStep.failReason == 101) && (diagnosticTestStep.step == 5) -> {
                getString(R.string.test_failed, getString(R.string.heart_rate_not_in_range))
            }
            else -> ""
        }
        return textMessage
    }

    /**
     * The first parameter is the failed step's row. The retry button is attached below it, and the
     * image is tinted red before its drawable is replaced so the error icon is shown tinted.
     */
    private fun fail(aboveLayout: Int, progressBar: Int, image: Int, textView: Int, text: String) {
        view.findViewById<ImageView>(image).setImageTintList(
            ColorStateList.valueOf(
                getColor(
                    context,
                    R.color.mainRed
                )
            )
        )
        view.findViewById<ProgressBar>(progressBar).visibility = View.INVISIBLE
        view.findViewById<ImageView>(image).visibility = View.VISIBLE
        view.findViewById<ImageView>(image).setImageDrawable(
            resources.getDrawable(
                R.drawable.baseline_error_outline_black_48,
                null
            )
        )
        view.findViewById<TextView>(textView).text = text
        val layout = view.findViewById<ConstraintLayout>(R.id.layoutDiagnosticTest)
        val set = ConstraintSet()
        set.clone(layout)
        // Only the button's top is cleared, so its other constraints stay as the layout set them.
        set.clear(R.id.buttonRetry, ConstraintSet.TOP)
        set.connect(R.id.buttonRetry, ConstraintSet.TOP, aboveLayout, ConstraintSet.BOTTOM)
        set.applyTo(layout)
        view.findViewById<Button>(R.id.buttonRetry).visibility = View.VISIBLE
    }
}
