/*
 * Supplies the device's BluetoothAdapter to the app graph, computed once per component.
 */
package com.melsario.myzoneble.dagger

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import com.melsario.myzoneble.Globals.MZApplication
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppBLEModule{
    @Provides
    @Singleton
    fun provideBluetoothAdapter(): BluetoothAdapter?{
        // The ?. chain returns null when there is no Bluetooth system service or no adapter.
        val bluetoothManager = MZApplication.getContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        return bluetoothManager?.adapter
    }

}
