/*
 * Shows the saved belt's serial, ANT+ id, picture, name and firmware version, and lets the user
 * remove the belt or start a firmware update. The view model is injected in initialize, and
 * onViewCreated reads from it. Removal shows a progress overlay. The overlay is hidden again by
 * whichever event the view model posts: success pops the back stack, and an error shows a toast.
 * Firmware data first comes from the last seen value in shared preferences. BeltManager pushes
 * later updates through a listener that is cleared in onDestroyView.
 */
package com.melsario.myzoneble.features.devices.info

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.core.os.bundleOf
import com.melsario.blev2.BeltModel
import com.melsario.blev2.FirmwareVersion
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Activities.registration.BeltType
import com.melsario.myzoneble.Activities.registration.getBeltType
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Utils.BeltManager
import javax.inject.Inject

class FragmentDeviceInfo: NavigationFragmentBase() {

    /**
     * Filled by the inject call in initialize, so it must not be read before that runs.
     */
    @Inject
    lateinit var viewModel: IDeviceInfoViewModel

    private lateinit var removingDevice: ConstraintLayout

    override fun onStart() {
        super.onStart()
        trackScreen("Device Detail")
    }

    override fun initialize() {
        super.initialize()

        (requireActivity().application as MZApplication).inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_device_info
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Overlay that stays visible from the remove click until the view model posts success or
        // an error.
        removingDevice = view.findViewById(R.id.removingDevice)

        val deviceSerialNumber = viewModel.deviceSerialNumber
        view.findViewById<TextView>(R.id.yourDeviceId).text = deviceSerialNumber
        view.findViewById<TextView>(R.id.antPlusId).text = viewModel.antPlusId

        // The belt type comes only from the serial text and picks the picture and name. A type
        // without an image leaves the layout's default picture.
        val beltType = getBeltType(deviceSerialNumber)
        beltType.beltImage?.let { beltImage ->
            view.findViewById<ImageView>(R.id.deviceImage).setImageResource(beltImage)
        }

        beltType.beltName.let { beltName ->
            view.findViewById<TextView>(R.id.deviceName).setText(beltName)
        }

        view.findViewById<Button>(R.id.removeDevice).setOnClickListener {

            removingDevice.visibility = View.VISIBLE

            viewModel.removeDevice()
        }

        // Runs after the remove button is wired and before the observers, so the cached firmware
        // version shows as soon as the view is built.
        setFirmwareVersion(view)

        // Observing with viewLifecycleOwner ties delivery to this view, so events stop once the
        // view is destroyed.
        viewModel.deviceRemovedLiveData.observe(viewLifecycleOwner) {
            removingDevice.visibility = View.INVISIBLE
            Navigation.findNavController(view).popBackStack()
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            removingDevice.visibility = View.INVISIBLE

            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setFirmwareVersion(view: View) {
        // The listener is registered before the cached value is shown, so a live update from the
        // belt can replace it later. The listener holds this view.
        BeltManager.getInstance().setBeltFirmwareUpdateListener(object : BeltManager.BeltFirmwareUpdateListener {
            override fun onUpdate(beltModel: BeltModel, firmwareVersion: String) {
                displayFirmwareVersion(view, firmwareVersion, beltModel)
            }
        })

        val firmwareVersion = SharedPreferencesApi(context).getLastSeenFirmware(viewModel.deviceSerialNumber)
        // Only MZ_3 and MZ_SWITCH map to a firmware model. Any other type gives null, which hides
        // the update button.
        val beltModel = when (getBeltType(viewModel.deviceSerialNumber)) {
            BeltType.MZ_3 -> BeltModel.MZ3
            BeltType.MZ_SWITCH -> BeltModel.MZ5
            else -> null
        }
        displayFirmwareVersion(view, firmwareVersion, beltModel)
    }

    private fun displayFirmwareVersion(
        view: View,
        firmwareVersion: String?,
        beltModel: BeltModel?
    ) {
        // A null version means none has been seen for this serial, so the text asks the user to
        // connect instead.
        view.findViewById<TextView>(R.id.firmwareVersion).text =
            if (firmwareVersion != null) firmwareVersion
            else resources.getString(R.string.connect_to_display_firmware_version)

        val updateFirmwareButton = view.findViewById<Button>(R.id.updateFirmware)
        // Without both a version and a model, no FirmwareVersion can be built, so the button stays
        // hidden and no click handler is attached.
        if (firmwareVersion == null || beltModel == null) {
            updateFirmwareButton.visibility = View.INVISIBLE
            return
        }

        val version = FirmwareVersion(firmwareVersion, beltModel)
        updateFirmwareButton.visibility = when(version.requiresUpgrade()) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
        // The firmware update screen receives the serial under the "serialNumber" key.
        updateFirmwareButton.setOnClickListener {
            navigate(R.id.action_fragmentDeviceInfo_to_fragmentFirmwareUpdate, bundleOf("serialNumber" to viewModel.deviceSerialNumber))
        }
    }

    override fun onDestroyView() {
        // Clears the listener before the view goes away, so BeltManager no longer holds the
        // destroyed view or calls into it.
        BeltManager.getInstance().setBeltFirmwareUpdateListener(null)
        super.onDestroyView()
    }

    override fun hasToolbarBackButton(): Boolean = true
    override fun showActivityToolbar(): Boolean = true

}
