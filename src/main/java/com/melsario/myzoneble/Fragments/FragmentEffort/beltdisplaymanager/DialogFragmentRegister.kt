/*
 * Asks the user for a device serial number, checks it locally with getBeltType and, if accepted,
 * passes it to viewModel.registerDevice. The result comes back through deviceRegisteredLiveData,
 * whose observer closes the dialog and calls success with the serial or calls failure. onStart
 * records the screen with the analytics tracker and sizes the window, and onDestroy returns the
 * tracker to the previous screen.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort.beltdisplaymanager

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Activities.registration.BeltType
import com.melsario.myzoneble.Activities.registration.getBeltType
import com.melsario.myzoneble.Activities.registration.repository.BeltValid
import com.melsario.myzoneble.Fragments.FragmentEffort.IEffortDeviceViewModel
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.myzoneble.features.devices_2.usecases.Device

/**
 * preventZeroBeltId defaults to true, which rejects ZERO_BELT_ID serials; BeltDisplayManager
 * doesn't pass it, so its dialogs use that default.
 */
class DialogFragmentRegister (
    private val analyticsDialogTracker: AnalyticsDialogTracker,
    private val viewModel: IEffortDeviceViewModel,
    private val success: (String) -> Unit,
    private val failure: () -> Unit,
    private val preventZeroBeltId: Boolean = true
): DialogFragment() {

    // The fragment manager rebuilds a restored dialog through a no-argument constructor. The view
    // model and the success and failure callbacks can't be restored with it, so onCreate closes
    // that dialog.
    constructor() : this(AnalyticsDialogTracker(null, "", ""), object : IEffortDeviceViewModel {
        // Empty MutableLiveData holds no value, so observers of these never fire and this instance
        // never reaches a callback.
        override val validDeviceLiveData: LiveData<Boolean> = MutableLiveData()
        override val devicesLiveData: LiveData<List<Device>> = MutableLiveData()
        override val deviceRegisteredLiveData: LiveData<Pair<String, BeltValid>> = MutableLiveData()
        override fun registerDevice(serialNumber: String) {}
    }, {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog without a title
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_no_device_register, container, false)
    }

    override fun onStart() {
        super.onStart()
        analyticsDialogTracker.trackScreen("Modal Register Device", this)
        // Size and background are set in onStart, when the dialog window exists: full width,
        // height fitting the content, and a transparent background so only the layout's own
        // drawing shows.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroy() {
        // Runs before super.onDestroy and undoes the screen recorded in onStart.
        analyticsDialogTracker.returnToPreviousScreen()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.buttonRegisterDevice)
                .setOnClickListener {
                    // close keyboard
                    val imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)

                    val serialNumber = view.findViewById<EditText>(R.id.enterDeviceIdEntry).text.toString()
                    val beltType = getBeltType(serialNumber)
                    // A serial is accepted when its type isn't UNKNOWN and, with preventZeroBeltId
                    // true, isn't ZERO_BELT_ID. For example, a ZERO_BELT_ID serial under the
                    // default shows the error text instead of sending a request.
                    if (beltType != BeltType.UNKNOWN && !(beltType == BeltType.ZERO_BELT_ID && preventZeroBeltId)) {
                        viewModel.registerDevice(serialNumber)
                    } else {
                        serialNumberInvalid("")
                    }
                }

        view.findViewById<Button>(R.id.buttonCancel)
                .setOnClickListener { dismiss() }

        // LiveData hands a new observer its current value, so a result already stored in the view
        // model arrives as soon as this observer is attached; the observer is removed when the
        // view is destroyed.
        viewModel.deviceRegisteredLiveData.observe(viewLifecycleOwner) {
            // it.first is the serial the result belongs to; a valid result dismisses and passes
            // that serial to success.
            if (it.second.valid) {
                serialNumberValid(it.first)
            } else {
                // An invalid result closes this dialog before calling failure, which in
                // BeltDisplayManager opens the already-registered dialog.
                dismiss()
                failure()
            }
        }
    }

    private fun serialNumberValid(serialNumber: String) {
        dismiss()
        success(serialNumber)
    }

    private fun serialNumberInvalid(errorMessage: String) {
        // Does nothing once the fragment's view is gone.
        view?.apply {

            findViewById<TextView>(R.id.enterDeviceIdErrorText)?.apply {
                // An empty message falls back to the default serial-number error string.
                text = if (errorMessage.isEmpty()) {
                    getString(R.string.error_your_product_serial_number_1)
                } else {
                    errorMessage
                }
                visibility = View.VISIBLE
            }
            findViewById<ImageView>(R.id.enterDeviceIdIcon)
        }
    }
}
