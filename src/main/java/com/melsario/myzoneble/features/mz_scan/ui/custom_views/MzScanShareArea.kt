/*
 * Turns the scan share area into an image that can either be handed to the sharing panel or
 * uploaded as a foodshot post. The injected presenter emits share and post-in-feed signals, and
 * two observers held in fields react to them: a share signal captures the view and opens the
 * sharing panel, while a true post signal first asks for confirmation and then uploads. onStart
 * attaches the observers after resetting the presenter, and onStop detaches the same instances.
 * The upload encodes the image on a background thread and reports a sent result back through
 * onFoodshotProcessed as a short toast.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.lifecycle.Observer

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Interfaces.IFoodshotUploadingManagerListener
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider
import com.melsario.myzoneble.SQLite.FoodshotsUploadManager
import com.melsario.myzoneble.Structures.VolleyConnectorParameters
import com.melsario.myzoneble.extensions.doNotInEdit
import com.melsario.myzoneble.features.mz_scan.ui.dialog_buildres.MzScanConfirmShareDialogBuilder
import com.melsario.myzoneble.features.mz_scan.view_model.presenters.MzScanShareAreaPresenter
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import com.melsario.myzoneble.features.sharing_panel.view.FragmentCustomSharingPanel

import io.reactivex.disposables.Disposable

import java.io.ByteArrayOutputStream
import java.util.Calendar

import javax.inject.Inject

class MzScanShareArea : FrameLayout, IFoodshotUploadingManagerListener {

    /**
     * Only SENT shows feedback; every other status, and null, is silently ignored.
     */
    override fun onFoodshotProcessed(result : FoodshotsUploadManager.SendingStatus?) {
        if (result == FoodshotsUploadManager.SendingStatus.SENT) {
            Toast.makeText(context, R.string.image_posted, Toast.LENGTH_SHORT).show()
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Sizes the bitmap from the layout params rather than the measured size, so both must be
     * positive pixel values, because createBitmap rejects zero or negative sizes such as
     * MATCH_PARENT.
     */
    fun loadBitmapFromView(v: View): Bitmap {
        val b = Bitmap.createBitmap(v.layoutParams.width, v.layoutParams.height,
                Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        // Lays the view out at that size before drawing so it renders into the whole bitmap.
        v.layout(0, 0, v.layoutParams.width, v.layoutParams.height)
        v.draw(c)
        return b
    }

    @Inject
    lateinit var presenter: MzScanShareAreaPresenter

    private val shareObserver: Observer<Boolean?> = ShareObserver()

    private val postInFeedObserver: Observer<Boolean> = PostInFeedObserver()

    private var sharingPanelActiveObserver : Disposable? = null

    /**
     * Captures the drawing cache on the calling thread, then does PNG compression, Base64 encoding
     * and the upload request on a new thread.
     */
    internal fun postItselfInFeed() {
        invalidate()
        isDrawingCacheEnabled = true
        buildDrawingCache()
        // Forces a 480 by 480 image regardless of the view's aspect ratio.
        val scaledBitmap = drawingCache.let { Bitmap.createScaledBitmap(it, 480, 480, true) }
        // Encoding and upload run off the UI thread
        val runnable = Runnable {
            var byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 does not change the output.
            scaledBitmap?.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            try {
                byteArrayOutputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val byteArray = byteArrayOutputStream.toByteArray()
            val foodshotUploadManager = FoodshotsUploadManager.getInstance()
            // The listener is registered before the request is processed, so the result can reach
            // onFoodshotProcessed.
            foodshotUploadManager.setResultListener(this)
            foodshotUploadManager?.let {
                val calendar = Calendar.getInstance()
                // Base64.DEFAULT inserts line breaks into the encoded image string.
                val requestParametersProvider = getParametersProvider(getIsoTimeString(calendar), Base64.encodeToString(byteArray, Base64.DEFAULT))
                it.processRequestParameters(requestParametersProvider)
            }
        }
        val thread = Thread(runnable)
        thread.start()
    }

    private fun getParametersProvider(isoTime: String, encodedImage: String?): JSONRequestParameterProvider {
        return ParametersProvider(encodedImage, isoTime)
    }

    /**
     * Supplies the upload request's token, image and datetime parameters; the token is read from
     * TokenHolder only when getParameters is called, not when the provider is built.
     */
    private class ParametersProvider(val encodedImage: String?, val isoTime: String) : JSONRequestParameterProvider {
        override fun getParameters(): ArrayList<VolleyConnectorParameters<Any>> {
            val parametersProvider = ArrayList<VolleyConnectorParameters<Any>>()
            parametersProvider.add(VolleyConnectorParameters("token", TokenHolder.getInstance().token))
            parametersProvider.add(VolleyConnectorParameters("image", encodedImage))
            parametersProvider.add(VolleyConnectorParameters("datetime", isoTime))
            return parametersProvider
        }
    }

    /**
     * Builds a zero-padded "yyyy-MM-dd HH:mm:ss" string with a space separator; Calendar.MONTH is
     * zero-based, so a MONTH of 2 becomes "03", and an hour of 9 becomes "09".
     */
    private fun getIsoTimeString(calendar: Calendar): String {
        val y = calendar.get(Calendar.YEAR).toString()
        val M = ("%02d").format(calendar.get(Calendar.MONTH) + 1)
        val d = ("%02d").format(calendar.get(Calendar.DAY_OF_MONTH))
        val H = ("%02d").format(calendar.get(Calendar.HOUR_OF_DAY))
        val m = ("%02d").format(calendar.get(Calendar.MINUTE))
        val s = ("%02d").format(calendar.get(Calendar.SECOND))
        return "$y-$M-$d $H:$m:$s"
    }

    internal  fun shareItself() {
        invalidate()
        buildDrawingCache()
        // Scaling to the cache's own width and height produces a separate bitmap of the same size,
        // which the presenter receives as the third SharedItem argument.
        val scaledBitmap = drawingCache?.let { Bitmap.createScaledBitmap(it, it.width, it.height, true) }
            .apply { presenter.setSharedItem(SharedItem( null, null, this, null)) }
        (context as? MainActivity)?.displayModal(FragmentCustomSharingPanel())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // presenter is lateinit and injected only inside doNotInEdit, so onStart and onStop guard
        // every use of it the same way.
        doNotInEdit {
            MZApplication.getMZApplication().mzScanComponent.inject(this@MzScanShareArea)
        }
    }

    fun onStart() {
        visibility = View.VISIBLE
        doNotInEdit {
            presenter.run {
                reset()
                observeShareSignal(shareObserver)
                observePostInFeedSignal(postInFeedObserver)
            }
        }
    }

    fun onStop(){
        doNotInEdit {
            presenter.run {
                removeShareSignalObserver(shareObserver)
                removePostInFeedObserver(postInFeedObserver)
            }
        }
    }

    /**
     * Any non-null value, false included, triggers sharing; only null is ignored.
     */
    private inner class ShareObserver : Observer<Boolean?>{
        override fun onChanged(t: Boolean?) {
            t?.let { shareItself() }
        }
    }

    private inner class PostInFeedObserver : Observer<Boolean>{
        override fun onChanged(value: Boolean) {
            value?.let {
                if (it) {
                    // Nothing is uploaded until the confirmation dialog invokes the lambda.
                    MzScanConfirmShareDialogBuilder(context, {postItselfInFeed()}).show()
                }
            }
        }
    }
}
