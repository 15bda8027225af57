/*
 * Keeps a process-wide record of the connected belt's model and firmware version, taken from
 * firmware_read broadcasts and passed to one optional listener. A connection-state observer turns
 * the stream of states into connect and disconnect events through the connected flag. When an MZ5
 * belt connects, it records that in preferences and sends the hand-up mode setting after 10
 * seconds and the maximum heart rate one second later. It also requests belt status every 5
 * seconds until disconnect. Disconnect clears the cached model and firmware and disposes both
 * timers. None of this happens until start is called.
 */
package com.melsario.myzoneble.Utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.lifecycle.Observer

import com.melsario.blev2.BeltModel
import com.melsario.blev2.BleConnectionState
import com.melsario.myzoneble.AppApiModel.BoadcastApi.BroadcastApi
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.utils.BroadcastUtils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Single shared instance, reached through getInstance().
 */
class BeltManager private constructor() {
    /**
     * Repeats requestStatus every 5 seconds while an MZ5 belt stays connected. It is disposed on
     * disconnect.
     */
    private var keepAliveTimer: Disposable? = null
    /**
     * The pending hand-up and max-HR sequence, disposed on disconnect or replaced on the next MZ5
     * connect.
     */
    private var connectionDelayTimer : Disposable? = null
    private var lastReadFirmwareVersion : String? = null
    private var lastReadBeltModel : BeltModel? = null
    /**
     * Tracks the last edge, so repeated STREAMING_LIVE_FEED or disconnect-type states act only
     * once per change.
     */
    private var connected = false
    private var beltFirmwareUpdateListener: BeltFirmwareUpdateListener? = null

    private val bleConnectionStateObserver = Observer<BleConnectionState.BLEState> {
        onBleConnectionStateChanged(it)
    }

    /**
     * Both extras must be present or the broadcast is ignored. The firmware bytes are decoded with
     * the platform default charset, and the listener is told only when fromByteArray returns a
     * model.
     */
    private val firmwareVersionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val fwVerRxed = intent?.getByteArrayExtra("firmware no") ?: return
            val modelRxed = intent.getByteArrayExtra("MODEL") ?: return
            lastReadBeltModel = BeltModel.fromByteArray(modelRxed)
            lastReadFirmwareVersion = String(fwVerRxed)
            lastReadBeltModel?.let { beltFirmwareUpdateListener?.onUpdate(it, String(fwVerRxed)) }
        }
    }

    /**
     * Both APIs are built with the application context when the singleton is first created.
     */
    private val sharedPreferencesApi = SharedPreferencesApi(MZApplication.getContext())
    private val broadcastApi = BroadcastApi(MZApplication.getContext())

    companion object {
        private val instance = BeltManager()

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * Told the model and firmware version each time the connected belt reports them.
     */
    interface BeltFirmwareUpdateListener {
        fun onUpdate(beltModel: BeltModel, firmwareVersion: String)
    }

    /**
     * One listener at a time; null removes it.
     */
    fun setBeltFirmwareUpdateListener(listener: BeltFirmwareUpdateListener?) {
        beltFirmwareUpdateListener = listener
    }

    /**
     * Removes the observer and receiver before adding them again, so calling start more than once
     * leaves a single registration of each.
     */
    fun start() {
        BleConnectionState.getInstance().removeObserver(bleConnectionStateObserver)
        BroadcastUtils.unregisterVersionIndependendReceiver(MZApplication.getContext(), firmwareVersionReceiver)
        BleConnectionState.getInstance().observeForever(bleConnectionStateObserver)
        BroadcastUtils.registerVersionIndependendReceiver(
                MZApplication.getContext(),
                "firmware_read",
                firmwareVersionReceiver)
    }

    private fun onBeltDisconnected() {
        connectionDelayTimer?.dispose()
        connectionDelayTimer = null
        keepAliveTimer?.dispose()
        keepAliveTimer = null
    }

    /**
     * Acts only if a firmware broadcast has already identified the belt as MZ5 when streaming
     * begins. Because connected is set first, a model reported later in the same connection does
     * not trigger these steps.
     */
    private fun onBeltConnected() {
        if (lastReadBeltModel == BeltModel.MZ5) {
            Log.i("belt_manager", "Performing MZ-Switch specific actions.")
            sharedPreferencesApi.setHasConnectedMZSwitch(true)
            connectionDelayTimer?.dispose()
            // The second doOnComplete runs after both timers, about 11 seconds after connect. The
            // max HR is sent only when a profile exists.
            connectionDelayTimer = Completable.timer(10, TimeUnit.SECONDS)
                    .doOnComplete {
                        Log.i("belt_manager", "Enable hand up")
                        broadcastApi.enableHandUpMode(sharedPreferencesApi.isHandUpModeEnabled)
                    }
                    .andThen(Completable.timer(1, TimeUnit.SECONDS))
                    .doOnComplete {
                        Log.i("belt_manager", "Set max HR")
                        val profile = Profile.getInstance().get()
                        profile?.let { broadcastApi?.setMaxHr(it.maxHR) }
                    }
                    .subscribe()

            keepAliveTimer?.dispose()
            // RxJava runs interval and timer on its computation scheduler by default, so these
            // callbacks run off the main thread. Errors from the interval are logged.
            keepAliveTimer = Observable.interval(5, TimeUnit.SECONDS).subscribe({
                broadcastApi?.requestStatus()
            }, {
                Log.e("belt_manager", it.toString())
            })

        }
    }

    /**
     * Other states change nothing.
     */
    private fun onBleConnectionStateChanged(next: BleConnectionState.BLEState) {
        when(next) {
            BleConnectionState.BLEState.STREAMING_LIVE_FEED -> {
                if (!connected) {
                    connected = true
                    onBeltConnected()
                }
            }

            BleConnectionState.BLEState.BELT_DISCONNECTED,
            BleConnectionState.BLEState.BELT_RESTARTING_AFTER_DFU,
            BleConnectionState.BLEState.SEARCHING_FOR_DEVICE,
            BleConnectionState.BLEState.BLUETOOTH_DISABLED -> {
                // Clearing the cached model means the next connection needs a fresh firmware_read
                // broadcast before onBeltConnected can treat the belt as MZ5.
                if (connected) {
                    connected = false
                    lastReadFirmwareVersion = null
                    lastReadBeltModel = null
                    onBeltDisconnected()
                }
            }

            else -> Unit
        }
    }
}
