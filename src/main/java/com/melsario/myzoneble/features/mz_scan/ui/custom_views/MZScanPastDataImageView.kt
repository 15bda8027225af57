/*
 * Custom image view that shows a past scan image. It reads the image path and a visibility flag
 * from an injected view model, and turns horizontal flings into left or right rotation requests on
 * that same model. Injection and touch wiring happen in every constructor through setUp. The host
 * must call onStart to subscribe and load the current state, then onStop to unsubscribe, passing
 * the same observer instances.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanPastImageViewModel
import com.melsario.utils.Logger
import javax.inject.Inject

class MZScanPastDataImageView : ImageView {

    @Inject
    lateinit var viewModel: IMzScanPastImageViewModel

    /**
     * Forwards each path the view model emits to onPathChanged. It is kept as a field so onStop
     * can remove the same instance.
     */
    private val imagePathObserver = object : Observer<String> {
        override fun onChanged(value: String) {
            onPathChanged(value)
        }
    }

    private val visibilityObserver = object : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            onVisibilityChange(value)
        }
    }

    constructor(context: Context) : super(context) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        setUp()
    }

    /**
     * Null or false gives INVISIBLE rather than GONE, so the view keeps its space in the layout.
     */
    internal fun onVisibilityChange(visibility: Boolean?) {
        setVisibility(if (visibility != null && visibility) View.VISIBLE else View.INVISIBLE)
    }

    /**
     * A null or empty path clears the drawable, so an old image is not left on screen.
     */
    internal fun onPathChanged(path: String?) {
        if (!path.isNullOrEmpty()) drawImage(context, path)
        else setImageDrawable(null)
    }

    fun setUp() {
        val application = MZApplication.getMZApplication()
        // Injection must run before the FlingListener is built, because viewModel is lateinit and
        // would throw if read first.
        application.mzScanComponent.inject(this)

        // fling listener
        isLongClickable = true
        val gestureListener = FlingListener(viewModel)
        val detector = GestureDetector(context, gestureListener)
        setOnTouchListener { v, event ->
            detector.onTouchEvent(event)
            super.onTouchEvent(event)
        }
    }

    /**
     * Registration alone may not deliver a value straight away, so the current path and visibility
     * are applied by hand afterwards.
     */
    fun onStart() {
        viewModel.addImagePathObserver(imagePathObserver)
        viewModel.addVisibilityObserver(visibilityObserver)
        onPathChanged(viewModel.imagePath)
        onVisibilityChange(viewModel.visibility)
    }

    fun onStop() {
        viewModel.removeImagePathObserver(imagePathObserver)
        viewModel.removeVisibilityObserver(visibilityObserver)
    }

    private class FlingListener(
        private val viewModel: IMzScanPastImageViewModel
    ) : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {

            // A missing event counts as x = 0. For example, a start at 300 and an end at 100 calls
            // rotateLeft. Equal x values rotate nothing, yet the fling is still consumed.
            val e1X = e1?.rawX ?: 0f
            val e2X = e2?.rawX ?: 0f
            if (e1X > e2X) {
                viewModel.rotateLeft()
            } else if (e2X > e1X) {
                viewModel.rotateRight()
            }
            Logger.log_mz_scan("fling")
            return true
        }
    }
}
