/*
 * Shows a cardiovascular fitness result as an animated circular gauge with a rating number, a
 * rating string and an age equivalent. Child views are bound and the view model injected in
 * onFinishInflate, and onStart and onStop subscribe and unsubscribe the result observer, so they
 * should be called in pairs. Each non-null result cancels the previous animators and starts five
 * ValueAnimators at once, relying on start delays to run them in order: the gauge sweeps to the
 * rating and overshoots, then the labels slide and fade in, then the accuracy info fades in. Gauge
 * and number colour come from interpolating between angle keyframes.
 */
package com.melsario.myzoneble.features.fitness_test.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.fitness_test.live_data.CardiovascularFitness
import com.melsario.myzoneble.features.fitness_test.view_model.ICardiovascularFitnessViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class CardiovascularFitnessView : ConstraintLayout
{
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Set only in onFinishInflate, so onStart must not run before inflation finishes.
    @Inject lateinit var viewModel: ICardiovascularFitnessViewModel

    private lateinit var titleLabel: TextView
    private lateinit var ratingValueLabel: TextView
    private lateinit var ratingStringLabel: TextView
    private lateinit var ageEquivTitleLabel: TextView
    private lateinit var ageEquivValueLabel: TextView
    private lateinit var progressView: FitnessCircularProgressView
    private lateinit var islandView: CardView
    private lateinit var accuracyInfo: View

    // Keeps the last result's animators so a newer result can cancel them before starting its own.
    private var activeValueAnimators: List<ValueAnimator>? = null

    // Duration of a full 360° sweep; shorter ratings get a proportionally shorter sweep.
    private val maxAnimationDuration = 4000L
    private val textUpAnimationDuration = 750L
    private val textUpDelay = 300L
    private val infoTextDelay = 750L
    private val infoTextDuration = 500L

    override fun onFinishInflate()
    {
        super.onFinishInflate()

        MZApplication.getMZApplication().fragmentEffortComponent.inject(this)

        titleLabel = findViewById(R.id.title)
        ratingValueLabel = findViewById(R.id.ratingValue)
        ratingStringLabel = findViewById(R.id.ratingString)
        ageEquivTitleLabel = findViewById(R.id.ageEquivTitle)
        ageEquivValueLabel = findViewById(R.id.ageEquivValue)
        progressView = findViewById(R.id.progressBar)
        islandView = findViewById(R.id.island)
        accuracyInfo = findViewById(R.id.accuracyInfo)
    }

    fun onStart()
    {
        viewModel.observeCardiovascularFitnessResult(resultObserver)

        // Labels start hidden until the fade-in animator reveals them.
        ratingStringLabel.alpha = 0f
        ageEquivValueLabel.alpha = 0f

        accuracyInfo.setOnClickListener {
            viewModel.didTapAccuracyInfo()
        }
    }

    fun onStop()
    {
        viewModel.unobserveCardiovascularFitnessResult(resultObserver)
    }

    fun triggerAnimation()
    {
        // Pushes a fixed sample result through the same animation path as observed results.
        onCardiovascularFitnessResult(CardiovascularFitness(26, R.string.good, 55))
    }

    // Null results are dropped here and again in onCardiovascularFitnessResult.
    private var resultObserver: Observer<CardiovascularFitness?> = Observer<CardiovascularFitness?> { it?.let { result -> onCardiovascularFitnessResult(result) } }
    private fun onCardiovascularFitnessResult(result: CardiovascularFitness?)
    {
        if (result == null) return

        // Without cancelling, old animators would keep writing angle, text, translation and alpha
        // over the new ones.
        activeValueAnimators?.forEach { it.cancel() }
        activeValueAnimators = null

        accuracyInfo.alpha = 0f
        ratingStringLabel.alpha = 0f
        ageEquivValueLabel.alpha = 0f

        // Shifts relative to the current offset; once textAnimator starts it sets translationY
        // absolutely.
        ratingStringLabel.translationY -= ratingStringLabel.height
        ageEquivValueLabel.translationY -= ageEquivValueLabel.height

        ageEquivValueLabel.text = result.ageEquivalent.toString()
        ratingStringLabel.text = resources.getString(result.ratingStringRes)

        // Rating is a percentage of a full circle, e.g. 26 gives 93.6°.
        val finalResultAngle = result.rating / 100f * 360f

        // For 93.6°, 4000 × 0.26 = 1040 ms in total.
        val animationDuration = maxAnimationDuration * (finalResultAngle / 360f)

        // Takes the first half of the sweep time, 520 ms for rating 26, driving progress from 0 to
        // 1.
        val angleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = (animationDuration * 0.5f).toLong()
            interpolator = PathInterpolator(0.137f, 0.387f, 0.63f, 0.827f)
            addUpdateListener { updateValuesForProgress(this.animatedValue as Float, result) }
        }

        // Starts as the sweep ends and spends the other half going to 110% of the rating and back.
        val overRotateAnimator = ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
            interpolator = PathInterpolator(0.137f, 0.387f, 0.63f, 0.872f)
            duration = (animationDuration * 0.5).toLong()
            startDelay = angleAnimator.duration
            addUpdateListener { updateValuesForProgress(this.animatedValue as Float, result) }
        }

        // Starts 300 ms after the whole sweep (1340 ms for rating 26) and moves the labels from
        // 0.55 of their height below their place up to rest.
        val textAnimator = ValueAnimator.ofFloat(0.55f, 0.0f).apply {
            interpolator = PathInterpolator(0f, 0f, 0.25f, 1f)
            duration = textUpAnimationDuration
            startDelay = animationDuration.toLong() + textUpDelay
            addUpdateListener {
                ratingStringLabel.translationY = { (it.animatedValue as Float) * ratingStringLabel.height }()
                ageEquivValueLabel.translationY = { (it.animatedValue as Float) * ageEquivValueLabel.height }()
            }
        }

        val textAlphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = PathInterpolator(0.55f, 0f, 1f, 1f)
            // Half of 750 ms, so the fade finishes in 375 ms while the slide continues.
            duration = (textUpAnimationDuration * 0.5f).roundToLong()
            startDelay = textAnimator.startDelay
            addUpdateListener {
                ratingStringLabel.alpha = it.animatedValue as Float
                ageEquivValueLabel.alpha = it.animatedValue as Float
            }
        }

        val accuracyInfoFadeInAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = infoTextDuration
            // Begins 750 ms after the labels start moving and lasts 500 ms.
            startDelay = textAnimator.startDelay + infoTextDelay
            addUpdateListener { accuracyInfo.alpha = it.animatedValue as Float }
        }

        angleAnimator.start()
        overRotateAnimator.start()
        textAnimator.start()
        textAlphaAnimator.start()
        accuracyInfoFadeInAnimator.start()

        activeValueAnimators = listOf(angleAnimator, overRotateAnimator, textAnimator, textAlphaAnimator, accuracyInfoFadeInAnimator)
    }

    private fun updateValuesForProgress(progress: Float, result: CardiovascularFitness)
    {
        // During the overshoot progress exceeds 1, so angle and number pass the rating, e.g. 26 ×
        // 1.1 = 28.6, shown as 29.
        val angle = result.rating / 100f * 360f * progress
        val color = colorForAngle(angle)

        ratingValueLabel.text = { result.rating * progress }().roundToInt().toString()
        ratingValueLabel.setTextColor(color)

        progressView.angle = angle
        progressView.color = color
    }

    // Angles in degrees; colour is flat red up to 45° and flat purple from 342°.
    private val colorKeyframes = listOf(
            ColorKeyframe(0f, Color.rgb(231, 11 , 25)),
            ColorKeyframe(45f, Color.rgb(231, 11 , 25)),
            ColorKeyframe(135f, Color.rgb(231, 108, 39 )),
            ColorKeyframe(225f, Color.rgb(30 , 193, 92 )),
            ColorKeyframe(342f, Color.rgb(94 , 32 , 178)),
            ColorKeyframe(360f, Color.rgb(94 , 32 , 178)))

    data class ColorKeyframe(val angle: Float, @ColorInt val color: Int)

    // Linearly interpolates the colour between the last keyframe below the angle and the one after it
    @ColorInt
    private fun colorForAngle(angle: Float): Int
    {
        // Default pair for angles at or below 0, where progress is at most 0, giving the first
        // colour at exactly 0.
        var firstKeyframe = colorKeyframes[0]
        var secondKeyframe = colorKeyframes[1]

        (0 until colorKeyframes.size - 1).map { colorKeyframes[it] to colorKeyframes[it + 1] }.lastOrNull { angle > it.first.angle }?.let {
            firstKeyframe = it.first
            secondKeyframe = it.second
        }

        // For 93.6° the pair is 45–135, so progress is 48.6 / 90 = 0.54; above 360° the last pair
        // has equal colours, so extrapolating keeps purple.
        val progress = (angle - firstKeyframe.angle) / (secondKeyframe.angle - firstKeyframe.angle)

        val firstColor = rgbComponents(firstKeyframe.color)
        val secondColor = rgbComponents(secondKeyframe.color)

        // With progress 0.54, green is 11 + 97 × 0.54 ≈ 63 and blue is 25 + 14 × 0.54 ≈ 33, while
        // red stays 231.
        val components = (firstColor zip secondColor).map { { it.first + (it.second - it.first) * progress }().roundToInt() }

        return color(components)
    }

    // Extracts red, green and blue as 0–255 values and discards alpha.
    private fun rgbComponents(@ColorInt color: Int): List<Int> =
        listOf(
                color and 0xFF0000 shr 16,
                color and 0xFF00 shr 8,
                color and 0xFF
        )

    // Rebuilds an ARGB int with alpha forced to 255.
    @ColorInt
    private fun color(rgbComponents: List<Int>): Int =
    (0xFF shl 24) or
            (rgbComponents[0] shl 16) or
            (rgbComponents[1] shl 8) or
            (rgbComponents[2])
}
