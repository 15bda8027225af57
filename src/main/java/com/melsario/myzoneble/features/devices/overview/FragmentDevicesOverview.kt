/*
 * Shows the registered device's serial number, ANT+ id, image, name, battery level and firmware
 * state, along with the app version and its Play Store update status. onViewCreated binds the
 * views, reads the serial number from the view model injected in initialize, and runs each display
 * step with it. Battery samples arrive through a broadcast receiver that is registered in onStart
 * and removed in onStop. Firmware changes arrive through a BeltManager listener that is set while
 * the view is built and cleared in onDestroyView. Update status comes from the Play core update
 * manager, which falls back to a store link when it fails or reports no version.
 */
package com.melsario.myzoneble.features.devices.overview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.os.bundleOf

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.melsario.blev2.BeltModel
import com.melsario.blev2.FirmwareVersion
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Activities.registration.BeltType
import com.melsario.myzoneble.Activities.registration.getBeltType
import com.melsario.myzoneble.Activities.registration.isBelt
import com.melsario.myzoneble.Activities.registration.serial_number.ISerialNumberViewModel
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.CustomViews.deviceicon.DeviceIconView
import com.melsario.myzoneble.Fragments.FragmentEffort.beltdisplaymanager.DialogFragmentAlreadyRegistered
import com.melsario.myzoneble.Fragments.FragmentEffort.beltdisplaymanager.DialogFragmentRegistrationSuccess
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Utils.BeltManager
import com.melsario.myzoneble.extensions.addImage
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.utils.BroadcastUtils

import javax.inject.Inject

class FragmentDevicesOverview : NavigationFragmentBase() {

    companion object {
        /**
         * Request code that onActivityResult matches before re-reading the version and update
         * state.
         */
        private const val UPDATE_APP_REQUEST_CODE = 101
    }

    override fun createLayout() = R.layout.fragment_device_overview
    override fun hasToolbarBackButton() = true
    override fun showActivityToolbar() = true

    @Inject
    lateinit var viewModel: IDeviceOverviewViewModel

    @Inject
    lateinit var serialNumberViewModel: ISerialNumberViewModel

    private lateinit var yourDeviceId: TextView

    private lateinit var antPlusId: TextView

    private lateinit var deviceName: TextView

    private lateinit var deviceImage: ImageView

    private lateinit var batteryLevelText: TextView

    private lateinit var deviceIcon: DeviceIconView

    private lateinit var batteryWarning: LinearLayout

    /**
     * Built when the fragment is constructed and passed to both registration dialogs, so their
     * events carry the "Devices Overview" screen name.
     */
    private val analyticsDeviceTracker: AnalyticsDialogTracker = AnalyticsDialogTracker(analytics, "Devices Overview", javaClass.simpleName)

