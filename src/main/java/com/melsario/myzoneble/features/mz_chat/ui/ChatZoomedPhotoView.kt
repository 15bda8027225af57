/*
 * A full-screen photo viewer that grows a chat thumbnail into the whole layout, supports
 * pinch-zoom, panning and an upward drag to dismiss, and shrinks the photo back onto the thumbnail
 * on exit. presentAnimated copies the thumbnail's drawable into two views: transitionImageView is
 * pinned by constraints over the thumbnail and stretched by a ChangeBounds transition, then the
 * interactive imageView replaces it. Touches on the frame feed a scale detector and a gesture
 * detector, whose callbacks share the flags scaleInProgress, dismissScrollInProgress and didFling;
 * onGestureEnd reads them on finger lift to either spring back or call hideAnimated. hideAnimated
 * reverses the path, first copying imageView's current translation and scale onto
 * transitionImageView so the exit starts from where the image was left. onFinishInflate must run
 * before any other method, since it binds every lateinit view.
 */
package com.melsario.myzoneble.features.mz_chat.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.ChangeScroll
import androidx.transition.ChangeTransform
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.ScreenSizeUtil
import java.lang.ref.WeakReference
import java.util.UUID

class ChatZoomedPhotoView : ConstraintLayout, ScaleGestureDetector.OnScaleGestureListener, GestureDetector.OnGestureListener {

	companion object {
		/**
		 * Dismiss progress below which releasing an upward drag springs back instead of closing;
		 * since progress is upward travel over half the frame height, 0.35 means the image rose
		 * 17.5% of the frame.
		 */
		const val DISMISS_PROGRESS_THRESH = 0.35f
		/**
		 * Milliseconds shared by the enter and exit transitions, the bar fades and the
		 * spring-back.
		 */
		const val TRANSITION_DURATION = 500L
	}

	private lateinit var backButton : View
	/**
	 * Receives the pinch scale and drag translation; kept GONE while transitionImageView is
	 * animating.
	 */
	private lateinit var imageView : ImageView
	private lateinit var transitionImageView : ImageView
	private lateinit var imageFrame : FrameLayout
	private lateinit var bottomBar : View
	private lateinit var topBar : View
	private lateinit var background : View
	/**
	 * Top bar, bottom bar and background, whose alpha follows the enter fade, the dismiss drag and
	 * the exit fade together.
	 */
	private lateinit var fadeViews : List<View>
	private lateinit var scaleGestureDetector : ScaleGestureDetector
	private lateinit var dragGestureDetector : GestureDetector
	/**
	 * Random until presentAnimated sets it; handed to the save and attach callbacks.
	 */
	private var imageId = UUID.randomUUID().toString()
	private var dismissScrollInProgress = false
	private var scaleInProgress = false
	private var didFling = false
	/**
	 * Accumulated pinch scale, kept apart from imageView.scaleX because the dismiss drag writes
	 * scaleX directly.
	 */
	private var imageScaleFactor = 1f
	/**
	 * Held weakly; every read goes through get()?, so if the thumbnail is gone the constraint
	 * steps and the visibility restore are skipped.
	 */
	private var originImageView = WeakReference<ImageView?>(null)
	private lateinit var attachButton : View
	private lateinit var saveButton : View
	private lateinit var titleLabel : TextView
	private lateinit var subtitleLabel : TextView
	private lateinit var attachLabel : TextView
	private lateinit var saveLabel : TextView
	/**
	 * Called with the zoomed imageView and imageId when the attach button or label is tapped;
	 * while null those taps do nothing.
	 */
	var attachCallback : ((ImageView, String) -> Unit)? = null
	var saveCallback : ((ImageView, String) -> Unit)? = null

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	override fun onFinishInflate() {
		super.onFinishInflate()
		transitionImageView = findViewById(R.id.transitionImageView)
		imageView = findViewById(R.id.zoomedPhotoImageView)
		backButton = findViewById(R.id.backButton)
		imageFrame = findViewById(R.id.zoomedPhotoFrame)
		bottomBar = findViewById(R.id.bottomBarBackground)
		topBar = findViewById(R.id.topBarBackground)
		background = findViewById(R.id.zoomedPhotoBackground)
		attachButton = findViewById(R.id.attachButton)
		saveButton = findViewById(R.id.saveButton)
		titleLabel = findViewById(R.id.titleLabel)
		subtitleLabel = findViewById(R.id.subtitleLabel)
		attachLabel = findViewById(R.id.attachLabel)
		saveLabel = findViewById(R.id.saveLabel)

		fadeViews = listOf(topBar, bottomBar, background)
		scaleGestureDetector = ScaleGestureDetector(context, this)
		dragGestureDetector = GestureDetector(context, this)

		backButton.setOnClickListener { hideAnimated() }
		// Both detectors see every event, and returning true keeps the frame receiving the rest of
		// the stream. The detectors run before the ACTION_UP check, so onFling has already set
		// didFling when onGestureEnd reads it.
		imageFrame.setOnTouchListener { _, event ->
			scaleGestureDetector.onTouchEvent(event)
			dragGestureDetector.onTouchEvent(event)

			if (event.action == MotionEvent.ACTION_UP) {
				onGestureEnd()
			}

			return@setOnTouchListener true
		}
		// Button and label trigger the same callback.
		saveButton.setOnClickListener { saveCallback?.invoke(imageView, imageId) }
		saveLabel.setOnClickListener { saveCallback?.invoke(imageView, imageId) }
		attachButton.setOnClickListener { attachCallback?.invoke(imageView, imageId) }
		attachLabel.setOnClickListener { attachCallback?.invoke(imageView, imageId) }
	}

