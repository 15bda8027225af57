/*
 * Shows one device's details screen: serial number, antPlusId, belt image and name, battery level
 * and firmware version, with buttons to remove the device or open the firmware update screen.
 * After injection, the serial number from the navigation arguments drives everything. The view
 * model is initialized with that serial number, and every state it posts to deviceDeletedLiveData
 * is routed through updateDisplay. Firmware comes from two sources, the last-seen version in
 * shared preferences and live reports from the BeltManager singleton's listener, and both feed
 * displayFirmwareVersion.
 */
package com.melsario.myzoneble.features.devices_2.ui.myzonedeviceinfo

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation

import com.melsario.blev2.BeltModel
import com.melsario.blev2.FirmwareVersion
import com.melsario.myzoneble.Activities.registration.BeltType
import com.melsario.myzoneble.Activities.registration.getBeltType
import com.melsario.myzoneble.Activities.registration.isBelt
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.CustomViews.deviceicon.DeviceIconView
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.BeltManager

import javax.inject.Inject

/**
 * Injection happens in onViewCreated rather than at attach, so viewModel is only usable from there
 * on.
 */
class FragmentMyzoneDeviceInfo : NavigationFragmentBase() {


    /**
     * Set by MZApplication.inject in onViewCreated; reading it before that throws because it is
     * lateinit.
     */
    @Inject
    lateinit var viewModel: IMyzoneDeviceDetailViewModel
    private lateinit var deviceIcon: DeviceIconView
    private lateinit var batteryLevelText: TextView
    private lateinit var batteryWarning: LinearLayout
    private lateinit var deviceImage: ImageView
    private lateinit var antPlusId: TextView
    private lateinit var deviceName: TextView
    private lateinit var layoutDeleting: ConstraintLayout
    private lateinit var yourDeviceId: TextView

    override fun showActivityToolbar(): Boolean {
        return true
    }

    override fun hasToolbarBackButton(): Boolean {
        return true
    }

    override fun createLayout(): Int {
        return R.layout.devices_fragment_myzone_info
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the arguments block below, which calls viewModel.initialize.
        requireActivity().application.let { it as MZApplication }.apply {
            inject(this@FragmentMyzoneDeviceInfo)
        }

        yourDeviceId = view.findViewById(R.id.yourDeviceId)
        layoutDeleting = view.findViewById(R.id.layoutDeleting)
        antPlusId = view.findViewById(R.id.antPlusId)
        deviceName = view.findViewById(R.id.deviceName)
        deviceImage = view.findViewById(R.id.deviceImage)
        batteryLevelText = view.findViewById(R.id.batteryLevel)
        deviceIcon = view.findViewById(R.id.deviceIcon)
        batteryWarning = view.findViewById(R.id.batteryWarning)


        // Without arguments no serial number is known, so no listener, observer or firmware
        // display is set up and the views keep their layout defaults.
        arguments?.let {
            val args = FragmentMyzoneDeviceInfoArgs.fromBundle(it)
            viewModel.initialize(args.serialNumber)
            yourDeviceId.text = args.serialNumber.toString()
            view.findViewById<Button>(R.id.removeDevice).setOnClickListener {
                viewModel.deleteDevice(args.serialNumber)
            }
            setFirmwareVersion(view, args.serialNumber.toString())

            // Observing with viewLifecycleOwner ties updates to this view's lifetime. The same
            // stream carries both battery data (ReadyToDelete) and delete progress.
            viewModel.deviceDeletedLiveData.observe(viewLifecycleOwner) {
                updateDisplay(it, args.serialNumber)
            }

        }
    }

    /**
     * Maps each posted state onto the screen. Both Deleted and ErrorDeleting call initialize
     * again, which posts a fresh ReadyToDelete; after an error, that hides the deleting overlay
     * once the toast is shown.
     */
    private fun updateDisplay(deleteDeviceState: DeleteDeviceState, serialNumber: Int) {
        when {
            deleteDeviceState == DeleteDeviceState.Deleted -> {
                viewModel.initialize(serialNumber)
                // After a successful delete, the screen leaves by popping the back stack.
                Navigation.findNavController(view).popBackStack()
            }
            deleteDeviceState == DeleteDeviceState.Deleting -> {
                layoutDeleting.visibility = View.VISIBLE
            }
            deleteDeviceState is DeleteDeviceState.ErrorDeleting -> {
                viewModel.initialize(serialNumber)
                context?.let { context ->
                    Toast.makeText(context, deleteDeviceState.reason, Toast.LENGTH_SHORT).show()
                }
            }
            deleteDeviceState is DeleteDeviceState.ReadyToDelete -> {
                layoutDeleting.visibility = View.GONE
                displayDevice(serialNumber.toString(), deleteDeviceState)
            }
        }
    }

