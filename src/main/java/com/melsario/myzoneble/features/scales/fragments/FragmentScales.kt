/*
 * Drives a scales screen: a connection status and rotating tips show until a weight arrives. The
 * first weight zooms in an LED-style readout. Once the zoom-in has ended and a first metrics list
 * has come in, the readout shrinks aside while the metrics list and upload button appear. The
 * fragment is handed to observers.attachView and implements the IScalesView display callbacks, and
 * the view models get their observers in onStart and lose them in onStop. The flags initial,
 * zoomInStarted, zoomInFinished and readyToShowMetrics are the state shared between those
 * callbacks and the animation listeners. A ten-second timer reveals a purchase prompt when no
 * weight comes in.
 */
package com.melsario.myzoneble.features.scales.fragments

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Staticts.FragmentType
import com.melsario.myzoneble.Utils.Dp2PxConverter
import com.melsario.myzoneble.Utils.containsArabic
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.Utils.visitMyZoneShop
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.features.scales.ScalesAdapter2
import com.melsario.myzoneble.features.scales.ScalesUploadMetricCallback
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayData
import com.melsario.myzoneble.features.scales.view_models.interfaces.IConnectivityIndicatorViewModel
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesDisplayViewModel
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesResultsAdapterViewModel
import com.melsario.myzoneble.features.scales.view_models.interfaces.IUploadButtonViewModel
import com.melsario.utils.Logger

import javax.inject.Inject

class FragmentScales : NavigationFragmentBase(), IScalesView {

    /**
     * Set by whichever of the zoom-in end or the first metrics delivery reaches animateToMetrics
     * first; the second arrival finds it true and starts the results animation.
     * scalesResultFinished clears it again.
     */
    private var readyToShowMetrics = false

    @Inject
    lateinit var scalesDisplayViewModel: IScalesDisplayViewModel

    @Inject
    lateinit var scalesResultsAdapterViewModel: IScalesResultsAdapterViewModel

    @Inject
    lateinit var uploadButtonViewModel: IUploadButtonViewModel

    @Inject
    lateinit var connectivityIndicatorViewModel: IConnectivityIndicatorViewModel

    /**
     * Receives this fragment through attachView in initialize; onStart and onStop ask it for the
     * observers again, so removal depends on those calls returning the same instances that were
     * added.
     */
    @Inject
    lateinit var observers: IScalesObservers

    /**
     * Written by setWeightDisplay each time it sets text; scalesResultFinished reads it to pick
     * the end value of the side movement.
     */
    private var weightTextIsArabic = false

    /**
     * Forwards each (key, selected) change reported by the adapter to the results view model.
     */
    private val scalesUploadMetricCallback = object : ScalesUploadMetricCallback {
        override fun uploadMetricChanged(metricTypeKeyName: String, selected: Boolean) {
            scalesResultsAdapterViewModel.setUploadMetric(metricTypeKeyName, selected)
        }
    }

    private lateinit var adapter: ScalesAdapter2

    /**
     * True until scalesResultFinished runs; while true, a metrics delivery starts the transition
     * instead of only updating the list.
     */
    private var initial = true
    /**
     * Keeps further weights that arrive before the first zoom-in ends from starting a second one.
     */
    private var zoomInStarted = false
    /**
     * Set when the zoom-in ends; only after that do later weights update the readout.
     */
    private var zoomInFinished = false
    /**
     * Kept only so onDestroyView can cancel them.
     */
    private var zoomInAnimatorSet: AnimatorSet? = null
    private var resultsAnimatorSet: AnimatorSet? = null

