/*
 * Shows a camera preview in a child SurfaceView and passes the raw value of detected barcodes to a
 * caller's callback. The camera starts only when two things are true: the caller has asked for a
 * start through onStart, and the surface has been created. startIfReady checks both, and it is
 * called from onStart, surfaceCreated and onLayout, so whichever happens last does the start.
 * Detaching from the window releases the camera and detector. Reattaching builds new ones.
 */
package com.melsario.myzoneble.CustomViews

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import java.io.IOException

class BarcodeScannerView(context: Context, attrs: AttributeSet) : ViewGroup(context, attrs), SurfaceHolder.Callback {

    private val surfaceView = SurfaceView(context)
    private var cameraSource:CameraSource
    private var barcodeDetector : BarcodeDetector
    /**
     * startRequested and surfaceAvailable together gate startIfReady. released records that both
     * camera objects were freed on detach.
     */
    private var startRequested = false
    private var surfaceAvailable = false
    private var released = false


    init {
        barcodeDetector = BarcodeDetector.Builder(context).build()
        cameraSource =
            CameraSource.Builder(context, barcodeDetector).setAutoFocusEnabled(true).build()
        surfaceView.holder.addCallback(this)
        addView(surfaceView)
    }

    fun onStart( barcodeDetected : (String) -> Unit){
        // Setting a processor replaces any earlier one. Every detection batch that contains items
        // calls the callback with the first item's value, so a barcode held in view can be
        // reported many times.
        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {

            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
                if (detections != null) {
                    if (detections.detectedItems.size() > 0) {
                        Log.d("CodeScanner","Barcode updated.")
                        val barcode = detections.detectedItems.valueAt(0)
                        barcodeDetected(barcode.rawValue)
                    }
                }
            }
        })
        // The flag is set before the attempt, so if the surface is not ready yet, a later
        // surfaceCreated or onLayout performs the start.
        startRequested = true
        try {
            this.startIfReady()
        }
        catch (e :SecurityException) {
            Log.d("Accuniq","No permissions to start camera")
        }
        catch (e : IOException) {
            Log.d("Accuniq","ioex starting camera.")
        }

    }

    /**
     * Only stops the camera. startRequested stays false, so onStart must be called again to
     * resume.
     */
    fun onStop() {
        cameraSource.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Released objects are rebuilt here. The new detector has no processor until onStart runs
        // again.
        if (released) {
            barcodeDetector = BarcodeDetector.Builder(context).build()
            cameraSource =
                CameraSource.Builder(context, barcodeDetector).setAutoFocusEnabled(true).build()
            released = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cameraSource.release()
        barcodeDetector.release()
        released = true
    }


    @Throws(SecurityException::class, IOException::class)
    fun startIfReady() {
        // The flag is cleared only after start returns. If start throws, the flag stays set and
        // the next trigger tries again.
        if (startRequested && surfaceAvailable) {
            cameraSource.start(surfaceView.holder)
            startRequested = false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        val width = right - left
        val height = bottom - top

        val count = childCount
        if (count >= 0) {
            // The range includes count. getChildAt returns null for that index, and continue skips
            // it, so each real child fills the whole view.
            for (i in 0 ..count) {
                val child = getChildAt(i) ?: continue
                child.layout(0, 0, width, height)
            }
        }
        try {
            startIfReady()
        }
        catch (e :SecurityException) {
            Log.d("Accuniq","No permissions to start camera")
        }
        catch (e : IOException) {
            Log.d("Accuniq","ioex starting camera.")
        }

    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Clearing the flag stops a later startIfReady from starting on a destroyed surface.
        surfaceAvailable = false
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceAvailable = true
        try {
            startIfReady()
        }
        catch (e :SecurityException) {
            Log.d("Accuniq","No permissions to start camera")
        }
        catch (e : IOException) {
            Log.d("Accuniq","ioex starting camera.")
        }

    }


}