    /**
     * Reads the level as a byte extra that defaults to 0 when missing. For example, a byte of 45
     * becomes 45 and shows as "45%"; setBattery drops anything outside 0..100.
     */
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setBattery(intent.getByteExtra("battery", 0).toInt())
        }
    }

    override fun onStart() {
        super.onStart()

        trackScreen("Devices Overview")

        // Paired with the unregister call in onStop, so battery samples are handled only between
        // start and stop.
        context?.let { BroadcastUtils.registerVersionIndependendReceiver(it, "BATTERY_SAMPLE", batteryReceiver) }
    }

    override fun onStop() {
        super.onStop()

        context?.let { BroadcastUtils.unregisterVersionIndependendReceiver(it, batteryReceiver) }
    }

    /**
     * Fills the injected lateinit fields from the application graph; reading either field before
     * this runs throws.
     */
    override fun initialize() {
        super.initialize()

        (requireActivity().application as MZApplication).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        yourDeviceId = view.findViewById(R.id.yourDeviceId)
        antPlusId = view.findViewById(R.id.antPlusId)
        deviceName = view.findViewById(R.id.deviceName)
        deviceImage = view.findViewById(R.id.deviceImage)
        batteryLevelText = view.findViewById(R.id.batteryLevel)
        deviceIcon = view.findViewById(R.id.deviceIcon)
        batteryWarning = view.findViewById(R.id.batteryWarning)

        // The serial number is read once and shared by every step; setFirmwareVersion also
        // installs the listener that later redraws the firmware row.
        val serialNumber = viewModel.deviceSerialNumber
        displayDevice(serialNumber)
        displayShippingModeInstructions(serialNumber)
        setFirmwareVersion(view, serialNumber)
        setChangeDevice(view)
        displayAboutInfo(view)
        setAppUpdate(view)
    }

    /**
     * Queries update info asynchronously. If the query fails, or it reports a version code of 0,
     * the update button is swapped for a check-for-update button that opens the store. Otherwise
     * the update button is enabled only when an update is available and immediate updates are
     * allowed. For example, if an update is available but immediate updates are not, toUpdate is
     * false, so the button is disabled and the latest-version row is shown.
     */
    private fun setAppUpdate(view: View) {
        val updateApp = view.findViewById<Button>(R.id.updateAppVersion)
        val checkForUpdate = view.findViewById<Button>(R.id.checkForUpdate)

        context?.let { context ->
            val appUpdateManager = AppUpdateManagerFactory.create(context)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            appUpdateInfoTask.addOnFailureListener {
                updateApp.addCheckForUpdate(checkForUpdate, ::openGooglePlayStore)
            }

            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                val availableVersion = appUpdateInfo.availableVersionCode()

                if (availableVersion != 0) {
                    checkForUpdate.visibility = View.GONE
                    val toUpdate = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    updateApp.visibility = View.VISIBLE
                    view.findViewById<LinearLayout>(R.id.appLatestVersion).isVisible = !toUpdate
                    updateApp.isEnabled = toUpdate
                    // Launches the immediate update flow over the activity; its outcome comes back
                    // through onActivityResult.
                    updateApp.setOnClickListener {
                        appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                requireActivity(),
                                300)
                    }
                } else {
                    // No version information from the store: fall back to opening the store page
                    updateApp.addCheckForUpdate(checkForUpdate, ::openGooglePlayStore)
                }
            }
        }
    }

    /**
     * Hides the receiver (the update button) and shows the check-for-update button, wired to the
     * given store opener.
     */
    private fun Button.addCheckForUpdate(checkForUpdate: Button, openGooglePlayStore: () -> Unit) {
        this.visibility = View.GONE
        checkForUpdate.visibility = View.VISIBLE
        checkForUpdate.setOnClickListener {
            openGooglePlayStore()
        }
    }

    /**
     * When the update flow returns with any result other than RESULT_OK, the version text and
     * update buttons are rebuilt so they reflect the current install.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == UPDATE_APP_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                displayAboutInfo(requireView())
                setAppUpdate(requireView())
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before the view goes away, so the BeltManager singleton stops calling back into
        // views that no longer exist.
        BeltManager.getInstance().setBeltFirmwareUpdateListener(null)
        super.onDestroyView()
    }

    /**
     * Shows the firmware last seen for this serial, cached in shared preferences, right away, then
     * redraws whenever BeltManager reports a new version. Only MZ_3 and MZ_SWITCH map to a
     * BeltModel; every other type gets null, which keeps the update button hidden.
     */
    private fun setFirmwareVersion(view: View, serialNumber: String) {
        BeltManager.getInstance().setBeltFirmwareUpdateListener(object : BeltManager.BeltFirmwareUpdateListener {
            override fun onUpdate(beltModel: BeltModel, firmwareVersion: String) {
                displayFirmwareVersion(view, firmwareVersion, beltModel)
            }
        })
        val firmwareVersion = SharedPreferencesApi(context).getLastSeenFirmware(serialNumber)
        val beltModel = when (getBeltType(serialNumber)) {
            BeltType.MZ_3 -> BeltModel.MZ3
            BeltType.MZ_SWITCH -> BeltModel.MZ5
            else -> null
        }
        displayFirmwareVersion(view, firmwareVersion, beltModel)
    }

    /**
     * A null firmware version means none has been seen yet, so the connect prompt is shown and the
     * version and latest rows are hidden. Otherwise the version is shown, and the latest row
     * appears only when FirmwareVersion reports that no upgrade is needed.
     */
    private fun displayFirmwareVersion(view: View, firmwareVersion: String?, beltModel: BeltModel?) {
        val requiresUpgrade = firmwareVersion?.let {
            FirmwareVersion(it, beltModel).requiresUpgrade()
        } ?: false
        firmwareVersion?.let {
            view.findViewById<TextView>(R.id.firmwareVersion).apply {
                text = it
                visibility = View.VISIBLE
            }
            view.findViewById<TextView>(R.id.firmwareVersionConnect).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.firmwareLatestVersion).isVisible = !requiresUpgrade
        } ?: run {
            view.findViewById<TextView>(R.id.firmwareVersionConnect).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.firmwareVersion).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.firmwareLatestVersion).visibility = View.GONE
        }
        
        // INVISIBLE rather than GONE keeps the button's space in the layout. When shown, it is
        // enabled only if an upgrade is required, and it navigates with the view model's current
        // serial number.
        view.findViewById<Button>(R.id.updateFirmware).apply {
            if (firmwareVersion != null && beltModel != null) {
                visibility = View.VISIBLE
                isEnabled = requiresUpgrade
                setOnClickListener {
                    navigate(R.id.action_fragmentDeviceInfo_to_fragmentFirmwareUpdate, bundleOf("serialNumber" to viewModel.deviceSerialNumber))
                }
            } else {
                visibility = View.INVISIBLE
            }
        }
    }

    /**
     * A ZERO_BELT_ID serial redraws the device straight away with no dialog; any other type
     * redraws only once the success dialog calls back.
     */
    private fun registrationSuccess(serialNumber: String) {
        if (getBeltType(serialNumber) === BeltType.ZERO_BELT_ID) {
            displayDevice(serialNumber)
        } else {
            val deviceAddedDialog = DialogFragmentRegistrationSuccess(
                analyticsDeviceTracker,
                serialNumber
            ) {
                displayDevice(serialNumber)
            }
            deviceAddedDialog.show(childFragmentManager, "dialog_registration_success")
        }
    }

    private fun alreadyRegistered() {
        val alreadyRegisteredDialog = DialogFragmentAlreadyRegistered(analyticsDeviceTracker)
        alreadyRegisteredDialog.show(childFragmentManager, "dialog_already_registered")
    }

    /**
     * The info layout shows only for types that isBelt accepts, and the image stays unchanged when
     * the type has no image. The low-battery message embeds the belt's name, and the battery row
     * is seeded from the cached level until a broadcast arrives.
     */
    private fun displayDevice(serialNumber: String) {
        yourDeviceId.text = serialNumber
        antPlusId.text = viewModel.antPlusId

        val beltType = getBeltType(serialNumber)
        requireView().findViewById<ConstraintLayout>(R.id.deviceInfoLayout).isVisible = isBelt(beltType)

        beltType.beltImage?.let { beltImage ->
            deviceImage.setImageResource(beltImage)
        }

        val beltName = beltType.beltName
        deviceName.setText(beltName)
        requireView().findViewById<TextView>(R.id.batteryWarningMessage).text = getString(R.string.battery_low_message, getString(beltName))

        setBattery(viewModel.lastBatteryLevel)
    }

    /**
     * Instructions show only for MZ_SWITCH belts whose last battery level is -1. The "::E1::"
     * marker in the text is replaced by the logo drawable at the in-text image size.
     */
    private fun displayShippingModeInstructions(serialNumber: String) {
        val beltType = getBeltType(serialNumber)
        requireView().findViewById<LinearLayout>(R.id.shippingModeInstructions).isVisible = beltType === BeltType.MZ_SWITCH
                && viewModel.lastBatteryLevel == -1
        if (beltType === BeltType.MZ_SWITCH) {
            requireView().findViewById<TextView>(R.id.textShippingModeInstructions)
                    .addImage("::E1::",
                            R.drawable.feed_icon_black_logo_master,
                            resources.getDimensionPixelOffset(R.dimen.myzone_in_text_image),
                            resources.getDimensionPixelOffset(R.dimen.myzone_in_text_image))
        }
    }

    private fun setChangeDevice(view: View) {}

    /**
     * Shows "versionName (versionCode)", for example "2.1 (45)", and tapping it opens the store.
     * If the package lookup throws NameNotFoundException, the view is left untouched.
     */
    private fun displayAboutInfo(view: View) {
        try {
            context?.let { context ->
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                val version = "${packageInfo.versionName} (${packageInfo.versionCode()})"
                view.findViewById<TextView>(R.id.appVersion).apply {
                    text = version
                    setOnClickListener { openGooglePlayStore() }
                }
            }
        } catch (ignore: PackageManager.NameNotFoundException) {
        }
    }

    /**
     * Uses longVersionCode on API 28 and above, and the int versionCode below that.
     */
    private fun PackageInfo.versionCode(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        longVersionCode.toString()
    } else {
        versionCode.toString()
    }

    /**
     * Tries the Play Store app through a market URI first; if no activity handles it, the same
     * package is opened on the store's web page.
     */
    private fun openGooglePlayStore() {
        val appPackageName: String = context?.packageName ?: ""

        try {
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            context?.startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
            )
        }
    }

    /**
     * Levels outside 0..100, such as -1 for unknown, leave the icon, text and warning unchanged.
     * At 20 or below the low-battery warning shows: 20 shows it and 21 hides it.
     */
    private fun setBattery(batteryLevel: Int) {
        if (batteryLevel in 0..100) {
            deviceIcon.setBatteryLevel(batteryLevel.toFloat())
            batteryLevelText.text = getString(R.string.battery_level, "$batteryLevel%")
            batteryWarning.isVisible = batteryLevel <= 20
        }
    }
}