	/**
	 * Must be given a thumbnail that is laid out, because its window position and size become the
	 * copy's starting bounds.
	 */
	fun presentAnimated(originImageView: ImageView, imageId : String) {
		this.originImageView = WeakReference(originImageView)
		this.imageId = imageId

		// Clears zoom and pan left over from the previous viewing.
		resetImageView()
		imageView.setImageDrawable(originImageView.drawable)
		transitionImageView.setImageDrawable(originImageView.drawable)

		imageView.visibility = View.GONE
		transitionImageView.alpha = 1f
		this.visibility = View.VISIBLE
		// The thumbnail is hidden so only the moving copy is seen; hideAnimated makes it visible
		// again when the return transition ends.
		originImageView.visibility = View.INVISIBLE

		for(view in fadeViews) {
			view.alpha = 0f
		}

		val alphaAnim = ObjectAnimator.ofFloat(0f, 1f)
		alphaAnim.duration = TRANSITION_DURATION
		alphaAnim.addUpdateListener {
			for(view in fadeViews) {
				view.alpha = it.animatedValue as Float
			}
		}

		val transition = ChangeBounds()
		transition.interpolator = AccelerateDecelerateInterpolator()
		transition.duration = TRANSITION_DURATION
		transition.addListener(object : Transition.TransitionListener {
			// Once the copy fills the layout, the interactive imageView, which fills the frame, is
			// shown in its place.
			override fun onTransitionEnd(transition: Transition) {
				transitionImageView.visibility = View.GONE
				imageView.visibility = View.VISIBLE
			}

			override fun onTransitionResume(transition: Transition) {
			}

			override fun onTransitionPause(transition: Transition) {
			}

			override fun onTransitionCancel(transition: Transition) {
			}

			override fun onTransitionStart(transition: Transition) {
			}

		})

		// Start constraints are applied now and the transition is begun in a posted runnable, so
		// the thumbnail-sized layout can be measured before the transition records its starting
		// bounds.
		setStartConstraints()
		post {
			TransitionManager.beginDelayedTransition(this, transition)
			setEndConstraints()
			alphaAnim.start()
		}
	}

