/*
 * Bridges the phone app and a paired wearable through message ports, with several nested classes
 * wrapping one port behind start and stop. Heart rate goes out through HeartRateUtil, which
 * forwards HR_DATA_AVAILABLE broadcasts to the watch at a rate the watch picks. It comes in
 * through WatchHeartRateUtil, which rebroadcasts watch readings in the shape belt samples use.
 * Profile and user status messages are built from view model singletons when their ports start,
 * and UploadUtil stores workout samples sent from the watch and acknowledges them with the insert
 * result. Receivers, observers and ports set up in a start stay live until the matching stop on
 * the same instance.
 */
package com.melsario.myzoneble.Utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.Observer

import com.melsario.blev2.BleConnectionState
import com.melsario.blev2.CurrentEffortData
import com.melsario.blev2.HeartTrackableHolder
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.R
import com.melsario.myzoneble.SQLite.Sample
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper
import com.melsario.myzoneble.SQLite.Workout
import com.melsario.myzoneble.StateManager.StateManager
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.ViewModels.Home
import com.melsario.myzoneble.features.booking.userclasses.IUserClassesCache
import com.melsario.myzoneservicelayer.MessagePort.DiagnosticsMessagePort.DiagnosticsMessagePort
import com.melsario.myzoneservicelayer.MessagePort.DiagnosticsMessagePort.DiagnosticsMessagePortSlave
import com.melsario.myzoneservicelayer.MessagePort.HeartRateMessagePort.HeartRateMessagePort
import com.melsario.myzoneservicelayer.MessagePort.HeartRateMessagePort.HeartRateMessagePortMaster
import com.melsario.myzoneservicelayer.MessagePort.HeartRateMessagePort.HeartRateMessagePortSlave
import com.melsario.myzoneservicelayer.MessagePort.ConnectionStatusMessagePort.ConnectionStatusMessagePortMaster
import com.melsario.myzoneservicelayer.MessagePort.ConnectionStatusMessagePort.ConnectionStatusMessagePortSlave
import com.melsario.myzoneservicelayer.MessagePort.MessagePort
import com.melsario.myzoneservicelayer.MessagePort.ProfileMessagePort.ProfileMessagePort
import com.melsario.myzoneservicelayer.MessagePort.ProfileMessagePort.ProfileMessagePortMaster
import com.melsario.myzoneservicelayer.MessagePort.UploadMessagePort.UploadMessagePort
import com.melsario.myzoneservicelayer.MessagePort.UploadMessagePort.UploadMessagePortSlave
import com.melsario.myzoneservicelayer.MessagePort.UserStatusMessagePort.UserStatusMessagePort
import com.melsario.myzoneservicelayer.MessagePort.UserStatusMessagePort.UserStatusMessagePortMaster
import com.melsario.utils.BroadcastUtils
import com.melsario.utils.Logger

/**
 * Groups the wearable helpers as nested classes; the outer class holds no state and only supplies
 * the shared log TAG.
 */
class WearableCommUtil {

    /**
     * Phone-side master of the heart rate port. start registers two broadcast receivers and a BLE
     * state observer, which stay attached until stop. The throttling state, sampleIndex and
     * lastSentHeartRateMessage, is reset both in start and whenever a disconnect is sent, so the
     * first sample after either is not throttled.
     */
    class HeartRateUtil : HeartRateMessagePortMaster.Listener {

        /**
         * Carries heart rate messages, belt-disconnect messages and the replies to the watch's
         * requests.
         */
        internal val heartRatePort = HeartRateMessagePortMaster()

        // Must not be 0, the sample index is taken modulo this value when throttling messages
        internal var requestedUpdateRate: Int = 1
        /**
         * Last message whose send reported SUCCESS. Null means nothing is known to have reached
         * the watch, which turns off both throttling and de-duplication in hrReceiver until a send
         * succeeds.
         */
        internal var lastSentHeartRateMessage: HeartRateMessagePort.HeartRateMessage? = null
        /**
         * Counts every HR_DATA_AVAILABLE broadcast, including skipped ones; only its remainder
         * modulo requestedUpdateRate is used.
         */
        internal var sampleIndex = 0

