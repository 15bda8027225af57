/*
 * Mirrors whether the Bluetooth adapter is switched on into a BluetoothStatusLiveData. The
 * constructor seeds the value from the adapter's current state. After that, onStart registers
 * bluetoothReceiver for adapter state-change broadcasts, and each broadcast overwrites the value
 * until onStop unregisters it. The receiverRegistered flag lets onStop be called without a
 * matching onStart.
 */
package com.melsario.myzoneble.features.scales.bluetooth.implementations

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.melsario.myzoneble.features.scales.bluetooth.interfaces.IBluetoothStatus
import com.melsario.myzoneble.features.scales.live_data.BluetoothStatusLiveData

class BluetoothStatus(val context: Context,
                      val bluetoothStatusLiveData: BluetoothStatusLiveData,
                      bluetoothAdapter: BluetoothAdapter?) : IBluetoothStatus {

    private var receiverRegistered = false

    init {
        // A null adapter gives false, because null never equals STATE_ON.
        bluetoothStatusLiveData.value = bluetoothAdapter?.state == BluetoothAdapter.STATE_ON
    }

    override fun onStart() {
        receiverRegistered = true
        context.registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onStop() {
        if (receiverRegistered) {
            context.unregisterReceiver(bluetoothReceiver)
            receiverRegistered = false
        }
    }

    val bluetoothReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent gives null and a missing extra gives ERROR, and both post false.
            // Only STATE_ON posts true, so the turning-on and turning-off states count as off.
            val state = intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            this@BluetoothStatus.bluetoothStatusLiveData.value = state == BluetoothAdapter.STATE_ON
        }
    }
}
