/*
 * Shows an image whose file path comes from the view model, and turns horizontal flings into left
 * or right rotation requests. Injection happens in init, before any touch or lifecycle call can
 * read viewModel. onStart registers the path and visibility observers and then applies the current
 * values. onStop removes the same two observers, so the two calls are meant to come in pairs.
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
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCurrentImagesViewModel
import javax.inject.Inject

/**
 * The current scan's image; mirrors MZScanPastDataImageView for the current view model.
 */
class MZScanCurrentDataImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: IMzScanCurrentImagesViewModel

    /**
     * Kept as fields so onStop removes the very instances that onStart added.
     */
    private val imagePathObserver = Observer<String> { onPathChanged(it) }
    private val visibilityObserver = Observer<Boolean> { onVisibilityChange(it) }

    init {
        MZApplication.getMZApplication().mzScanComponent.inject(this)
        // Makes the ImageView's own touch handling claim the down event, so the move and up events
        // the fling detector needs keep arriving.
        isLongClickable = true
        val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
                // A missing event counts as x 0. With e1 at 300 and e2 at 100 the movement is
                // leftward, so rotateLeft runs; equal values rotate nothing.
                val e1X = e1?.rawX ?: 0f
                val e2X = e2?.rawX ?: 0f
                if (e1X > e2X) viewModel.rotateLeft() else if (e2X > e1X) viewModel.rotateRight()
                return true
            }
        })
        setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            super.onTouchEvent(event)
        }
    }

    internal fun onVisibilityChange(visibility: Boolean?) {
        // Null or false gives INVISIBLE, so the hidden image still keeps its layout space.
        setVisibility(if (visibility == true) View.VISIBLE else View.INVISIBLE)
    }

    internal fun onPathChanged(path: String?) {
        if (!path.isNullOrEmpty()) drawImage(context, path)
        else setImageDrawable(null)
    }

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
}
