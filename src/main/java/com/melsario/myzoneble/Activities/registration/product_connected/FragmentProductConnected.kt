/*
 * Registration screen that connects to the user's heart-rate belt and shows its live readings
 * before the user continues. The view model is injected in onCreateView, before onViewCreated
 * reads its display name. Each onResume sets up the notification channel and checks location
 * permission. Once permission is granted and the belt is valid, startBluetooth launches
 * BLEService2, observes BleConnectionState and registers two local receivers that update the heart
 * rate, effort, zone tile and battery views. onPause removes that observer and those receivers and
 * tells BluetoothConnector2 the user is finished, so the cycle repeats each time the user returns
 * to the screen.
 */
package com.melsario.myzoneble.Activities.registration.product_connected

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.navigation.Navigation

import com.example.observable.HeartTrackable
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.melsario.blev2.BleConnectionState
import com.melsario.blev2.HeartTrackableHolder
import com.melsario.blev2.main.BluetoothConnector2
import com.melsario.myzoneble.Activities.registration.RegistrationActivity
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.ble.BLEService2
import com.melsario.myzoneble.notifications.foreground.ForegroundNotifications
import com.melsario.myzoneble.zones.Zones
import com.melsario.utils.BroadcastUtils

import javax.inject.Inject

import kotlin.math.min

class FragmentProductConnected : Fragment() {

    /**
     * These views are bound in onViewCreated and written by hrReceiver and onStateChanged. Those
     * only run after startBluetooth, which onResume reaches after the views exist.
     */
    private lateinit var bpmHolder: TextView
    private lateinit var effortHolder: TextView
    private lateinit var tileHolder: ImageView
    private lateinit var batteryHolder: TextView
    private lateinit var connectionMessage: TextView

    /**
     * Filled by MZApplication.injectRegistration in onCreateView; reading it earlier throws
     * because it is lateinit.
     */
    @Inject
    lateinit var viewModel: IProductConnectedViewModel

    /**
     * Kept as one instance so that onPause removes exactly the observer that startBluetooth added
     * with observeForever.
     */
    private val bleStateObserver = Observer<BleConnectionState.BLEState?> { bleState ->
        onStateChanged(bleState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The cast throws ClassCastException if the application is not an MZApplication.
        requireActivity().application.let {
            (it as MZApplication).injectRegistration(this)
        }

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.sign_up_fragment_product_connected, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageButton>(R.id.buttonBack).setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }

        effortHolder = view.findViewById(R.id.focusHolder)
        bpmHolder = view.findViewById(R.id.bpmHolder)
        batteryHolder = view.findViewById(R.id.batteryLevelHolder)
        tileHolder = view.findViewById(R.id.tileHolder)
        connectionMessage = view.findViewById(R.id.textConnectionMessage)

        val nameHolder = view.findViewById<TextView>(R.id.nameHolder)
        nameHolder.text = viewModel.displayName

        view.findViewById<Button>(R.id.buttonContinue).setOnClickListener {
            // The cast assumes this fragment is hosted by RegistrationActivity. alreadyRegistered
            // decides between closing the flow and going on to complete the profile.
            val activity = (activity as RegistrationActivity)

            // If user has an account we should finish here
            if (activity.alreadyRegistered) {
                activity.finish()
            } else {
                Navigation.findNavController(activity, R.id.nav_host_sign_up_fragment).navigate(R.id.action_product_connected_complete_profile)
            }
        }

        view.findViewById<Button>(R.id.buttonBeltIsntConnected).run {
            this.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            // Lets the user leave belt setup through the skip-setup action.
            this.setOnClickListener {
                Navigation.findNavController(activity as FragmentActivity, R.id.nav_host_sign_up_fragment).navigate(R.id.action_product_connected_skip_setup)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            (it as RegistrationActivity).trackScreen("Registration Your Product Connected", javaClass.simpleName)
        }
        // NotificationChannel exists only from API 26, so older devices skip channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setNotificationChannel()
        }
        // Runs on every resume, so the service start and receiver registration in startBluetooth
        // repeat after each onPause teardown.
        checkBTPermissions()
    }