	/**
	 * Reached from the back button and from a released dismiss drag.
	 */
	fun hideAnimated() {
		val fadeViewList = listOf(topBar, bottomBar, background)

		imageView.visibility = View.GONE
		transitionImageView.visibility = View.VISIBLE

		// Fading from the background's current alpha lets a half-faded dismiss drag continue
		// without a jump.
		val origAlpha = background.alpha
		val alphaAnim = ObjectAnimator.ofFloat(origAlpha, 0f)
		alphaAnim.duration = TRANSITION_DURATION

		alphaAnim.addUpdateListener {
			val value = it.animatedValue as Float
			for(view in fadeViewList) {
				view.alpha = value
			}
		}

		// Runs after the shape transition: a 100 ms fade of the copy, then the whole viewer is set
		// GONE over the already visible thumbnail.
		val imageViewOpacityFadeOut = ObjectAnimator.ofFloat(1f, 0f).apply {
			addListener(object : Animator.AnimatorListener {
				override fun onAnimationRepeat(animation: Animator) {
				}

				override fun onAnimationEnd(animation: Animator) {
					this@ChatZoomedPhotoView.visibility = View.GONE
				}

				override fun onAnimationCancel(animation: Animator) {
				}

				override fun onAnimationStart(animation: Animator) {
				}

			})

			duration = 100
			addUpdateListener {
				transitionImageView.alpha = it.animatedValue as Float
			}
		}

		// ChangeTransform animates the scale and translation set by the return constraints back to
		// identity while ChangeBounds moves the bounds.
		val transition = TransitionSet().apply {
			interpolator = AccelerateDecelerateInterpolator()
			duration = TRANSITION_DURATION
			addTransition(ChangeBounds())
			addTransition(ChangeScroll())
			addTransition(ChangeTransform())
			addListener(object : Transition.TransitionListener {
				override fun onTransitionEnd(transition: Transition) {
					originImageView.get()?.visibility = View.VISIBLE
					imageViewOpacityFadeOut.start()
				}

				override fun onTransitionResume(transition: Transition) {
				}

				override fun onTransitionPause(transition: Transition) {
				}

				override fun onTransitionCancel(transition: Transition) {
				}

				override fun onTransitionStart(transition: Transition) {
				}

			})
		}

		// The copy starts full-size with imageView's current transform, so it appears exactly
		// where the zoomed or dragged image was.
		setStartConstraintsForReturn()
		post {
			TransitionManager.beginDelayedTransition(this, transition)
			setEndConstraintsForReturn()
			alphaAnim.start()
		}
	}

	fun setText(title: String, subtitle : String) {
		titleLabel.text = title
		subtitleLabel.text = subtitle
	}

