/*
 * Loading overlay that plays a frame animation and lifts itself above the other booking-credits
 * panels while a view model reports loading. Every constructor injects the view model, and the
 * host must call onStart and onStop in pairs because both use one shared observer. onFinishInflate
 * sets the animation as the image background and starts it, whatever the loading state.
 */
package com.melsario.myzoneble.features.booking_credits.views

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.ILoadingViewModel

import javax.inject.Inject

class LoadingView : FrameLayout {

    constructor(context: Context) : super(context) {
        MZApplication.getMZApplication().getBookingCreditsComponent().inject(this)
    }

    constructor(context : Context, attributeSet : AttributeSet) : super(context, attributeSet) {
        MZApplication.getMZApplication().getBookingCreditsComponent().inject(this)
    }

    constructor(context : Context, attributeSet : AttributeSet, defStyleAttr : Int) : super(context, attributeSet, defStyleAttr) {
        MZApplication.getMZApplication().getBookingCreditsComponent().inject(this)
    }

    @Inject
    lateinit var viewModel : ILoadingViewModel

    fun onStart() {
        viewModel.observeLoading(loadingObserver);
    }

    fun onStop() {
        viewModel.unobserveLoading(loadingObserver);
    }

    /**
     * Kept in a field so that onStop removes the same instance that onStart added.
     */
    private val loadingObserver = Observer<Boolean?> { observeLoading(it) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        try {
            super.onFinishInflate()

            // The cast assumes the drawable is an animation list. If the resource is missing, the
            // exception is caught below and the image gets no background.
            val animation = context.getResources().getDrawable(R.drawable.loadin_animation) as AnimationDrawable
            val imageView = findViewById<ImageView>(R.id.imageView)
            imageView.background = animation

            animation.start()
        } catch (e : Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    internal fun observeLoading(isLoading : Boolean?) {
        if (isLoading == true) {
            // 101 is one above the 100 used by the confirm and quantity panels, so the overlay
            // draws over whichever panel is shown.
            elevation = 101F
        } else {
            elevation = -1F
        }
    }
}