    override fun onPause() {
        super.onPause()
        // Reverses the setup done in startBluetooth, and runs even if startBluetooth returned
        // early or permission was denied.
        BluetoothConnector2.getInstance().userFinished()
        BleConnectionState.getInstance().removeObserver(bleStateObserver)

        BroadcastUtils.unregisterLocalReciver(context, hrReceiver)
        BroadcastUtils.unregisterLocalReciver(context, firmwareNotificationReceiver)
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun setNotificationChannel() {
        val mNotificationManager: NotificationManager? = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val mChannel = NotificationChannel(ForegroundNotifications.BLE_CHANNEL, "name", NotificationManager.IMPORTANCE_LOW)
        // Registers the BLE channel id under the workout label, at low importance and with no
        // launcher badge. A null manager, as when the fragment is detached, skips registration
        // through the safe call.
        val channel2 = NotificationChannel(ForegroundNotifications.BLE_CHANNEL, getString(R.string.workout), NotificationManager.IMPORTANCE_LOW)
        channel2.setShowBadge(false)
        mNotificationManager?.createNotificationChannel(channel2)
    }

    private fun checkBTPermissions() {
        // This is null when the fragment has no context. Comparing with == true treats that case
        // the same as a missing permission, so Dexter is asked instead.
        val permissionCheckLocation = context?.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
        if (permissionCheckLocation == true) {
            startBluetooth()
        } else {
            Dexter.withActivity(activity)
                    .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(object : PermissionListener {
                        // Denial does nothing, so Bluetooth stays off until a later resume asks
                        // again.
                        override fun onPermissionDenied(response: PermissionDeniedResponse) {}
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            startBluetooth()
                        }

                        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                            // Continues straight to the system prompt without showing any
                            // rationale of its own.
                            token.continuePermissionRequest()
                        }
                    }).check()
        }
    }

    private fun startBluetooth() {
        // With an invalid belt, nothing is started, observed or registered.
        if (!viewModel.isBeltValid)  return

        // observeForever ignores the fragment lifecycle, so the observer is removed in onPause.
        BleConnectionState.getInstance().observeForever(bleStateObserver)

        context?.let { context ->
            val intent = Intent(context, BLEService2::class.java)
            intent.putExtra("belt_no", viewModel.signUpBelt)
            // This is the same 180 that hrReceiver divides by when it turns bpm into effort.
            intent.putExtra("max_heart_rate", 180)

            // Installs a trackable whose overridden members do nothing and whose getEffortData
            // returns null.
            HeartTrackableHolder.getInstance()
                    .setTrackable(
                            object : HeartTrackable {
                                fun addHRSample(
                                    timeSeconds: Long,
                                    beltId: String,
                                    heartRate: Int,
                                    receiverInRange: Boolean,
                                    isOptical: Boolean
                                ) {
                                }

                                override fun getEffortData(): Parcelable? {
                                    return null
                                }

                                override fun disconnect() {}
                                fun isRegistration(): Boolean {
                                    return true
                                }

                                override fun connect() {}
                                override fun setUpCurrentHR(hr: Int, isReceiverInRange: Boolean, isOptical: Boolean) {}
                                override fun resetValues() {}
                                override fun resetLastTick() {}
                            })


            context.startService(intent)
            // Both receivers are registered by action name and removed again in onPause.
            BroadcastUtils.registerVersionIndependendReceiver(context, "HR_DATA_AVAILABLE", hrReceiver)
            BroadcastUtils.registerVersionIndependendReceiver(context, "fw_needs_update", firmwareNotificationReceiver)
        }
    }

    private val hrReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Missing extras default to -1 for heart rate and battery, so an absent value shows as
            // "-1" and "-1%".
            val hr = intent.getIntExtra("value", -1)
            val battery = intent.getByteExtra("battery", (-1).toByte())
            val optical = intent.getBooleanExtra("optical", false)

            bpmHolder.text = hr.toString()
            // Integer effort against a 180 bpm maximum, capped at 100. For example, 150 bpm gives
            // 15000 / 180 = 83, and 200 bpm gives 111, which is capped to 100. The -1 default
            // gives -100 / 180 = 0, because integer division truncates toward zero.
            val calculatedEffort = min(hr * 100 / 180, 100)

            effortHolder.text = "$calculatedEffort%"

            val zone = Zones.getZoneByValue(calculatedEffort)
            // For the light grey zone, mainRed replaces the zone's own text color; the tile always
            // comes from the zone.
            if (zone == Zones.LIGHT_GREY) {
                effortHolder.setTextColor(ContextCompat.getColor(context, R.color.mainRed))
            } else {
                effortHolder.setTextColor(ContextCompat.getColor(context, zone.textColorResource))
            }
            tileHolder.setImageResource(zone.tileResource)
            batteryHolder.text = "${battery}%"
        }
    }

    private val firmwareNotificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only relays the firmware notice as a "fw_update_dialog_shown" broadcast; this screen
            // shows nothing itself.
            BroadcastUtils.sendVersionIndependedBroadcast(context, "fw_update_dialog_shown")
        }
    }

    fun onStateChanged(bleState: BleConnectionState.BLEState?) {
        // States with no case here, including null and STREAMING_LIVE_FEED, give an empty message.
        // A missing context gives null text, which clears the view.
        val message = when (bleState) {
            BleConnectionState.BLEState.BLUETOOTH_DISABLED -> {
                context?.getString(R.string.bluetooth_and_location_must_be_enabled)
            }
            BleConnectionState.BLEState.SEARCHING_FOR_DEVICE -> {
                context?.getString(R.string.searching_for_your_belt)
            }
            BleConnectionState.BLEState.RECEIVING_DATA_FROM_BELT -> {
                context?.getString(R.string.receiving_data_from_belt)
            }
            BleConnectionState.BLEState.ESTABLISHING_CONNECTION -> {
                context?.getString(R.string.establishing_connection_with_belt)
            }
            BleConnectionState.BLEState.SCAN_FAILED_2 -> {
                context?.getString(R.string.scan_error_message)
            }
            else -> {
                ""
            }
        }

        connectionMessage.text = message

        // Only the streaming state hides the message and enables Continue. Nothing here reverses
        // either, so later states change the hidden text but leave Continue enabled.
        if (bleState == BleConnectionState.BLEState.STREAMING_LIVE_FEED) {
            connectionMessage.visibility = View.GONE
            view?.findViewById<Button>(R.id.buttonContinue)?.let {
                it.isEnabled = true
            }
        }
    }
}