    /**
     * Clears the singleton's listener, which holds this fragment's view, so firmware reports stop
     * reaching a destroyed view.
     */
    override fun onDestroyView() {
        BeltManager.getInstance().setBeltFirmwareUpdateListener(null)
        super.onDestroyView()
    }

    /**
     * Registers for live firmware reports first, then shows the cached last-seen version straight
     * away so the screen is not blank until the belt reports.
     */
    private fun setFirmwareVersion(view: View, serialNumber: String) {
        BeltManager.getInstance().setBeltFirmwareUpdateListener(object : BeltManager.BeltFirmwareUpdateListener {
            override fun onUpdate(beltModel: BeltModel, firmwareVersion: String) {
                displayFirmwareVersion(view, firmwareVersion, beltModel, serialNumber)
            }
        })

        val lastSeenFirmware = SharedPreferencesApi(context).getLastSeenFirmware(serialNumber)
        val beltType = getBeltType(serialNumber)

        // Only MZ_3 and MZ_SWITCH map to a model; any other type gives null, which hides the
        // update button.
        val beltModel = when (beltType) {
            BeltType.MZ_3 -> BeltModel.MZ3
            BeltType.MZ_SWITCH -> BeltModel.MZ5
            else -> null
        }

        displayFirmwareVersion(view, lastSeenFirmware, beltModel, serialNumber)
    }

    private fun displayFirmwareVersion(
        view: View,
        firmwareVersion: String?,
        beltModel: BeltModel?,
        serialNumber: String
    ) {
        // Holds whether an upgrade is needed, or null when no version is known. For example, a
        // version present with requiresUpgrade true gives true, which hides the latest-version
        // badge.
        val firmwareUpdateRequired = if (firmwareVersion != null) {
            val firmwareRequiresUpdate =
                FirmwareVersion(firmwareVersion, beltModel).requiresUpgrade()
            view.findViewById<TextView>(R.id.firmwareVersion).apply {
                text = firmwareVersion
                visibility = View.VISIBLE
            }
            view.findViewById<TextView>(R.id.firmwareVersionConnect).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.firmwareLatestVersion).visibility =
                if (firmwareRequiresUpdate) View.GONE else View.VISIBLE
            firmwareRequiresUpdate
        } else null
        // A null result means no version has been seen, so the connect prompt replaces the version
        // text and the badge.
        firmwareUpdateRequired ?: let {
            view.findViewById<TextView>(R.id.firmwareVersionConnect).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.firmwareVersion).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.firmwareLatestVersion).visibility = View.GONE
            null
        }

        // The button is shown only when both a version and a model are known, and it is enabled
        // only when an upgrade is required. Otherwise INVISIBLE keeps its space in the layout.
        view.findViewById<Button>(R.id.updateFirmware).let { button ->
            if (firmwareVersion != null && beltModel != null) {
                button.isEnabled = firmwareUpdateRequired ?: false
                button.visibility = View.VISIBLE
                button.setOnClickListener {
                    try {
                        Navigation.findNavController(view).navigate(
                            FragmentMyzoneDeviceInfoDirections.actionFragmentMyzoneDeviceInfoToFragmentFirmwareUpdate(
                                serialNumber
                            )
                        )
                    } catch (t: Exception) {

                    }
                    navigate(R.id.action_fragmentDeviceInfo_to_fragmentFirmwareUpdate)
                }
            } else {
                button.visibility = View.INVISIBLE
            }
        }

    }

    /**
     * Fills the device fields from a ReadyToDelete state. Image and name are set only when the
     * serial number's type counts as a belt, and the low-battery message names that belt.
     */
    private fun displayDevice(
        serialNumberString: String,
        devicePresentation: DeleteDeviceState.ReadyToDelete
    ) {
        yourDeviceId.text = serialNumberString
        antPlusId.text = devicePresentation.antPlusId

        val beltType = getBeltType(serialNumberString)
        if (isBelt(beltType)) {
            beltType.beltImage?.let {
                deviceImage.setImageResource(it)
            }
            beltType.beltName.let {
                deviceName.setText(it)
                view.findViewById<TextView>(R.id.batteryWarningMessage).text =
                    getString(R.string.battery_low_message, getString(it))
            }

        }
        setBattery(devicePresentation.batteryLevel)
    }

    /**
     * Ignores values outside 0..100, such as the -1 posted when the battery level cannot be read,
     * leaving the icon and text as they were. The warning shows at 20 or below: 20 shows it, 21
     * hides it.
     */
    private fun setBattery(batteryLevel: Int) {
        val batteryLevelRange = (0..100)
        if (batteryLevel !in batteryLevelRange) return

        deviceIcon.setBatteryLevel(batteryLevel.toFloat())
        batteryLevelText.text = getString(R.string.battery_level, "$batteryLevel%")
        batteryWarning.visibility = if (batteryLevel > 20) View.GONE else View.VISIBLE
    }

}
