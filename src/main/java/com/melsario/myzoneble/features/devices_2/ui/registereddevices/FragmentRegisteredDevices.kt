/*
 * Shows the user's registered devices in a list fed by an injected view model, and opens detail
 * screens, an add-device dialog or a smart-watch dialog when an entry is tapped. onViewCreated
 * sets things up in order: it injects dependencies, wires the Play in-app update controls and the
 * version label, binds the adapter, then attaches three LiveData observers. Those observers drive
 * the list and purchase card, a deletion overlay and error toasts. Forgetting a watch goes from
 * its dialog to the view model's delete, and progress comes back through deleteDeviceLiveData.
 */
package com.melsario.myzoneble.features.devices_2.ui.registereddevices

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.melsario.myzoneble.Fragments.FragmentEffort.beltdisplaymanager.DialogFragmentRegistrationSuccess
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker

import javax.inject.Inject

class FragmentRegisteredDevices : NavigationFragmentBase() {

    /**
     * Set by the inject call in onViewCreated, so it must not be read before that call.
     */
    @Inject lateinit var viewModel: IRegisteredDevicesViewModel

    private lateinit var adapter: RegisteredDevicesAdapter
    private lateinit var layoutDeleting: ConstraintLayout

    override fun hasToolbarBackButton(): Boolean = true

    override fun showActivityToolbar(): Boolean = true

