/*
 * Helpers for visibility, edit-mode checks, bitmap snapshots and single versus double tap handling
 * on Views.
 */
package com.melsario.myzoneble.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * true makes the view INVISIBLE, so it keeps its space; false or null shows it.
 */
fun View.makeInvisible(value: Boolean?) {
    if(value == true)
        visibility = View.INVISIBLE
    else
        visibility = View.VISIBLE
}

/**
 * true makes the view GONE, removing it from layout; false or null shows it.
 */
fun View.makeGone(value: Boolean?){
    if(value == true)
        visibility = View.GONE
    else
        visibility = View.VISIBLE
}

/**
 * Opposite of makeGone: only true shows the view, while false or null set it GONE.
 */
fun View.makeVisible(value: Boolean?){
    if(value == true)
        visibility = View.VISIBLE
    else
        visibility = View.GONE
}

/**
 * The task is skipped for a null view and in the layout editor preview.
 */
fun View?.doNotInEdit(task:()->Unit) {
    if(this != null && !isInEditMode)
        task.invoke()
}

/**
 * The view must already be measured, because a zero measured width or height makes
 * Bitmap.createBitmap throw.
 */
fun View.snapshot(): Bitmap {
    layout(0, 0, this.measuredWidth, this.measuredHeight)
    val bitmap = Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val backgroundDrawable = this.background
    if (backgroundDrawable != null) {
        backgroundDrawable.draw(canvas)
    }
    draw(canvas)
    return bitmap
}

/**
 * A double tap calls handler(true) and a confirmed single tap calls handler(false), so single taps
 * wait out the double-tap timeout; this replaces any existing touch listener.
 */
fun View.setOnMultiClickListener(handler: (Boolean) -> Unit) {
    // If the view is not clickable, set it to clickable so that the
    // gesture listener callbacks can be invoked
    if (!isClickable) {
        isClickable = true
    }

    setOnTouchListener(object : View.OnTouchListener {
        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                handler(true)
                return super.onDoubleTap(e)
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                handler(false)
                return super.onSingleTapConfirmed(e)
            }
        })

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            // The detector's result decides whether the touch event is consumed.
            return gestureDetector.onTouchEvent(motionEvent)
        }
    })
}
