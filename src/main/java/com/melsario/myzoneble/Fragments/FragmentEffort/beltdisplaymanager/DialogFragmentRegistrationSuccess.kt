/*
 * Shows a dialog confirming that a device was registered, with content chosen from the belt type
 * derived from the serial number. The layout is inflated without a title bar. In onStart the
 * window is made full width with a transparent background and analytics screen tracking begins.
 * onDestroy returns the tracker to the previous screen. The continue button dismisses the dialog
 * and then runs the caller's callback.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort.beltdisplaymanager

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.Activities.registration.BeltType
import com.melsario.myzoneble.Activities.registration.getBeltType
import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.addImage
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker

class DialogFragmentRegistrationSuccess(private val analyticsDialogTracker: AnalyticsDialogTracker,
                                        private val serialNumber: String,
                                        private val continueClicked: () -> Unit) : DialogFragment() {

    /**
     * Fragments need a no-argument constructor so the framework can recreate them. A dialog built
     * this way has an empty serial number and a continue action that does nothing.
     */
    @Suppress("unused")
    constructor() : this(AnalyticsDialogTracker(null, "", ""), "", {})

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This runs before the view is inflated, because window features can only be requested
        // before content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return inflater.inflate(R.layout.dialog_no_device_registered, container, false)
    }

    override fun onStart() {
        super.onStart()
        analyticsDialogTracker.trackScreen("Modal Device Registered", this)
        // The dialog is sized after super.onStart, so the match-parent width replaces the default
        // dialog width.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroy() {
        analyticsDialogTracker.returnToPreviousScreen()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val beltType: BeltType = getBeltType(serialNumber)

        // Only MZ_SWITCH belts pass the "::E1::" marker to addImage, with the logo drawable and
        // one dimension for both width and height.
        if (beltType == BeltType.MZ_SWITCH){
            with(view.findViewById<TextView>(R.id.textShippingModeInstructions)){
                addImage("::E1::", R.drawable.feed_icon_black_logo_master, resources.getDimensionPixelOffset(R.dimen.myzone_in_text_image), resources.getDimensionPixelOffset(R.dimen.myzone_in_text_image))

            }
        }

        // Every other belt type hides the instructions with GONE, so they take no space.
        view.findViewById<TextView>(R.id.textShippingModeInstructions).visibility = if (beltType == BeltType.MZ_SWITCH) View.VISIBLE else View.GONE
        // A null beltImage leaves whatever image the layout already defines.
        beltType.beltImage?.let {view.findViewById<ImageView>(R.id.deviceImage).setImageResource(it)}
        view.findViewById<Button>(R.id.buttonContinue).setOnClickListener {
            dismiss()
            continueClicked()
        }
    }
}
