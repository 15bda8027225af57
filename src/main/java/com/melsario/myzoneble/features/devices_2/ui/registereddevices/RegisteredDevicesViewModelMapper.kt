/*
 * Builds the screen state for registered devices. Each use-case device becomes a DeviceView, and
 * then one AddNewDevice entry is appended whose flags come from the device list, the test-account
 * or open-billing flag, and the site configuration. The Myzone entries are compared with the
 * previous list to find the id of a newly registered belt, or -1 if there is none.
 */
package com.melsario.myzoneble.features.devices_2.ui.registereddevices

import com.melsario.myzoneble.Activities.registration.getBeltType
import com.melsario.myzoneble.GooglePlayStoreTest
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.devices_2.usecases.Device
import com.melsario.myzoneble.features.devices_2.usecases.DeviceType
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.ChargebeeBillingClient
import com.melsario.myzoneble.util_providers.profile.IProfileProvider

class RegisteredDevicesViewModelMapper(
    private val profileProvider: IProfileProvider,
    private val siteConfig: SiteConfigurationLiveData,
) : IRegisteredDevicesViewModelMapper {

    override fun map(devices: List<Device>, previousDevices: List<DeviceView>): DevicesReady {
        // True only when no device has type MYZONE.
        val showAddNewDeviceButton = devices.none { it.type == DeviceType.MYZONE }
        val isTestOrOpen = GooglePlayStoreTest.isGoogleTestAccount(profileProvider) || ChargebeeBillingClient.MZ_OPEN
        // isLimitedUsage also accepts facilityAllowsOpenSubscription, while openMembershipEnabled
        // does not. For example, a site that only allows open subscription gives showWear true and
        // mzOpenSubscription false.
        val isLimitedUsage = isTestOrOpen || siteConfig.value?.facilityProvidesOpen == true
                || siteConfig.value?.facilityAllowsOpenSubscription == true
        val openMembershipEnabled = isTestOrOpen || siteConfig.value?.facilityProvidesOpen == true

        val deviceViews = devices
            .map { map(it) }
            .toMutableList()
            .apply {
                add(
                    DeviceView.AddNewDevice(
                        showMyzoneDevice = showAddNewDeviceButton,
                        showWear = isLimitedUsage,
                        mzOpenSubscription = openMembershipEnabled,
                    )
                )
            }
        // An id is found only when previous is non-empty and there are now more Myzone entries.
        // For example, previous [Myzone 5] and now [Myzone 5, Myzone 9] gives 9. The subtraction
        // relies on how DeviceView.Myzone defines equality. An equal count, a removal or a first
        // load gives -1.
        val newDeviceId = if (previousDevices.isNotEmpty()) {
            deviceViews
                .filterIsInstance(DeviceView.Myzone::class.java)
                .takeIf { it.size > previousDevices.filterIsInstance(DeviceView.Myzone::class.java).size }
                ?.let { newDevices ->
                    newDevices.subtract(previousDevices.filterIsInstance(DeviceView.Myzone::class.java).toSet()).first().id
                }
                ?: -1
        } else -1
        return DevicesReady(
            devices = deviceViews,
            showPurchaseMyzoneDevice = devices.none { it.type == DeviceType.MYZONE },
            showRegistrationSuccessful = newDeviceId
        )
    }

    /**
     * GARMIN and OTHER become AddNewDevice entries with all flags false, so they are placed ahead
     * of the configured entry that is appended last.
     */
    private fun map(device: Device): DeviceView = when (device.type) {
        DeviceType.MYZONE -> DeviceView.Myzone(
            id = device.id,
            beltType = getBeltType(device.id),
            battery = device.battery.toFloat(),
            firmwareUpdate = device.update,
        )
        DeviceType.ANDROID -> DeviceView.AndroidWear(
            id = device.id,
            name = device.name,
        )
        DeviceType.APPLE -> DeviceView.IosWatch(
            id = device.id,
            name = device.name,
        )
        DeviceType.GARMIN -> DeviceView.AddNewDevice(
            showMyzoneDevice = false,
            showWear = false,
            mzOpenSubscription = false,
        )
        DeviceType.OTHER -> DeviceView.AddNewDevice(
            showMyzoneDevice = false,
            showWear = false,
            mzOpenSubscription = false,
        )
    }

}
