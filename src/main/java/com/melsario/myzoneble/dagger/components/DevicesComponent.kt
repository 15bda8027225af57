/*
 * Builds one Dagger graph for two sets of device screens: the firmware update, device info,
 * landing and overview fragments, and the devices_2 add-device, registration and setup fragments.
 * Seven modules are merged into that graph alongside AppComponent's exposed bindings. A type
 * provided by any module is therefore visible to every fragment injected here, and DevicesScope
 * objects are shared among fragments injected from one component instance.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.devices.AddAndroidWearDeviceModule
import com.melsario.myzoneble.dagger.modules.devices.AddMyzoneDeviceModule
import com.melsario.myzoneble.dagger.modules.devices.DevicesModule
import com.melsario.myzoneble.dagger.modules.devices.DevicesUseCasesModule
import com.melsario.myzoneble.dagger.modules.devices.MyzoneDeviceInfoModule
import com.melsario.myzoneble.dagger.modules.devices.RegisteredDevicesModule
import com.melsario.myzoneble.dagger.modules.devices.SetUpYourDevicesModule
import com.melsario.myzoneble.dagger.scopes.DevicesScope
import com.melsario.myzoneble.features.devices.firmwareupdate.FragmentFirmwareUpdate2
import com.melsario.myzoneble.features.devices.info.FragmentDeviceInfo
import com.melsario.myzoneble.features.devices.landingpage.FragmentDevicesLandingPage
import com.melsario.myzoneble.features.devices.overview.FragmentDevicesOverview
import com.melsario.myzoneble.features.devices_2.ui.addandroidwear.FragmentAddAndroidWear
import com.melsario.myzoneble.features.devices_2.ui.addmyzonedevice.FragmentAddMyzoneDevice
import com.melsario.myzoneble.features.devices_2.ui.myzonedeviceinfo.FragmentMyzoneDeviceInfo
import com.melsario.myzoneble.features.devices_2.ui.registereddevices.FragmentRegisteredDevices
import com.melsario.myzoneble.features.devices_2.ui.setupdevices.FragmentSetUpYourMyzoneDevice

import dagger.Component

/**
 * Because all seven modules feed one graph, two of them binding the same type without a qualifier
 * is a duplicate-binding compile error.
 */
@DevicesScope
@Component(
        dependencies = [AppComponent::class],
        modules = [
            DevicesModule::class,
            DevicesUseCasesModule::class,
            RegisteredDevicesModule::class,
            AddMyzoneDeviceModule::class,
            AddAndroidWearDeviceModule::class,
            MyzoneDeviceInfoModule::class,
            SetUpYourDevicesModule::class
        ])
interface DevicesComponent {
    fun inject(fragment: FragmentFirmwareUpdate2)
    fun inject(fragment: FragmentDeviceInfo)
    fun inject(fragment: FragmentDevicesLandingPage)
    fun inject(fragment: FragmentDevicesOverview)

    fun inject(fragment: FragmentAddAndroidWear)
    fun inject(fragment: FragmentAddMyzoneDevice)
    fun inject(fragment: FragmentMyzoneDeviceInfo)
    fun inject(fragment: FragmentRegisteredDevices)
    fun inject(fragment: FragmentSetUpYourMyzoneDevice)
}