        fun start(context: Context) {

            // Clears state left from an earlier session so the first broadcast after start is
            // forwarded.
            lastSentHeartRateMessage = null
            sampleIndex = 0

            BroadcastUtils.registerVersionIndependendReceiver(context, "HR_DATA_AVAILABLE", hrReceiver)
            BroadcastUtils.registerVersionIndependendReceiver(context, "CLEAR_EFFORT_SCREEN", clearScreenReceiver)
            // Registered with observeForever, so it stays attached until stop removes it.
            BleConnectionState.getInstance().observeForever(bleConnectionStateObserver)

            heartRatePort.start(context, this@HeartRateUtil, MessagePort.RequestResultCallback {
                if (it != MessagePort.RequestResult.SUCCESS) {
                    Log.e(TAG, "Wearable hr heartRatePort failed to start.")
                }
            })

            // Checks the current state directly, so a belt that is already streaming when start
            // runs also triggers a launch request.
            val bleConnectionState = BleConnectionState.getInstance()
            if (bleConnectionState.state == BleConnectionState.BLEState.STREAMING_LIVE_FEED) {
                requestWearableAppStart()
            }
        }

        /**
         * Undoes the registrations made in start and stops the port; the same context should be
         * passed as in start.
         */
        fun stop(context: Context) {

            BroadcastUtils.unregisterVersionIndependendReceiver(context, hrReceiver)
            BroadcastUtils.unregisterVersionIndependendReceiver(context, clearScreenReceiver)
            BleConnectionState.getInstance().removeObserver(bleConnectionStateObserver)

            heartRatePort.stop(context)
        }

        /**
         * Called when the watch asks for a new throttle rate. Values below 1 are refused, so the
         * modulo in hrReceiver never divides by zero. For example, a request of 3 makes only every
         * third sample eligible to be sent.
         */
        override fun onUpdateRateRequested(updateRate: Int) {

            Log.e(TAG, "App received request to set the heart rate message rate to $updateRate.")
            if (updateRate < 1) {
                Log.e(TAG, "Ignoring heart rate message rate $updateRate, keeping $requestedUpdateRate.")
                return
            }
            requestedUpdateRate = updateRate
        }

        /**
         * Replies only when the belt is not streaming, by sending a disconnect, which also resets
         * throttling. While streaming, nothing is sent from here.
         */
        override fun onBeltConnectionStateRequested() {
            val bleConnectionState = BleConnectionState.getInstance()
            val currentState = bleConnectionState.state
            if (currentState != BleConnectionState.BLEState.STREAMING_LIVE_FEED) {
                sendDisconnectToRemoteDevice()
            }
        }

        /**
         * Resends the last confirmed message on demand; if no send has succeeded yet, the request
         * is dropped. Copying the field into a local val keeps a stable non-null reference even if
         * a send callback clears the field.
         */
        override fun onHeartRateRequested() {

            val lastSentHeartRateMessage = this.lastSentHeartRateMessage
            if (lastSentHeartRateMessage != null) {
                heartRatePort.sendHeartRateMessage(MZApplication.getContext(), lastSentHeartRateMessage, MessagePort.RequestResultCallback {
                    if (it != MessagePort.RequestResult.SUCCESS) {
                        Log.e(TAG, "Failed to send the requested heart rate message.")
                    } else {
                        Log.i(TAG, "Successfully sent the requested heart rate message.")
                    }
                })
            }
        }

        /**
         * Maps effort data onto the wire message. The battery is widened with toInt, so the -1
         * default from hrReceiver arrives as -1.
         */
        internal fun createHeartRateMessage(data: CurrentEffortData, battery: Byte): HeartRateMessagePort.HeartRateMessage {

            return HeartRateMessagePort.HeartRateMessage(data.currentEffort,
                    data.hr,
                    data.totalCalories,
                    data.totalMeps, battery.toInt())
        }