    override fun createLayout(): Int = R.layout.devices_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity().application as MZApplication).inject(this)

        // Assigned before the observers are attached, because updateDeletionDisplay reads it as
        // soon as deleteDeviceLiveData emits.
        layoutDeleting = view.findViewById(R.id.layoutDeleting)

        setAppUpdate(view)
        displayAboutInfo(view)

        setupAdapter()

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are attached again for each new view.
        viewModel.devicesLiveData.observe(viewLifecycleOwner, ::display)
        viewModel.deleteDeviceLiveData.observe(viewLifecycleOwner, ::updateDeletionDisplay)
        viewModel.errorLiveData.observe(viewLifecycleOwner) { context?.let { context -> Toast.makeText(context, it, Toast.LENGTH_SHORT).show()} }
    }

    private fun setupAdapter() {
        // The adapter outlives view recreation; only its binding to the fresh RecyclerView is
        // redone.
        if (!::adapter.isInitialized) {
            adapter = RegisteredDevicesAdapter(::deviceSelected)
        }
        requireView().findViewById<RecyclerView>(R.id.devicesList).also { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
        }
    }

    private fun setAppUpdate(view: View) {
        val updateAppVersion = view.findViewById<Button>(R.id.updateAppVersion)
        val checkForUpdate = view.findViewById<Button>(R.id.checkForUpdate)
        val appLatestVersion = view.findViewById<LinearLayout>(R.id.appLatestVersion)

        context?.also {
            val appUpdateManager = AppUpdateManagerFactory.create(it)

            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            // If the update info query fails, the screen falls back to the manual Play Store
            // button.
            appUpdateInfoTask.addOnFailureListener {
                addCheckForUpdate(updateAppVersion, appLatestVersion, checkForUpdate)
            }
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.availableVersionCode() == 0) {
                    addCheckForUpdate(updateAppVersion, appLatestVersion, checkForUpdate)
                } else {
                    checkForUpdate.visibility = View.GONE

                    // The immediate-update button is shown only when an update is available and
                    // the immediate type is allowed; otherwise the "latest version" block is
                    // shown.
                    val isUpdateAllowed =
                        appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

                    appLatestVersion.visibility = if (isUpdateAllowed) View.GONE else View.VISIBLE
                    updateAppVersion.visibility = if (isUpdateAllowed) View.VISIBLE else View.GONE
                    updateAppVersion.setOnClickListener {
                        // Starts Play's immediate update flow, with its result reported under
                        // UPDATE_REQUEST_CODE.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            requireActivity(),
                            UPDATE_REQUEST_CODE
                        )
                    }
                }
            }
        }
    }

    /**
     * Of the three update controls, only checkForUpdate stays visible in this state.
     */
    private fun addCheckForUpdate(updateAppVersion: Button, appLatestVersion: LinearLayout, checkForUpdate: Button) {
        updateAppVersion.visibility = View.GONE
        appLatestVersion.visibility = View.GONE
        checkForUpdate.visibility = View.VISIBLE
        checkForUpdate.setOnClickListener {
            openGooglePlayStore()
        }
    }

    private fun displayAboutInfo(view: View) {
        // If the package lookup throws NameNotFoundException, it is ignored and the version label
        // keeps its layout text.
        try {
            context?.also {
                val packageInfo = it.packageManager.getPackageInfo(it.packageName, 0)
                val versionName = packageInfo.versionName
                // longVersionCode is used on API 28 and above, the int versionCode below that;
                // versionName "1.2" with code 45 yields "1.2 (45)".
                val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode.toString() else packageInfo.versionCode.toString()
                val appVersionText = "$versionName ($versionCode)"
                view.findViewById<TextView>(R.id.appVersion).also {
                    it.text = appVersionText
                    it.setOnClickListener { openGooglePlayStore() }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
    }

    private fun openGooglePlayStore() {
        // Falls back to an empty package name when the fragment has no context.
        val appPackageName = context?.packageName ?: ""
        // Tries the market URI first; if no app handles it, ActivityNotFoundException leads to the
        // https store page instead.
        try {
            context?.also {
                it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            }
        } catch (e: ActivityNotFoundException) {
            context?.also {
                it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
        }
    }

    private fun display(d: DevicesReady) {
        // The dialog appears only for values above zero, so the -1 written next keeps a
        // redelivered object silent.
        showDeviceRegisteredDialog(d.showRegistrationSuccessful)
        // Prevents the registration dialog from showing again for the same data
        d.showRegistrationSuccessful = -1

        // The card's visibility and its button listener are both keyed to the same flag.
        requireView().findViewById<CardView>(R.id.purchaseDevice).visibility = if (d.showPurchaseMyzoneDevice) View.VISIBLE else View.GONE
        if (d.showPurchaseMyzoneDevice) {
            requireView().findViewById<Button>(R.id.purchaseDeviceButton).setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://buy.myzone.org/"))
                context?.also {
                    it.startActivity(intent)
                }
            }
        }

        // Replaces the adapter's items with this delivery's device list.
        adapter.items = d.devices
    }

    /**
     * Android and iOS watches open the same dialog, differing only in logo; Myzone entries
     * navigate using their id as the serial number.
     */
    fun deviceSelected(deviceView: DeviceView) {
        when (deviceView) {
            is DeviceView.AddNewDevice -> showAddNewDevice(deviceView)
            is DeviceView.AndroidWear -> showSmartWatchDialog(serialNumber = deviceView.id, image = R.drawable.android_logo, name = deviceView.name)
            is DeviceView.IosWatch -> showSmartWatchDialog(serialNumber = deviceView.id, image = R.drawable.apple_logo, name = deviceView.name)
            is DeviceView.Myzone -> navigateToMyzoneDeviceDetail(serialNumber = deviceView.id)
        }
    }

    private fun showAddNewDevice(device: DeviceView.AddNewDevice) {
        AddDeviceDialogFragment(
            device.showMyzoneDevice,
            device.showWear,
            { navigate(R.id.action_fragmentRegisteredDevices_to_fragmentAddMyzoneDevice) },
            {
                // With an open subscription the user goes straight to adding an Android Wear
                // device; otherwise they go to the payment screen first.
                if (device.mzOpenSubscription) navigate(R.id.action_fragmentRegisteredDevices_to_fragmentAddAndroidWear)
                else navigate(R.id.action_fragmentRegisteredDevices_to_fragmentMZOpenPayment)
            }
        ).also {
            it.show(childFragmentManager, "add_device")
        }
    }

    private fun navigateToMyzoneDeviceDetail(serialNumber: Int) {
        // Any exception from navigation is caught and ignored, leaving the user on this screen.
        try {
            Navigation.findNavController(requireView()).navigate(FragmentRegisteredDevicesDirections.actionFragmentRegisteredDevicesToFragmentMyzoneDeviceInfo(serialNumber))
        } catch (e: Exception) {

        }
    }

    private fun showDeviceRegisteredDialog(serialNumber: Int) {
        // A zero or negative value, such as the -1 set by display, shows nothing.
        if (serialNumber > 0) {
            DialogFragmentRegistrationSuccess(
                AnalyticsDialogTracker(analytics, "Registration Serial Number", javaClass.simpleName),
                serialNumber.toString()) { }
                    .show(childFragmentManager, "dialog_registration_success")
        }
    }

    private fun showSmartWatchDialog(serialNumber: Int, @DrawableRes image: Int, name: String) {
        // The watch is removed only when the dialog invokes its callback, which passes
        // serialNumber to viewModel.delete.
        DialogFragmentSmartWatch(image, name, { this.forgetSmartWatch(serialNumber) }).show(childFragmentManager, "dialog_smart_watch")
    }

    private fun updateDeletionDisplay(state: DeleteSmartWatchState) {
        // Any other state leaves the overlay as it is.
        if(state == DeleteSmartWatchState.Deleting) layoutDeleting.visibility = View.VISIBLE
        else if(state == DeleteSmartWatchState.NotDeleting) layoutDeleting.visibility = View.GONE

    }

    private fun forgetSmartWatch(serialNumber: Int) {
        viewModel.delete(serialNumber)
    }

    companion object {
        /**
         * Request code passed to startUpdateFlowForResult.
         */
        private const val UPDATE_REQUEST_CODE = 300
    }
}
