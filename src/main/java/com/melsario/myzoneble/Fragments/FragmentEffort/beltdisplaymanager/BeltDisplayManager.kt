/*
 * Drives the connection overlay on the effort screen. It picks which card to show from the
 * Bluetooth state, the shared BeltDisplay.workoutState, a connected wearable, and the remote-class
 * and zone-match flags. setBleState and the zoneMatchRunning setter feed setDialog, which moves
 * the workout state from NOT_CONNECTED to DEVICE_CONNECTED; the connected card then moves it to
 * WORKOUT_STARTED after five seconds or a button tap. setInvalidBelt opens a separate no-device
 * card whose buttons lead into a chain of registration dialogs. That chain ends in
 * registrationComplete, which restarts the Bluetooth service through MainActivity and clears the
 * card.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort.beltdisplaymanager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.melsario.blev2.BleConnectionState.BLEState
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Activities.registration.getBeltType
import com.melsario.myzoneble.Fragments.FragmentEffort.IEffortDeviceViewModel
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.BeltData
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.myzoneble.features.bookcurrentclass.ClassStartingDisplay

class BeltDisplayManager(
        private val view: View,
        private val context: Context?,
        private val mainActivity: MainActivity,
        private val fragmentManager: FragmentManager?,
        private val devicesViewModel: IEffortDeviceViewModel,
        private val classStartingDisplay: ClassStartingDisplay,
        private val analyticsDialogTracker: AnalyticsDialogTracker
) {
    /**
     * Last state passed to setBleState; it is null until the first call, and null falls into the
     * else branch of setDialog's when.
     */
    private var bleState: BLEState? = null

    /**
     * The non-null types make construction throw if the passed view lacks one of these ids.
     */
    private val connectionLayout: ConstraintLayout = view.findViewById(R.id.connectionLayout)

    // dialogs
    private val beltNotOnDialog: CardView = view.findViewById(R.id.beltNotOnDialog)
    private val bluetoothLocationNotOnDialog: CardView = view.findViewById(R.id.bluetoothLocationDialog)
    private val connectedDialog: CardView = view.findViewById(R.id.beltConnectedDialog)
    private val coverMessage: TextView = view.findViewById(R.id.coverMessage)
    private val noDeviceDialog: CardView = view.findViewById(R.id.noDeviceDialog)
    private val noDeviceButtonLayout: ConstraintLayout = view.findViewById(R.id.noDeviceButtons)
    private val noDeviceTile: CardView = view.findViewById(R.id.noDeviceTile)

    /**
     * When true, setDialog hides the connection and no-device UI instead of reading the Bluetooth
     * state, and setInvalidBelt does nothing; setting it does not re-evaluate by itself, so it
     * takes effect on the next setDialog call.
     */
    var mzRemoteClass = false
    /**
     * Turning the flag on always re-evaluates the display; turning it off re-evaluates only while
     * no workout is started, so during a workout the overlay stays as it was.
     */
    var zoneMatchRunning = false
        set(value) {
            field = value
            if (value || BeltDisplay.workoutState != WorkoutState.WORKOUT_STARTED) {
                setDialog()
            }
        }

    /**
     * Stores the state and re-evaluates at once; this is how Bluetooth state changes reach the
     * display.
     */
    fun setBleState(bleState: BLEState?) {
        this.bleState = bleState
        setDialog()
    }

    /**
     * Must run on the UI thread because it changes view visibility.
     */
    fun setDialog() {
        // Because && binds before ||, the middle branch runs when zoneMatchRunning is false, no
        // wearable id is set, and it is not the case that a workout is started while data streams.
        // Example: WORKOUT_STARTED with SEARCHING_FOR_DEVICE and no wearable passes, so the state
        // falls back to NOT_CONNECTED and the belt-not-on card appears.
        if (mzRemoteClass) {
            connectionLayout.visibility = View.GONE
            noDeviceButtonLayout.visibility = View.GONE
            coverMessage.text = ""
            noDeviceTile.visibility = View.GONE
        } else if (
                !(BeltDisplay.workoutState == WorkoutState.WORKOUT_STARTED && (bleState == BLEState.STREAMING_LIVE_FEED || bleState == BLEState.RECEIVING_DATA_FROM_BELT) ||
                        BeltData.CONNECTED_WEARABLE_ID != null)&& !zoneMatchRunning) {
            // no running workout receiving data and no wearable connected, so show the connection state
            if (BeltDisplay.workoutState != WorkoutState.DEVICE_CONNECTED) {
                // DEVICE_CONNECTED is left untouched, so the connected card and its timer survive
                // repeated calls; any other state is reset before the when picks a card.
                BeltDisplay.workoutState = WorkoutState.NOT_CONNECTED
                when (bleState) {
                    BLEState.SEARCHING_FOR_DEVICE, BLEState.ESTABLISHING_CONNECTION -> displayBeltNotOn()
                    BLEState.BLUETOOTH_DISABLED -> displayBluetoothLocationNotOn()
                    BLEState.STREAMING_LIVE_FEED, BLEState.RECEIVING_DATA_FROM_BELT -> {
                        // The state becomes DEVICE_CONNECTED before the card shows, so later
                        // setDialog calls skip this block until startWorkout sets WORKOUT_STARTED.
                        BeltDisplay.workoutState = WorkoutState.DEVICE_CONNECTED
                        displayConnected()
                    }
                    else -> {
                        // Other states, including null, show the overlay without changing which
                        // card inside it is visible.
                        connectionLayout.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // we should be good to clear the display
            connectionLayout.visibility = View.GONE
        }
    }

    /**
     * Dismissing hides the overlay only until the next setDialog call, which shows this card again
     * while the state is still searching or connecting.
     */
    private fun displayBeltNotOn() {
        connectionLayout.visibility = View.VISIBLE
        beltNotOnDialog.visibility = View.VISIBLE
        bluetoothLocationNotOnDialog.visibility = View.GONE
        connectedDialog.visibility = View.GONE

        // setOnClickListener replaces any earlier listener, so repeated calls don't stack
        // handlers.
        view.findViewById<ImageView>(R.id.dismissBeltNotOn)
                .setOnClickListener {
                    connectionLayout.visibility = View.GONE
                    beltNotOnDialog.visibility = View.GONE
                }
    }

    private fun displayBluetoothLocationNotOn() {
        connectionLayout.visibility = View.VISIBLE
        beltNotOnDialog.visibility = View.GONE
        bluetoothLocationNotOnDialog.visibility = View.VISIBLE
        connectedDialog.visibility = View.GONE

        view.findViewById<ImageView>(R.id.dismissBluetoothLocationOff)
                .setOnClickListener {
                    connectionLayout.visibility = View.GONE
                    bluetoothLocationNotOnDialog.visibility = View.GONE
                }
    }

    private fun displayConnected() {
        connectionLayout.visibility = View.VISIBLE
        beltNotOnDialog.visibility = View.GONE
        bluetoothLocationNotOnDialog.visibility = View.GONE
        connectedDialog.visibility = View.VISIBLE

        // The belt image changes only when a belt id is known and getBeltType gives it an image;
        // otherwise the layout's current image stays.
        BeltData.CONNECTED_BELT_ID?.let {
            val imageId = getBeltType(it).beltImage
            if (imageId != null) {
                view.findViewById<ImageView>(R.id.deviceImage).setImageResource(imageId)
            }
        }

        // If the button isn't tapped, the timer's onFinish starts the workout after five seconds.
        connectedDeviceDisplayTimer.start()

        view.findViewById<Button>(R.id.buttonStartWorkout)
                .setOnClickListener {
                    // Cancelling first keeps onFinish from calling startWorkout a second time.
                    connectedDeviceDisplayTimer.cancel()
                    startWorkout()
                }
    }

    /**
     * Once WORKOUT_STARTED is set, setDialog clears the overlay while the belt keeps streaming or
     * a wearable is connected.
     */
    private fun startWorkout() {
        connectedDialog.visibility = View.GONE
        BeltDisplay.workoutState = WorkoutState.WORKOUT_STARTED
        connectionLayout.visibility = View.GONE
    }

    /**
     * Opens the no-device card over the overlay for an invalid belt, unless a remote class is
     * running.
     */
    fun setInvalidBelt() {
        if (!mzRemoteClass) {
            connectionLayout.visibility = View.VISIBLE
            displayNoDevice()
        }
    }

    /**
     * Total and tick interval are both 5000 ms, so the timer acts as a one-shot delay ending in
     * onFinish.
     */
    private val connectedDeviceDisplayTimer = object : CountDownTimer(5000L, 5000L) {
        override fun onFinish() {
            startWorkout()
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * Each of the two button pairs opens the same registration dialog or the shop page.
     */
    private fun displayNoDevice() {
        noDeviceDialog.visibility = View.VISIBLE

        view.findViewById<Button>(R.id.buttonEnterDeviceId)
                .setOnClickListener {
                    displayRegister()
                }

        view.findViewById<Button>(R.id.buttonNeedDevice)
                .setOnClickListener {
                    goToShop()
                }

        view.findViewById<Button>(R.id.buttonEnterDeviceId2)
                .setOnClickListener {
                    displayRegister()
                }

        view.findViewById<Button>(R.id.buttonNeedDevice2)
                .setOnClickListener {
                    goToShop()
                }

        view.findViewById<ImageView>(R.id.dismissNoDevice)
                .setOnClickListener {
                    // Dismissing hides the card and the class-starting display but leaves the
                    // no-device button row and tile visible in its place.
                    classStartingDisplay.hide()
                    noDeviceDialog.visibility = View.GONE
                    connectionLayout.visibility = View.GONE
                    noDeviceButtonLayout.visibility = View.VISIBLE
                    noDeviceTile.visibility = View.VISIBLE
                }
    }

    private fun goToShop() {
        // Does nothing when no context was given; otherwise the page opens in whatever app handles
        // ACTION_VIEW.
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/")))
    }

    /**
     * The success callback leads to registrationSuccess with the entered serial, and the failure
     * callback leads to alreadyRegistered; nothing opens without a fragment manager.
     */
    private fun displayRegister() {
        fragmentManager?.apply {
            DialogFragmentRegister(
                    analyticsDialogTracker,
                    devicesViewModel,
                    { registrationSuccess(it) },
                    { alreadyRegistered() }
            ).show(this, "dialog_register")
        }
    }

    /**
     * Shows the serial number in a success dialog whose callback ends in registrationComplete.
     */
    private fun registrationSuccess(serialNumber: String) {
        fragmentManager?.apply {
            DialogFragmentRegistrationSuccess(
                    analyticsDialogTracker,
                    serialNumber
            ) { registrationComplete() }.show(this, "dialog_registration_success")
        }
    }

    private fun alreadyRegistered() {
        fragmentManager?.apply {
            DialogFragmentAlreadyRegistered(analyticsDialogTracker).show(
                    this,
                    "dialog_already_registered"
            )
        }
    }

    /**
     * Restarts the Bluetooth service through MainActivity, then hides the no-device card, buttons,
     * tile and cover text, the same hiding setDialog does for a remote class.
     */
    private fun registrationComplete() {
        mainActivity.restartBluetoothService()
        noDeviceDialog.visibility = View.GONE
        connectionLayout.visibility = View.GONE
        noDeviceButtonLayout.visibility = View.GONE
        coverMessage.text = ""
        noDeviceTile.visibility = View.GONE
    }

}