    /**
     * One-shot timer: the interval equals the 10 s total, so onTick does nothing and onFinish
     * fires once, 10 s after onViewCreated starts it, unless displayWeight cancels it first.
     */
    private val countDownTimer =
            object : CountDownTimer(10000, 10000) {

                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    try {
                        // The view is read with ?. because the timer can finish after the view is
                        // gone.
                        view?.findViewById<TextView?>(R.id.textPurchaseMz20Scales)?.visibility = View.VISIBLE
                    } catch (e: IllegalStateException) {
                        //no-op
                    }
                }
            }

    override fun getOnBackPressedFragment(): FragmentType {
        // Stops the connectivity view model on back press, in addition to the stop that onStop
        // performs.
        connectivityIndicatorViewModel.onStop()
        return FragmentType.FRAGMENT_NO_TUTORIAL
    }

    /**
     * Injection comes first because the lateinit view models and observers are read right after
     * it; reading one before it is assigned throws UninitializedPropertyAccessException.
     */
    override fun initialize() {
        (activity!!.application as MZApplication).injectScales(this)
        observers.attachView(this)

        super.initialize()
        fakeTopBar.setTitle(R.string.mz_scales)

        // The adapter gets scalesUploadMetricCallback, so its upload selections reach
        // scalesResultsAdapterViewModel.setUploadMetric.
        adapter = ScalesAdapter2(activity!!, scalesUploadMetricCallback)
        zoomInFinished = false
    }

    /**
     * Bound to the looper of the thread that creates the fragment; rotateTip re-posts tipRunner
     * every tipDelay milliseconds until onStop removes it.
     */
    private val tipsTextHandler = Handler()
    private val tipRunner = Runnable { rotateTip() }
    /**
     * Grows without bound; rotateTip takes it modulo the number of tips.
     */
    private var tipDisplayIndex = 0
    private val tipDelay = 3000L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.recyclerMetrics).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // Attaches the fragment's adapter only when the RecyclerView has none, so an adapter
            // already set is kept.
            if (view.findViewById<RecyclerView>(R.id.recyclerMetrics).adapter == null) {
                view.findViewById<RecyclerView>(R.id.recyclerMetrics).adapter = this@FragmentScales.adapter
            }
            isNestedScrollingEnabled = false
        }

        view.findViewById<TextView>(R.id.textPurchaseMz20Scales).setOnClickListener {
            activity!!.visitMyZoneShop()
        }

        // Starts the ten-second wait for a first weight.
        countDownTimer.start()

        view.findViewById<Button>(R.id.buttonUpload).setOnClickListener(UploadClickListener(this, view))

        // Both look widgets up through view, which is non-null from this callback on.
        setUnits()
        setWidgets()
    }

    /**
     * Sizes layoutFinishedBackground to the full screen height in pixels. Assigning layoutParams
     * back makes the view request a new layout, which editing the height field alone does not.
     * scalesResultFinished later shrinks this height from the screen height down to 100 dp.
     */
    private fun setWidgets() {
        view?.findViewById<FrameLayout?>(R.id.layoutFinishedBackground)?.layoutParams?.height =
            getScreenHeight()
        view?.findViewById<FrameLayout?>(R.id.layoutFinishedBackground)?.layoutParams = view?.findViewById<FrameLayout?>(R.id.layoutFinishedBackground)?.layoutParams
    }

    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels

    }

    /**
     * Kilograms unless stored biometrics carry the imperial flag; with no biometrics, kilograms
     * are assumed.
     */
    private fun setUnits() {
        val isKilograms: Boolean
        if (Biometrics.getInstance().get() != null)
            isKilograms = Biometrics.getInstance().get()!!.weightFlag != Biometrics.FLAG_IMPERIAL
        else
            isKilograms = true

        val stringId: Int
        stringId = if (isKilograms) R.string.kilograms_short else R.string.pounds_short

        view?.findViewById<TextView>(R.id.textViewWeightUnits)?.text = getString(stringId)
    }

    override fun onStart() {
        super.onStart()

        scalesDisplayViewModel.determineWeightDisplay()
        scalesResultsAdapterViewModel.determineMetricsDisplay()

        // The same three observers are added on every start and removed in onStop, so they are not
        // attached twice across start/stop cycles.
        scalesResultsAdapterViewModel.addAdapterDataObserver(observers.scaleResultsDisplayDataObserver())
        scalesDisplayViewModel.addDisplayObserver(observers.scalesWeightDisplayObserver())
        connectivityIndicatorViewModel.observeConnectionIndicatorData(observers.connectionIndicatorDataObserver())

        connectivityIndicatorViewModel.startScan()
        connectivityIndicatorViewModel.onStart()
        // Starts the three-second tip loop.
        rotateTip()
    }

    override fun onStop() {
        super.onStop()

        // Undoes onStart. Removing tipRunner stops the loop; rotateTip reads view with !!, which
        // would throw once the view is destroyed.
        connectivityIndicatorViewModel.onStop()
        connectivityIndicatorViewModel.removeConnectionIndicatorDataObserver(observers.connectionIndicatorDataObserver())
        scalesResultsAdapterViewModel.removeAdapterDataObserver(observers.scaleResultsDisplayDataObserver())
        scalesDisplayViewModel.removeDisplayObserver(observers.scalesWeightDisplayObserver())
        tipsTextHandler.removeCallbacks(tipRunner)
    }

    /**
     * The animations go with the view. Cancelling the zoom-in still runs its end callback, which
     * may start the results animation, so that one is cancelled after it.
     */
    override fun onDestroyView() {
        zoomInAnimatorSet?.cancel()
        resultsAnimatorSet?.cancel()
        super.onDestroyView()
    }

    override fun createLayout(): Int {
        return R.layout.fragment_scales
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun displayConnectionTitle(stringResource: Int) {
        view?.findViewById<TextView>(R.id.textViewConnectionStatus)?.text = getString(stringResource)
    }

    override fun displayProgressBar(display: Boolean) {
        // INVISIBLE rather than GONE keeps the bar's space, so the layout around it does not
        // shift.
        view?.findViewById<ProgressBar>(R.id.progressBarConnection)?.visibility = if (display) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The first delivery starts the transition to the metrics list. Later lists replace the items
     * only when they differ (!=) from the current ones.
     */
    override fun displayAllMetrics(scalesResultsDisplayData: List<ScaleResultsDisplayData>) {
        // When the view model says metrics are not to be shown, the delivery is dropped and
        // initial stays true.
        if (scalesResultsAdapterViewModel.shouldMetricsBeDisplayed()) {
            if (initial) {
                adapter.items = scalesResultsDisplayData

                // The list is filled before the transition so it is ready when the RecyclerView
                // becomes visible.
                animateToMetrics(false)
            } else if (adapter.items != scalesResultsDisplayData) {
                adapter.items = scalesResultsDisplayData

            }
        }
    }

    /**
     * Handshake between the zoom-in end and the first metrics delivery. If metrics come first, the
     * flag is set; when the zoom-in ends, both conditions hold and scalesResultFinished(true) runs
     * with a one-second delay. If the zoom-in ends first, it sets the flag, and the metrics
     * delivery then starts scalesResultFinished(false) at once. Synchronized on the fragment, as
     * is displayWeight.
     */
    @Synchronized
    private fun animateToMetrics(delayStart: Boolean) {
        if (readyToShowMetrics && zoomInFinished) {
            scalesResultFinished(delayStart)
        } else {
            readyToShowMetrics = true
        }
    }

    @Synchronized
    override fun displayWeight(weight: String?) {
        // Any weight, even one the view model says not to show, cancels the purchase timer and
        // hides its prompt.
        countDownTimer.cancel()
        view?.findViewById<TextView?>(R.id.textPurchaseMz20Scales)?.visibility = View.GONE
        if (scalesDisplayViewModel.shouldWeightBeDisplayed()) {
            view?.findViewById<TextView?>(R.id.removeShoesLabel)?.visibility = View.GONE
            view?.findViewById<TextView?>(R.id.tipsLabel)?.visibility = View.GONE

            // Only the first weight starts the zoom-in. A null first weight becomes a single
            // space, so setWeightDisplay, which ignores empty text, still fills the readout when
            // the zoom ends. Weights that arrive while the zoom runs are dropped.
            if (initial && !zoomInStarted) {
                zoomInStarted = true
                zoomInScales(
                        weight ?: " "
                )
            } else if (zoomInFinished && view?.findViewById<TextView?>(R.id.textViewWeightBlank) != null) {
                // A null later weight becomes empty text, which setWeightDisplay ignores, so the
                // previous reading stays.
                setWeightDisplay(weight ?: "")
            }
        }
    }

    /**
     * Builds text for a four-position segment-style readout: even indices hold digits, odd indices
     * hold the dot after each digit, and each dot is coloured lit or blank. Empty input changes
     * nothing. Text that contains Arabic characters is shown unchanged, laid out right to left.
     */
    private fun setWeightDisplay(weightOriginal: String) {
        val weightDisplay = view?.findViewById<LinearLayout?>(R.id.layoutWeight)
        val weightDisplayActual = view?.findViewById<TextView?>(R.id.textViewWeightDisplay)
        weightOriginal.takeIf { it.isNotEmpty() }?.run {
            if (!containsArabic(this)) {
                weightTextIsArabic = false

                // Four digit positions; the code assumes the input has no more digits than this,
                // since blanks - digitsCount feeds repeat and position indexes the array.
                val blanks = 4

                // Commas are read as decimal points, so "72,5" and "72.5" give the same readout.
                val f = replace(",", ".")
                val decimalPointIndex = BooleanArray(blanks)

                // walking from the right, a period lights the dot after the digit at the current position
                var position = blanks - 1
                // For "72.5": '5' moves position to 2, '.' marks decimalPointIndex[2], and '2' and
                // '7' move it to 1 and then 0. The digits sit right-aligned in positions 1 to 3,
                // with the dot lit after '2'.
                for (i in f.length - 1 downTo 0)
                    if (f[i] == '.') {
                        decimalPointIndex[position] = true
                    } else if (Character.isDigit(f[i])) {
                        position--
                    }

                val digitsCount = f.count { Character.isDigit(it) }

                // Empty leading positions become space-plus-dot pairs; three digits leave one
                // pair, " .".
                val blankString = StringBuilder(" .".repeat(blanks - digitsCount))

                // Every character except the last is followed by a dot slot. Periods are skipped
                // because their place is already in decimalPointIndex, so "72.5" gives " .7.2."
                // and then the final '5' is added, giving " .7.2.5".
                f.dropLast(1).forEach { char ->
                    if (char != '.') {
                        blankString.append("$char.")
                    }
                }
                blankString.append(f[f.length - 1])

                val spannableString = SpannableString(blankString)

                // Even indices are digits and are always lit. An odd index is the dot of position
                // (it - 1) / 2. For " .7.2.5", indices 1 and 3 stay blank, and index 5 maps to
                // position 2, which is lit.
                repeat(spannableString.length) {
                    if (it % 2 == 0) {
                        val color =
                            ForegroundColorSpan(activity!!.getColor(R.color.scales_led_displayed))
                        spannableString.setSpan(color, it, it + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        if (decimalPointIndex[(it - 1) / 2]) {
                            val color = ForegroundColorSpan(activity!!.getColor(R.color.scales_led_displayed))
                            spannableString.setSpan(color, it, it + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        } else {
                            val color = ForegroundColorSpan(activity!!.getColor(R.color.scales_led_blank))
                            spannableString.setSpan(color, it, it + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }

                    }
                }

                // Forced left to right so the digit order matches the dot positions computed
                // above.
                weightDisplay?.layoutDirection = View.LAYOUT_DIRECTION_LTR
                weightDisplayActual?.text = spannableString
            } else {
                weightTextIsArabic = true
                weightDisplay?.layoutDirection = View.LAYOUT_DIRECTION_RTL
                // Pads on the right with spaces to five characters.
                val result = weightOriginal + " ".repeat(5 - weightOriginal.length)
                weightDisplayActual?.text = result
            }

        }
    }

    /**
     * Zoom-in: the value goes from 2 to 8 over two seconds and every size is derived from it.
     * Meanwhile the connection status and feet overlay fade out and the finished background fades
     * in, all started together. The end listener writes the weight captured at the start and then
     * enters the animateToMetrics handshake.
     */
    private fun zoomInScales(weight: String) {
        val feetView = view?.findViewById<ImageView?>(R.id.scalesFeetOverlay)
        val weightDisplay = view?.findViewById<LinearLayout?>(R.id.layoutWeight)
        val weightDisplayUnits = view?.findViewById<TextView?>(R.id.textViewWeightUnits)
        val connectionTitle = view?.findViewById<TextView?>(R.id.textViewConnectionStatus)


        val zoomIn = ValueAnimator.ofFloat(2f, 8f).apply {
            duration = 2000
        }

        zoomIn.addUpdateListener { valueAnimator ->
            val layoutBackground = view?.findViewById<ImageView?>(R.id.layoutScalesBackground)
            val params = layoutBackground?.layoutParams

            // Background square at 100 dp per unit: 200 dp at the start, 800 dp at the end.
            params?.height =
                    Dp2PxConverter.convertDpToPixel(100 * valueAnimator.animatedValue as Float, activity).toInt()
            params?.width =
                    Dp2PxConverter.convertDpToPixel(100 * valueAnimator.animatedValue as Float, activity).toInt()
            layoutBackground?.layoutParams = params


            val paramsFoot = feetView?.layoutParams
            // The feet overlay takes the same pixel size so it stays aligned with the background.
            paramsFoot?.height = params!!.height
            paramsFoot?.width = params!!.width
            feetView?.layoutParams = paramsFoot

            // The cast requires layoutWeight to sit directly in a ConstraintLayout. The top margin
            // is 4 dp per unit, growing from 8 to 32 dp, with fixed 16 dp sides.
            val paramsWeight = weightDisplay?.layoutParams as ConstraintLayout.LayoutParams
            paramsWeight.setMargins(
                    Dp2PxConverter.convertDpToPixel(16f, activity).toInt(),
                    Dp2PxConverter.convertDpToPixel(
                        4 * valueAnimator.animatedValue as Float,
                            activity
                    ).toInt(),
                    Dp2PxConverter.convertDpToPixel(16f, activity).toInt(),
                    0
            )
            weightDisplay.layoutParams = paramsWeight

            val padding =
                    Dp2PxConverter.convertDpToPixel(
                        2 * valueAnimator.animatedValue as Float,
                            activity
                    ).toInt()
            // Vertical padding is 2 dp per unit (4 to 16 dp); horizontal padding is half of that.
            weightDisplay.setPadding(padding / 2, padding, padding / 2, padding)

            (view?.findViewById<TextView?>(R.id.textViewWeightBlank))?.textSize =
                    10 * (valueAnimator.animatedValue as Float)
            (view?.findViewById<TextView?>(R.id.textViewWeightDisplay))?.textSize =
                    10 * (valueAnimator.animatedValue as Float)

            // textSize is set in sp: the two digit layers go from 20 to 80 sp and the units from 9
            // to 36 sp.
            weightDisplayUnits?.textSize = ((valueAnimator.animatedValue as Float) * 4.5).toFloat()

            weightDisplayUnits?.setPadding(
                    Dp2PxConverter.convertDpToPixel(4f, activity).toInt(),
                    Dp2PxConverter.convertDpToPixel(
                        (3f) * valueAnimator.animatedValue as Float,
                            activity
                    ).toInt(),
                    0,
                    0
            )
        }

        zoomIn.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // Dims the blank digit layer unless the text is Arabic, and lights the units
                // label.
                if (!containsArabic(weight))
                    view?.findViewById<TextView?>(R.id.textViewWeightBlank)?.setTextColor(
                            activity!!.getColor(
                                    R.color.scales_led_blank
                            )
                    )
                weightDisplayUnits?.setTextColor(activity!!.getColor(R.color.scales_led_displayed))

                // Writes the weight captured when the zoom started; readings that arrived
                // meanwhile were not kept.
                setWeightDisplay(weight)

                // Set before animateToMetrics so the handshake sees it. If metrics arrived
                // earlier, this call starts the results animation with a one-second delay.
                zoomInFinished = true
                animateToMetrics(true)
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {}
        })

        // Runs from 1 s to 2 s, so the status, progress bar and feet finish fading exactly as the
        // zoom ends.
        val connectionFadeOut = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 1000
            addUpdateListener { valueAnimator ->
                view?.findViewById<ProgressBar?>(R.id.progressBarConnection)?.alpha =
                        valueAnimator.animatedValue as Float
                connectionTitle?.alpha = valueAnimator.animatedValue as Float
                feetView?.alpha = valueAnimator.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {

                    // GONE after fading, so the hidden views stop taking layout space.
                    view?.findViewById<ProgressBar?>(R.id.progressBarConnection)?.visibility = View.GONE
                    connectionTitle?.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })

            startDelay = 1000
        }

        // Raises the layoutFinishedBackground alpha from 0 to 1 during the first second.
        val blankFadeOut = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            addUpdateListener { valueAnimator ->

                view?.findViewById<FrameLayout?>(R.id.layoutFinishedBackground)?.alpha =
                        valueAnimator.animatedValue as Float
            }
        }

        zoomInAnimatorSet = AnimatorSet().apply {
            playTogether(zoomIn, connectionFadeOut, blankFadeOut)
            start()
        }
    }

    /**
     * Starts the transition to results. It clears initial and readyToShowMetrics so it runs only
     * once, shows the metrics list and plays five animations together, optionally after a
     * one-second start delay.
     */
    private fun scalesResultFinished(delayStart: Boolean) {
        Logger.log_scale("scalesResultsFinished")
        initial = false
        readyToShowMetrics = false

        view?.findViewById<RecyclerView?>(R.id.recyclerMetrics)?.visibility = View.VISIBLE

        // Continues from the zoom-in's end value of 8 down to 5: the background shrinks from 800
        // to 500 dp, the digits from 80 to 50 sp and the top margin from 32 to 20 dp.
        val zoomOut = ValueAnimator.ofFloat(8f, 5f)

        val weightDisplay = view?.findViewById<LinearLayout?>(R.id.layoutWeight)
        val weightDisplayUnits = view?.findViewById<TextView?>(R.id.textViewWeightUnits)
        val backgroundImage = view?.findViewById<ImageView?>(R.id.layoutScalesBackground)
        val layoutScales = view?.findViewById<ConstraintLayout?>(R.id.layoutScales)
        val finishedBackground = view?.findViewById<FrameLayout?>(R.id.layoutFinishedBackground)
        val uploadButton = view?.findViewById<Button?>(R.id.buttonUpload)


        zoomOut.duration = 1000
        zoomOut.addUpdateListener { valueAnimator ->

            val padding = Dp2PxConverter.convertDpToPixel(2 * (valueAnimator.animatedValue as Float), activity).toInt()
            weightDisplay?.setPadding(padding / 2, padding, padding / 2, padding)

            (view?.findViewById<TextView?>(R.id.textViewWeightBlank))?.textSize = 10 * (valueAnimator.animatedValue as Float)
            (view?.findViewById<TextView?>(R.id.textViewWeightDisplay))?.textSize = 10 * (valueAnimator.animatedValue as Float)
            weightDisplayUnits?.textSize = ((valueAnimator.animatedValue as Float) * 4.5).toFloat()
            weightDisplayUnits?.setPadding(Dp2PxConverter.convertDpToPixel(4f, activity).toInt(), Dp2PxConverter.convertDpToPixel((3f) * valueAnimator.animatedValue as Float, activity).toInt(), 0, 0)

            // The same ConstraintLayout cast as in the zoom-in applies here.
            val paramsWeight = weightDisplay!!.layoutParams as ConstraintLayout.LayoutParams
            paramsWeight.setMargins(Dp2PxConverter.convertDpToPixel(16f, activity).toInt(), Dp2PxConverter.convertDpToPixel(4 * valueAnimator.animatedValue as Float, activity).toInt(), Dp2PxConverter.convertDpToPixel(16f, activity).toInt(), 0)
            weightDisplay.layoutParams = paramsWeight


            backgroundImage?.layoutParams?.width =
                    Dp2PxConverter.convertDpToPixel(100 * valueAnimator.animatedValue as Float, activity).toInt()
            backgroundImage?.layoutParams?.height =
                    Dp2PxConverter.convertDpToPixel(100 * valueAnimator.animatedValue as Float, activity).toInt()

            backgroundImage?.layoutParams = backgroundImage?.layoutParams

        }

        // End value 0 for ordinary text and 1 when the last readout was Arabic. The value runs
        // from 0.5 to that end and is passed to ScalesMoveUpdateListener.
        val targetAngle = if (weightTextIsArabic) 1f else 0f
        val moveToSide = ValueAnimator.ofFloat(0.5f, targetAngle).apply {
            duration = 1000
        }

        moveToSide.addUpdateListener(ScalesMoveUpdateListener(layoutScales))

        // Runs from 0.5 s to 1.5 s and hands a 1 → 0 value to ScalesBackgroundFadeUpdateListener
        // for backgroundImage.
        val fadeOutResult = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 1000
            addUpdateListener( ScalesBackgroundFadeUpdateListener(backgroundImage) )
            startDelay = 500
        }

        // Starts at the screen height in dp, which matches the pixel height set in setWidgets, and
        // decelerates to 100 dp over 1.5 s. For 1920 px at density 3.0, that is 640 dp down to 100
        // dp.
        val widthReductionToButton = ValueAnimator.ofFloat(getScreenHeight() / resources.displayMetrics.density,100f).apply {
            duration = 1500
            interpolator = DecelerateInterpolator()
        }

        (widthReductionToButton).addUpdateListener { valueAnimator ->
            val layoutParams = finishedBackground?.layoutParams
            layoutParams?.height = Dp2PxConverter.convertDpToPixel(valueAnimator.animatedValue as Float, activity).toInt()
                finishedBackground?.layoutParams = layoutParams
            }

        // Made visible at zero alpha; the 0 → 1 value goes to UploadButtonFadeUpdateListener from
        // 1 s to 2 s.
        uploadButton?.alpha = 0f
        uploadButton?.visibility = View.VISIBLE
        val uploadButtonFadeIn = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(UploadButtonFadeUpdateListener(uploadButton))

            duration = 1000
            startDelay = 1000
        }

        resultsAnimatorSet = AnimatorSet().apply {
            // delayStart is true when the zoom-in end triggered this call, which holds the results
            // back one more second.
            if (delayStart) {
                startDelay = 1000
            }
            play(zoomOut).with(moveToSide).with(uploadButtonFadeIn).with(fadeOutResult).with(widthReductionToButton)
            start()
        }
    }

    /**
     * Shows a fixed prefix plus one of four tips, then posts itself again after three seconds. For
     * example, tipDisplayIndex 5 gives 5 % 4 = 1, the second tip.
     */
    private fun rotateTip() {
        val tips = listOf(
                getString(R.string.scales_tip_one),
                getString(R.string.scales_tip_two),
                getString(R.string.scales_tip_three),
                getString(R.string.scales_tip_four)
        )

        val index = tipDisplayIndex % tips.size
        val selectedTip = tips[index]

        val tipLabel = view!!.findViewById<TextView>(R.id.tipsLabel)
        tipLabel.text = getString(R.string.for_most_consistent_results) + "\n" + selectedTip

        tipDisplayIndex++
        tipsTextHandler.postDelayed(tipRunner, tipDelay)
    }
}
