/*
 * Shows a dialog that asks for a maximum heart rate for the named user and passes the entered
 * value to whichever handler is attached. onViewCreated puts the name into the title and wires the
 * button. A click with a non-blank entry parses the number, hands it to setMaxHeartRate and closes
 * the dialog. setMaxHeartRate uses controller if it is set, otherwise connectionsCallback, so
 * callers must set one of them before the button is pressed or the value goes nowhere.
 */
package com.melsario.myzoneble.features.owner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.Fragments.FragmentUserProfile.FragmentController
import com.melsario.myzoneble.Fragments.FragmentUserProfile.MaxHeartRateCallback
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connections_adapter_v2.ConnectionsAdapterV2

class MaxHeartRateDialog(private val name: String,
                         private val userGuid: String,
                         private val maxHeartRateCallback: MaxHeartRateCallback) : DialogFragment() {

    /**
     * When set, this takes precedence over connectionsCallback in setMaxHeartRate.
     */
    var controller: FragmentController? = null
    var connectionsCallback: ConnectionsAdapterV2.ConnectionsAdapterV2Callback? = null

    // The fragment manager rebuilds a restored dialog through a no-argument constructor. The user,
    // the callbacks and the controller can't be restored with it, so onCreate closes that dialog.
    constructor() : this("", "", object : MaxHeartRateCallback {
        override fun maxHeartRateSetForUser(name: String) {}
        override fun errorSettingMaxHeartRateForUser(name: String) {}
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title bar is removed here, before the layout is attached, because a window feature
        // can't be requested once the window's content is set.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_max_heart_rate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textMaxHrTitle = view.findViewById<TextView>(R.id.textMaxHrTitle)
        textMaxHrTitle.text = getString(R.string.set_max_heart_rate_title, name)
        val editMaxHr = view.findViewById<EditText>(R.id.editMaxHr)
        val buttonSetMaxHr = view.findViewById<Button>(R.id.buttonSetMaxHr)
        buttonSetMaxHr.setOnClickListener {
            val maxHrStr = editMaxHr.editableText.toString()
            // Blank input leaves the dialog open and calls no handler.
            if (maxHrStr.isNotBlank()) {
                setMaxHeartRate(maxHrStr.toInt())
                dismiss()
            }
        }
    }

    private fun setMaxHeartRate(heartRate: Int) {
        // Copying the property to a local lets the null check smart-cast, since a mutable property
        // could change between the check and the call.
        val controller = controller
        if (controller != null) controller.setMaxHeartRate(userGuid, heartRate, maxHeartRateCallback)
        else {
            // Unlike the controller path, this path also receives the user's name.
            connectionsCallback?.setMaxHeartRate(userGuid, heartRate, name, maxHeartRateCallback)
        }
    }

}