        /**
         * Forwards belt samples broadcast as HR_DATA_AVAILABLE. Example with requestedUpdateRate 3
         * and a confirmed last message: samples 1 and 2 return early, and sample 3 (3 % 3 == 0) is
         * built and sent.
         */
        private val hrReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {

                // Once a message has been sent, only every requestedUpdateRate-th sample is forwarded
                sampleIndex++
                if (sampleIndex % requestedUpdateRate != 0 && lastSentHeartRateMessage != null) {

                    return
                }

                // An intent without effortData is ignored, though sampleIndex has already
                // advanced. A missing battery byte becomes -1.
                val data = intent.getParcelableExtra<CurrentEffortData>("effortData")
                val battery = intent.getByteExtra(
                        "battery",
                        (-1).toByte())

                if (data != null) {

                    val messageData = createHeartRateMessage(data, battery)
                    // Skips a message equal to the last confirmed one, so an unchanged reading is
                    // not resent.
                    if (messageData == lastSentHeartRateMessage) {

                        return
                    }

                    heartRatePort.sendHeartRateMessage(context, messageData, MessagePort.RequestResultCallback { result ->

                        Log.i(TAG, "Result of sending heart rate to wearable was ${result.name}")
                        // Only a successful send becomes the baseline. A failure clears it, so the
                        // next sample bypasses throttling and is sent again.
                        if (result == MessagePort.RequestResult.SUCCESS) {
                            lastSentHeartRateMessage = messageData
                        } else {
                            lastSentHeartRateMessage = null
                        }
                    })
                }
            }
        }

