/*
 * A container view that shows a camera preview and feeds decoded barcodes to the scanner view
 * model. The camera starts only once two things have happened: onStart has requested it and the
 * preview surface exists. onStart, surfaceCreated and onLayout each try to start, so whichever
 * comes last succeeds. While started, the view model can stop the camera through the
 * camera-disabled state. onStop stops the camera, and detaching from the window releases the
 * camera source and the detector.
 */
package com.melsario.myzoneble.features.scales_qr.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.ICodeScannerViewModel
import java.io.IOException
import javax.inject.Inject

class CodeScannerView(context: Context, attrs: AttributeSet) : ViewGroup(context, attrs), SurfaceHolder.Callback {

    @Inject
    lateinit var viewModel: ICodeScannerViewModel

    init {
        MZApplication.getMZApplication().scalesQRComponent.inject(this)
    }

    private val surfaceView = SurfaceView(context)
    private var barcodeDetector = BarcodeDetector.Builder(context).build()
    private var cameraSource = CameraSource.Builder(context, barcodeDetector)
        .setAutoFocusEnabled(true)
        .build()

    /**
     * Only a true value stops the camera; false does not restart it, so a restart needs another
     * onStart.
     */
    private val cameraDisabledObserver = Observer<Boolean> {
        if(it == true)
            cameraSource.stop()
    }

    /**
     * Runs after the property initializers above it, so surfaceView and barcodeDetector already
     * exist here. Moving this block above them would use them before they are set.
     */
    init {
        surfaceView.holder.addCallback(this)
        addView(surfaceView)
        barcodeDetector.setProcessor(BarcodeDetectorProcessor())
    }

    private var surfaceAvailable = false
    private var startRequested = false

    /**
     * Start failures are only logged. startRequested stays true, so a later surfaceCreated or
     * onLayout retries.
     */
    fun onStart() {
        startRequested = true
        try {
            startIfReady()
        } catch (e: SecurityException) {
            Log.d("Accuniq", "No permissions to start camera")
        } catch (e: IOException) {
            Log.d("Accuniq", "ioex starting camera.")
        }
        viewModel.observeCameraDisabled(cameraDisabledObserver)
    }

    fun onStop() {
        cameraSource.stop()
        viewModel.unobserveCameraDisabled(cameraDisabledObserver)
    }

    @Throws(IOException::class, SecurityException::class)
    fun startIfReady() {
        if (startRequested && surfaceAvailable) {

            cameraSource.start(surfaceView.holder)

            startRequested = false
        }
    }


    /**
     * Every child, which is only the preview surface, is stretched over the whole area of this
     * view.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val height = b - t

        val childCount = childCount
        for (i in 0..childCount) {
            val child = getChildAt(i)
            if (child != null) {
                child.layout(0, 0,width, height)
            }
        }

        // Another chance to start, for the case where onStart and surface creation both finished
        // before this layout pass.
        try {
            startIfReady()
        } catch (e: SecurityException) {
            Log.d("Accuniq", "No permissions to start camera")
        } catch (e: IOException) {
            Log.d("Accuniq", "ioex starting camera.")
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cameraSource.release()
        barcodeDetector.release()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) { }

    /**
     * Only clears the flag; the camera source is not stopped here.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceAvailable = false
    }

    /**
     * If onStart came first, this is the call that actually starts the camera.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceAvailable = true
        try {
            startIfReady()
        } catch (e: SecurityException) {
            Log.d("Accuniq", "No permissions to start camera")
        } catch (e: IOException) {
            Log.d("Accuniq", "ioex starting camera.")
        }
    }

    inner class BarcodeDetectorProcessor : Detector.Processor<Barcode> {

        override fun release() {

        }

        /**
         * Only the first detected item is sent on. The same code can be reported again on each
         * later detection pass while it stays in view.
         */
        override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
            if(detections != null && detections.detectedItems.size() > 0) {
                Log.d("CodeScanner", "Barcode updated.")

                viewModel.onFoundBarcode(detections.detectedItems.valueAt(0).rawValue)
            }
        }

    }
}