	/**
	 * A pinch cancels any dismiss drag, so scaling wins over dismissing.
	 */
	override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
		scaleInProgress = true
		dismissScrollInProgress = false
		return true
	}

	override fun onScaleEnd(detector: ScaleGestureDetector?) {
		scaleInProgress = false
	}

	override fun onScale(detector: ScaleGestureDetector?): Boolean {
		detector ?: return false
		if (dismissScrollInProgress) {
			return false
		}
		// Example: 4 × 1.5 = 6 is clamped to 5, and 1 × 0.8 = 0.8 is clamped to 1, so the image
		// never shrinks below its fitted size.
		imageScaleFactor *= detector.scaleFactor
		imageScaleFactor = Math.max(1f, Math.min(imageScaleFactor, 5f))
		imageView.scaleX = imageScaleFactor
		imageView.scaleY = imageScaleFactor

		val imageLoc = intArrayOf(0, 0)
		imageView.getLocationInWindow(imageLoc)
		return true
	}

	override fun onDown(e: MotionEvent?): Boolean {
		return false
	}

	override fun onShowPress(e: MotionEvent?) {
	}

	override fun onLongPress(e: MotionEvent?) {
	}

	override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
		// Only an upward fling faster than 1000 pixels per second counts; it lets a quick flick
		// dismiss below the progress threshold.
		didFling = velocityY < -1000
		return true
	}

	override fun onSingleTapUp(e: MotionEvent?): Boolean {
		return false
	}

	override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
		if (scaleInProgress) {
			return false
		}
		// Translation is applied first and then limited by whichever branch follows.
		imageView.translationX = imageView.translationX - distanceX
		imageView.translationY = imageView.translationY - distanceY

		// Unzoomed image (or a drag already underway) is dragged upwards to dismiss, shrinking and fading the bars
		if ((imageView.scaleX > 0.99f && imageView.scaleX < 1.01f) || dismissScrollInProgress) {
			dismissScrollInProgress = true
			// Held at or above zero, so dragging down never moves the image below its rest
			// position and progress only counts upward travel.
			imageView.translationY = Math.min(0f, imageView.translationY)
			val progress = getDismissScrollProgress()
			// Shrinks with progress: 0 gives 1, 0.5 gives 1 - (1 - 1/3) × 0.5 ≈ 0.67, and 1 gives
			// 1 - 0.8 × 0.5 = 0.6.
			val scale = 1f - (1f - 1f / (1f + progress * 4f)) * 0.5f
			imageView.scaleX = scale
			imageView.scaleY = scale
			for(view in fadeViews) {
				// Alpha is 1 - 2 × progress, so the bars and background are fully clear by
				// progress 0.5.
				view.alpha = 1f + (0f - 2f * progress)
			}
			return true
		}

		// Pan limit is half the scaled image's overflow past the frame; width 1000 at scale 2 in a
		// 1000-wide frame gives 500, so translationX stays in -500..500 and the edges never come
		// inside the frame.
		val xNavigateThresh = (imageView.width.toFloat() * imageView.scaleX - imageFrame.width) / 2f
		val yNavigateThresh = (imageView.height * imageView.scaleY - imageFrame.height) / 2f
		imageView.translationX = Math.max(-xNavigateThresh, imageView.translationX)
		imageView.translationX = Math.min(xNavigateThresh, imageView.translationX)
		imageView.translationY = Math.max(-yNavigateThresh, imageView.translationY)
		imageView.translationY = Math.min(yNavigateThresh, imageView.translationY)

		return true
	}

	private fun onGestureEnd() {
		// A short dismiss drag without a qualifying fling springs back, any other dismiss drag
		// closes the viewer, and a zoom or pan does neither; the flags are cleared in every case.
		if (dismissScrollInProgress && getDismissScrollProgress() < DISMISS_PROGRESS_THRESH && !didFling) {
			val origTrans = imageView.translationX
			val origYTrans = imageView.translationY
			val origScale = imageView.scaleX
			val origYScale = imageView.scaleY
			// Only the background's alpha is read, since the drag gives all fade views the same
			// value.
			val origAlpha = background.alpha

			// As the value runs from 1 to 0, each property moves linearly from its captured value
			// to rest; a captured scale of 0.7 is 0.85 halfway.
			ObjectAnimator.ofFloat(1f, 0f).apply {
				duration=  TRANSITION_DURATION
				addUpdateListener {
					val value = it.animatedValue as Float
					imageView.translationX = value * origTrans
					imageView.translationY = value * origYTrans
					imageView.scaleX = 1f + (value * (origScale - 1f))
					imageView.scaleY = 1f + (value * (origYScale - 1f))
					for(view in fadeViews) {
						view.alpha = 1f + (value * (origAlpha - 1f))
					}
				}
			}.start()
		} else if (dismissScrollInProgress){
			hideAnimated()
		}
		dismissScrollInProgress = false
		didFling = false
	}

	/**
	 * Upward travel over half the frame height, clamped to 0..1; a frame 2000 high with
	 * translationY -500 gives 0.5.
	 */
	private fun getDismissScrollProgress() = (-imageView.translationY / imageFrame.height * 2f).coerceIn(0f, 1f)

	/**
	 * Puts the copy over the thumbnail, using its window position (with the status bar height
	 * taken off the Y) as margins and its size as fixed dimensions.
	 */
	private fun setStartConstraints() {
		originImageView.get()?.let { origImage ->
			val statusBarHeight = ScreenSizeUtil.getStatusBarHeight(context)
			val loc = intArrayOf(0, 0)
			origImage.getLocationInWindow(loc)
			ConstraintSet().apply {
				clone(this@ChatZoomedPhotoView)
				clear(transitionImageView.id)
				connect(transitionImageView.id, ConstraintSet.START, this@ChatZoomedPhotoView.id, ConstraintSet.START, loc[0])
				connect(transitionImageView.id, ConstraintSet.TOP, this@ChatZoomedPhotoView.id, ConstraintSet.TOP, loc[1] - statusBarHeight)
				constrainHeight(transitionImageView.id, origImage.height)
				constrainWidth(transitionImageView.id, origImage.width)
			}.applyTo(this)
		}
	}

	/**
	 * A zero size with all four sides connected makes the copy match the constraints and fill this
	 * layout.
	 */
	private fun setEndConstraints() {
		ConstraintSet().apply {
			clone(this@ChatZoomedPhotoView)
			clear(transitionImageView.id)
			connect(transitionImageView.id, ConstraintSet.START, this@ChatZoomedPhotoView.id, ConstraintSet.START)
			connect(transitionImageView.id, ConstraintSet.TOP, this@ChatZoomedPhotoView.id, ConstraintSet.TOP)
			connect(transitionImageView.id, ConstraintSet.BOTTOM, this@ChatZoomedPhotoView.id, ConstraintSet.BOTTOM)
			connect(transitionImageView.id, ConstraintSet.END, this@ChatZoomedPhotoView.id, ConstraintSet.END)
			constrainHeight(transitionImageView.id, 0)
			constrainWidth(transitionImageView.id, 0)
		}.applyTo(this)
	}

	/**
	 * The same full-layout placement as setEndConstraints, plus imageView's current translation
	 * and scale.
	 */
	private fun setStartConstraintsForReturn() {
		ConstraintSet().apply {
			clone(this@ChatZoomedPhotoView)
			clear(transitionImageView.id)
			connect(transitionImageView.id, ConstraintSet.START, this@ChatZoomedPhotoView.id, ConstraintSet.START)
			connect(transitionImageView.id, ConstraintSet.TOP, this@ChatZoomedPhotoView.id, ConstraintSet.TOP)
			connect(transitionImageView.id, ConstraintSet.BOTTOM, this@ChatZoomedPhotoView.id, ConstraintSet.BOTTOM)
			connect(transitionImageView.id, ConstraintSet.END, this@ChatZoomedPhotoView.id, ConstraintSet.END)
			constrainHeight(transitionImageView.id, 0)
			constrainWidth(transitionImageView.id, 0)
			setTranslationX(transitionImageView.id, imageView.translationX)
			setTranslationY(transitionImageView.id, imageView.translationY)
			setScaleY(transitionImageView.id, imageView.scaleY)
			setScaleX(transitionImageView.id, imageView.scaleX)
		}.applyTo(this)
	}

	/**
	 * Mirrors setStartConstraints and resets the transform, so the transition ends with the copy
	 * exactly over the thumbnail.
	 */
	private fun setEndConstraintsForReturn() {
		originImageView.get()?.let { origImage ->
			val statusBarHeight = ScreenSizeUtil.getStatusBarHeight(context)
			val loc = intArrayOf(0, 0)
			origImage.getLocationInWindow(loc)
			ConstraintSet().apply {
				clone(this@ChatZoomedPhotoView)
				clear(transitionImageView.id)
				connect(transitionImageView.id, ConstraintSet.START, this@ChatZoomedPhotoView.id, ConstraintSet.START, loc[0])
				connect(transitionImageView.id, ConstraintSet.TOP, this@ChatZoomedPhotoView.id, ConstraintSet.TOP, loc[1] - statusBarHeight)
				constrainHeight(transitionImageView.id, origImage.height)
				constrainWidth(transitionImageView.id, origImage.width)
				setTranslationX(transitionImageView.id, 0f)
				setTranslationY(transitionImageView.id, 0f)
				setScaleX(transitionImageView.id, 1f)
				setScaleY(transitionImageView.id, 1f)
				setVisibility(this@ChatZoomedPhotoView.id, View.INVISIBLE)
			}.applyTo(this)
		}
	}


	/**
	 * Also resets imageScaleFactor, so the next pinch starts from 1.
	 */
	private fun resetImageView() {
		imageScaleFactor = 1f
		imageView.scaleX = 1f
		imageView.scaleY = 1f
		imageView.translationX = 0f
		imageView.translationY = 0f
	}
}