        /**
         * On CLEAR_EFFORT_SCREEN, sends a message with every field 0. The result is only logged,
         * and the throttling state is left as it is.
         */
        private val clearScreenReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {

                heartRatePort.sendHeartRateMessage(context, HeartRateMessagePort.HeartRateMessage(0, 0, 0, 0, 0), MessagePort.RequestResultCallback { result ->

                    Log.i(TAG, "Result of sending clear heart rate message was ${result.name}")
                })
            }
        }

        /**
         * Lets the observer registration delegate each new state to onBleConnectionStateChanged.
         */
        private val bleConnectionStateObserver = object : Observer<BleConnectionState.BLEState> {

            override fun onChanged(bleState: BleConnectionState.BLEState) {
                onBleConnectionStateChanged(bleState)
            }
        }

        /**
         * Maps belt states onto watch actions. States meaning the belt is gone send a disconnect,
         * streaming asks the watch app to launch, and any other state changes nothing.
         */
        private fun onBleConnectionStateChanged(bleState: BleConnectionState.BLEState?) {

            if (bleState == null) {
                return
            }

            when (bleState) {
                BleConnectionState.BLEState.SEARCHING_FOR_DEVICE,
                BleConnectionState.BLEState.BELT_DISCONNECTED,
                BleConnectionState.BLEState.BLUETOOTH_DISABLED -> {
                    sendDisconnectToRemoteDevice()
                }
                BleConnectionState.BLEState.STREAMING_LIVE_FEED -> {
                    requestWearableAppStart()
                }

                else -> {
                    // ignored
                }
            }
        }

        /**
         * Creates a fresh one-shot port for each request; that port stops itself after sending or
         * once the 2 second window passes.
         */
        private fun requestWearableAppStart() {
            Log.i(TAG, "Requesting that the wearable app starts up...")
            val port = LaunchWearableAppMessagePort()
            port.send()
        }

        /**
         * Sends the belt-disconnected message without waiting for its result and resets throttling
         * at once, so the first reading after reconnecting is sent unthrottled.
         */
        private fun sendDisconnectToRemoteDevice() {

            heartRatePort.sendBeltDisconnectedMessage(MZApplication.getContext(), MessagePort.RequestResultCallback { result ->
                Log.i(TAG, "Result of sending belt disconnect message was ${result.name}")
            })

            lastSentHeartRateMessage = null
            sampleIndex = 0
        }

        /**
         * One-shot port that only sends an empty payload on the launch path. Its link listener and
         * a delayed main-thread check both act around the 2000 ms mark, and the link state decides
         * whether the message goes out or the port is just stopped.
         */
        internal class LaunchWearableAppMessagePort : MessagePort() {

            override fun getPortName(): String = "launch_wearable_app"

            val pathExtension = PathExtension("launch")

            /**
             * Set by the link listener and read by the delayed check, so the timeout does not stop
             * a port whose link already came up.
             */
            private var linkCameUp = false

            fun send() {
                val context = MZApplication.getContext()


                // Start of the 2 second window. A LINK_UP at 1500 ms sends the message and stops
                // the port on its result; one at 2500 ms stops the port without sending.
                val startTime = System.currentTimeMillis()
                start(context, MessagePort.RequestResultCallback { 
                    Log.i(TAG, "Result of starting LaunchWearableAppMessagePort is ${it}")
                }, LinkStateListener {
                    Log.i(TAG, "LaunchWearableAppMessagePort LinkState is ${it}")

                    if (it ==  MessagePort.LinkState.LINK_UP) {
                        linkCameUp = true
                        if (System.currentTimeMillis() - startTime < 2000) {

                            Log.i(TAG, "LaunchWearableAppMessagePort LinkState became UP within 2 seconds, sending Message")

                            sendMessage(pathExtension, byteArrayOf(), context, MessagePort.RequestResultCallback {

                                Log.i(TAG, "Result of message to ask wearable to launch was ${it}. Now stopping message port.")
                                // Stopped in the send callback whatever the result, so the port
                                // lives only for this one request.
                                stop(context)
                            }, false)

                        } else {
                            Log.i(TAG, "LaunchWearableAppMessagePort LinkState became UP outside of 2 second timeout, stopping without sending message")
                            stop(context)
                        }
                    }
                })
                // Timeout path: if no LINK_UP has arrived within 2000 ms, the port is stopped.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!linkCameUp) {
                        stop(context)
                    }
                }, 2000)
            }
        }
    }

    /**
     * Serves the user's profile to the watch. The message is built once, when start runs, and
     * passed to the port. sendProfile takes no message, so requests are answered only with the
     * profile the port was started with.
     */
    class ProfileUtil {

        private val profileMessagePort = ProfileMessagePortMaster()

        fun stop(context: Context) {

            profileMessagePort.stop(context)
        }

        fun start(context: Context) {

            profileMessagePort.start(context, getProfileMessage(), object : ProfileMessagePortMaster.Listener {

                override fun onProfileRequested() {

                    Logger.log_WEARABLE("Received profile request, sending.")
                    profileMessagePort.sendProfile(MessagePort.RequestResultCallback {

                        if (it != MessagePort.RequestResult.SUCCESS) {
                            Logger.log_WEARABLE("Failed to send profile to wearable.")
                        }
                    })
                }
            }, MessagePort.RequestResultCallback {

                if (it != MessagePort.RequestResult.SUCCESS) {
                    Logger.log_WEARABLE("Couldn't start profile message port")
                }
            })
        }

        /**
         * Reloads the profile and biometrics through StateManager. Returns null unless both a
         * token and a profile are present, and in that case the port starts with a null message.
         */
        private fun getProfileMessage(): ProfileMessagePort.ProfileMessage? {

            Logger.log_WEARABLE("updating profile string")

            StateManager.restoreProfile()
            StateManager.restoreBiometrics()
            if (TokenHolder.getInstance().token != null && com.melsario.myzoneble.ViewModels.Profile.getInstance().get() != null) {
                val profile = com.melsario.myzoneble.ViewModels.Profile.getInstance().get()
                val biometrics = Biometrics.getInstance().get()

                // The numeric fields travel as strings, and the weight sent is the metric value.
                return ProfileMessagePort.ProfileMessage(
                        TokenHolder.getInstance().token,
                        profile.nickname,
                        profile.belt,
                        profile.maxHR.toString(),
                        profile.age.toString(),
                        profile.gender,
                        biometrics.weightMetric.toString())
            }

            return null
        }
    }

    /**
     * Receives workouts recorded on the watch, stores them, and reports the storage outcome back
     * through the receipt callback.
     */
    class UploadUtil {

        private val uploadMessagePortSlave = UploadMessagePortSlave()

        fun start(context: Context) {

            uploadMessagePortSlave.start(context, object : UploadMessagePortSlave.Listener {

                override fun onUploadMessageReceived(message: UploadMessagePort.UploadMessage, callback: MessagePort.MessageReceiptCallback) {

                    processUploadMessage(context, message, callback)
                }
            }, MessagePort.RequestResultCallback {
                
                if (it != MessagePort.RequestResult.SUCCESS) {
                    Log.e(TAG, "Failed to start the wearable upload message port!")
                }
            })
        }

        fun stop(context: Context) {

            uploadMessagePortSlave.stop(context)
        }

        /**
         * Copies each received sample into a Sample, mapping isReceiverInRange onto processed, and
         * wraps them all in one Workout. The receipt is sent only once WearableBurstInsertRunner
         * reports, so the watch gets RECEIVED_OK or RECEIVED_WITH_ERROR from the insert result.
         */
        private fun processUploadMessage(context: Context?, message: UploadMessagePort.UploadMessage, receiptCallback: MessagePort.MessageReceiptCallback) {

            val samples = ArrayList<Sample>()
            samples.addAll(message.sampleList.map {
                val newSample = Sample()
                newSample.beltNo = it.beltNumber
                newSample.heartRate = it.heartRate
                newSample.id = it.id
                newSample.timestamp = it.timeCreated
                newSample.processed = it.isReceiverInRange
                newSample.optical = it.isOptical
                newSample
            })

            val workout = Workout()
            workout.samples = samples

            Log.wtf("executing", "EXECUTING")
            // The toast appears only for uploads under 100 samples; larger uploads, or a null
            // context, skip it.
            if (workout.samples.size < 100) {
                if (context != null) {
                    Toast.makeText(context, R.string.received_data_from_android_wear, Toast.LENGTH_SHORT).show()
                }
            }

            // Opens the database under this file name and hands it to the runner, which inserts
            // the workout when execute is called and answers through Callback.
            val helper = MyZoneSqlHelper("myzone3_1.db")
            WearableBurstInsertRunner(context, helper.readableDatabase, object : WearableBurstInsertRunner.Callback {
                override fun onResult(success: Boolean) {
                    if (success) {
                        receiptCallback.onMessageReceipt(MessagePort.MessageReceipt.RECEIVED_OK)
                    } else {
                        receiptCallback.onMessageReceipt(MessagePort.MessageReceipt.RECEIVED_WITH_ERROR)
                    }
                }
            }).execute(workout)
        }
    }

    /**
     * Publishes the token, profile guid and the Home headline's monthMEP to the watch.
     */
    class WatchFaceUtil {

        private val messagePort = UserStatusMessagePortMaster()
        private var started = false

        /**
         * Does nothing unless home, token and profile are all loaded; started records whether the
         * port was actually started.
         */
        fun start(context: Context) {

            val home = Home.getInstance().get()
            val profile = com.melsario.myzoneble.ViewModels.Profile.getInstance().get()
            val token = TokenHolder.getInstance().token
            if (home != null && token != null && profile != null) {
                messagePort.start(context, UserStatusMessagePort.UserStatusMessage(
                        token,
                        profile.guid,
                        home.homeHeadline.monthMEP
                ))
                started = true
            }
        }

        fun stop(context: Context) {
            // Guards against stopping a port that start never started.
            if (started) {
                messagePort.stop(context)
            }
        }

    }

    /**
     * Asks the watch for its diagnostics log once the link is up, and hands the lines to onLogs.
     */
    class DiagnosticsUtil(private val onLogs: (List<String>) -> Unit, private val onError: () -> Unit) {

        private val diagnosticsMessagePort = DiagnosticsMessagePortSlave()

        /**
         * On success, the port stops after onLogs returns. If the start or the diagnostics request
         * fails, the port stops before onError is called.
         */
        fun start(context: Context) {
            diagnosticsMessagePort.start(context, object : DiagnosticsMessagePortSlave.Listener {

                override fun onReceivedDiagnostics(diagnosticsMessage: DiagnosticsMessagePort.DiagnosticsMessage): Boolean {
                    onLogs(diagnosticsMessage.diagnostics.toList())
                    diagnosticsMessagePort.stop(context)
                    return true
                }

                override fun onLinkUp() {
                    diagnosticsMessagePort.requestDiagnostics(context, MessagePort.RequestResultCallback {
                        if (it != MessagePort.RequestResult.SUCCESS) {
                            diagnosticsMessagePort.stop(context)
                            onError()
                        }
                    })
                }
            }, MessagePort.RequestResultCallback {
                if (it != MessagePort.RequestResult.SUCCESS) {
                    diagnosticsMessagePort.stop(context)
                    onError()
                }
            })
        }
    }

    /**
     * MZ-Open: takes the heart rate that a watch measures and passes it on as belt samples are
     * passed on, through the heart trackable and the HR_DATA_AVAILABLE broadcast. The caller hears
     * when the watch link comes up or goes down, or the watch reports its sensor stopped.
     */
    class WatchHeartRateUtil : HeartRateMessagePortSlave.Listener {

        private val heartRatePort = HeartRateMessagePortSlave()
        /**
         * Kept from start for the listener callbacks. Messages that arrive before start, or while
         * no heart trackable is held, are dropped after onConnect runs.
         */
        private var context: Context? = null
        private var onConnect: (() -> Unit)? = null
        private var onDisconnect: (() -> Unit)? = null

        /**
         * Stores the context and both callbacks for the listener methods, replacing any from an
         * earlier call, then asks the watch for heart rate updates.
         */
        fun start(
            context: Context,
            userClassesCache: IUserClassesCache,
            sendDisconnect: () -> Unit,
            myzoneDevices: List<String>,
            androidWearDevices: List<String>,
            onConnect: () -> Unit,
            onDisconnect: () -> Unit
        ) {
            this.context = context
            this.onConnect = onConnect
            this.onDisconnect = onDisconnect
            heartRatePort.requestHeartRateUpdates(context, this, MessagePort.RequestResultCallback {
                if (it != MessagePort.RequestResult.SUCCESS) {
                    Log.e(TAG, "Watch heart rate port failed to start.")
                }
            })
        }

        /**
         * Each message first reports a connection. It then feeds the heart trackable and
         * rebroadcasts the reading in the HR_DATA_AVAILABLE shape that HeartRateUtil's receiver
         * reads, with effortData and battery extras. SAMPLES_SENT is broadcast before the data
         * itself.
         */
        override fun onHeartRateMessageReceived(message: HeartRateMessagePort.HeartRateMessage) {
            onConnect?.invoke()
            val heartTrackable = HeartTrackableHolder.getInstance().trackable ?: return
            val context = context ?: return
            // The watch measures optically and is always in range of itself.
            heartTrackable.setUpCurrentHR(message.heartRate, true, true)
            val hrIntent = Intent("HR_DATA_AVAILABLE")
            hrIntent.putExtra("value", message.heartRate)
            // Narrowed back to a byte, matching the getByteExtra read in hrReceiver.
            hrIntent.putExtra("battery", message.battery.toByte())
            hrIntent.putExtra("effortData", heartTrackable.effortData)
            hrIntent.putExtra("receiver_in_range", true)
            hrIntent.putExtra("optical", true)
            BroadcastUtils.sendVersionIndependedBroadcast(context, "SAMPLES_SENT")
            BroadcastUtils.sendVersionIndependedBroadcast(context, hrIntent)
        }

        override fun onBeltDisconnected() {
            onDisconnect?.invoke()
        }

        override fun onLinkStateChanged(linkState: MessagePort.LinkState) {
            // Any link state other than LINK_UP counts as a disconnect.
            if (linkState == MessagePort.LinkState.LINK_UP) onConnect?.invoke() else onDisconnect?.invoke()
        }
    }

    /**
     * Asks the watch to stop its heart rate sensor. As with LaunchWearableAppMessagePort, a port is
     * started for the one request and the message goes out once the link is up.
     */
    class ConnectionStatusUpdaterUtil {

        /**
         * Creates a new port for each call. It is stopped only after the stop-sensor request
         * reports, which first needs the link to come up.
         */
        fun sendDisconnect(context: Context) {
            val port = ConnectionStatusMessagePortSlave()
            port.start(context, object : ConnectionStatusMessagePortSlave.Listener {
                override fun onLinkUp() {
                    port.stopSensor(context, MessagePort.RequestResultCallback { result ->
                        Log.i(TAG, "Result of asking the watch to stop its sensor was ${result.name}")
                        port.stop(context)
                    })
                }

                // Incoming stop-sensor messages are acknowledged with true and otherwise ignored.
                override fun onReceivedStopSensor(): Boolean = true
            }, MessagePort.RequestResultCallback {
                Log.i(TAG, "Result of starting the connection status port is $it")
            })
        }
    }

    /**
     * Tells the caller when the watch reports that it stopped its heart rate sensor.
     */
    class ConnectionStatusListenerUtil {

        private val port = ConnectionStatusMessagePortMaster()

        /**
         * onDisconnect runs on each onStopSensor callback, for as long as the port of this
         * instance is running.
         */
        fun listenForDisconnection(context: Context, onDisconnect: () -> Unit) {
            port.start(context, object : ConnectionStatusMessagePortMaster.Listener {
                override fun onLinkUp() {
                }

                override fun onStopSensor() {
                    onDisconnect()
                }
            }, MessagePort.RequestResultCallback {
                Log.i(TAG, "Result of starting the connection status listener is $it")
            })
        }
    }

    companion object {

        const val TAG = "WearableCommUtil"
    }
}
