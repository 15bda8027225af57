/*
 * Settings screen with two switches, one turning MZ Motion on or off and one for automatic daily
 * uploads, with both gated behind runtime permissions. Dependencies are injected in initialize,
 * and the shared observer is registered with the view model between onStart and onStop. Preference
 * values arrive only through setAvailabilityAndPreferences. Toggling a switch on runs a permission
 * check first: success saves the setting in the view model and starts the feature on MainActivity,
 * while denial unchecks the switch. Changing a switch's checked state in code re-enters the same
 * handlers, so one switch can drive the other.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Switch
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderBlank
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import javax.inject.Inject

class FragmentSettingsMZMotion : NavigationFragmentBase(), ISettingsMZMotionView {

    /**
     * Both injected fields are filled by injectSettingsMZMotion in initialize; because they are
     * lateinit, any use before that throws.
     */
    @Inject
    lateinit var viewModel: ISettingsMZMotionViewModel

    @Inject
    lateinit var observers: ISettingsMZMotionObservers

    /**
     * Injection must come before observers.attachView, because observers is set only by injection.
     * Attaching the view here puts it in place before onStart registers the observer.
     */
    override fun initialize() {
        (activity!!.application as MZApplication).injectSettingsMZMotion(this)
        observers.attachView(this)
        super.initialize()
        fakeTopBar.setTitle(R.string.mz_motion)
    }

    /**
     * Blank top bar; its title is set in initialize.
     */
    override fun createFakeTopBarBuilder(): FakeTopBarBuilder<*>? {
        return FakeTopBarBuilderBlank(activity)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_settings_mz_motion
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    /**
     * Locks this screen to portrait.
     */
    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onStart() {
        super.onStart()

        // The observer is added on start and removed on stop, so preference updates reach the view
        // only while the fragment is started.
        viewModel.addPreferencesObserver(observers.preferencesObserver())
    }

    override fun onStop() {
        // preferencesObserver() returns one stored instance in SettingsMZMotionObservers, so this
        // removes exactly the observer added in onStart.
        viewModel.removePreferencesObserver(observers.preferencesObserver())

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the detailed hourly motion sync screen through MainActivity's navigation, so the
        // host activity must be MainActivity.
        requireView().findViewById<Button>(R.id.buttonManage).setOnClickListener {
            (activity as MainActivity).navigate(R.id.action_fragmentSettingsMZMotion_to_fragmentMZMotionSyncHourlyDetailedMotion)
        }

        // The property's type is Unit, so reading it matters only for what its getter does.
        // Preference values reach this fragment only through the observer added in onStart.
        viewModel.getMZMotionPreferences
    }

    /**
     * Called by the preferences observer with each new value. For example, available=true,
     * useMzMotion=false and automaticUploads=true leave the motion switch off, the upload switch
     * on but disabled, and the not-available card hidden.
     */
    override fun setAvailabilityAndPreferences(preferences: MZMotionPreferences) {
        requireView().findViewById<Switch>(R.id.switchMzMotion).isChecked = preferences.useMzMotion
        requireView().findViewById<Switch>(R.id.switchUploadDaily).isChecked = preferences.automaticUploads

        if (preferences.available) {
            // Clones the layout's current constraints so that only the not-available card's top
            // link changes, pinning it to the parent top before the card is hidden.
            ConstraintSet().apply {
                clone(requireView().findViewById<ConstraintLayout>(R.id.layoutPreferences))
                connect(R.id.cardNotAvailable, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                applyTo(requireView().findViewById<ConstraintLayout>(R.id.layoutPreferences))
            }

            requireView().findViewById<CardView>(R.id.cardNotAvailable).visibility = View.GONE

            // Uploads depend on motion being on, so the upload switch stays disabled while motion
            // is off.
            if (!preferences.useMzMotion)
                requireView().findViewById<Switch>(R.id.switchUploadDaily).isEnabled = false
        } else {
            // When motion is unavailable, both switches are disabled whatever their stored values,
            // and the not-available card stays shown.
            requireView().findViewById<Switch>(R.id.switchMzMotion).isEnabled = false
            requireView().findViewById<Switch>(R.id.switchUploadDaily).isEnabled = false
        }

        // Listeners are attached after the checked states are set, so the first fill from
        // preferences does not run the permission or start/stop handlers.
        requireView().findViewById<Switch>(R.id.switchMzMotion).setOnCheckedChangeListener { compoundButton, checked -> useMzMotionSwitchChanged(checked) }
        requireView().findViewById<Switch>(R.id.switchUploadDaily).setOnCheckedChangeListener { compoundButton, checked -> uploadDailySwitchChanged(checked) }

        // The preferences content becomes visible only once values have been applied.
        requireView().findViewById<NestedScrollView>(R.id.scrollPreferences).visibility = View.VISIBLE
    }

    /**
     * Turning the switch on goes through the permission check, which either starts motion or
     * unchecks the switch. Unchecking re-enters this method with false.
     */
    private fun useMzMotionSwitchChanged(checked: Boolean) {
        if (checked) {
            checkMzMotionPermissions()
        } else {
            (activity as MainActivity).stopMzMotion()

            viewModel.setUseMzMotion(false)
            // If the upload switch was on, unchecking it fires its listener, so uploads are
            // stopped and saved as off before the switch is disabled.
            requireView().findViewById<Switch>(R.id.switchUploadDaily).isChecked = false
            requireView().findViewById<Switch>(R.id.switchUploadDaily).isEnabled = false
        }
    }

    /**
     * On the off path, checked is false, and that value is saved after MainActivity stops uploads.
     */
    private fun uploadDailySwitchChanged(checked: Boolean) {
        if (checked) {
            checkUploadPermissions()
        } else {
            val activity = activity as MainActivity

            activity.stopAutoUploadsForMzMotion()

            viewModel.setAutomaticUploads(checked)
        }
    }

    /**
     * The permissions required depend on API level: storage and activity recognition on Q and up,
     * storage only from M, and no runtime request below M. For example, on API 28 with storage
     * already granted, startMzMotion runs at once.
     */
    private fun checkMzMotionPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) {
                startMzMotion()
            } else {
                Dexter.withActivity(activity)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACTIVITY_RECOGNITION)
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            if (report.areAllPermissionsGranted()) {
                                startMzMotion()
                            } else {
                                // Unchecking fires the switch listener with false, which stops
                                // motion and saves it as off.
                                requireView().findViewById<Switch>(R.id.switchMzMotion).isChecked = false
                            }
                        }

                        // No rationale is shown; the request simply continues to the system
                        // prompt.
                        override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
                            token.continuePermissionRequest()
                        }
                    }).check()
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startMzMotion()
            } else {
                Dexter.withActivity(activity)
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            startMzMotion()
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            requireView().findViewById<Switch>(R.id.switchMzMotion).isChecked = false
                        }

                        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                            token.continuePermissionRequest()
                        }
                    }).check()
            }
        } else {
            startMzMotion()
        }
    }

    /**
     * Saves motion as on, then checks and enables the upload switch. If that switch was unchecked,
     * its listener runs checkUploadPermissions, so turning motion on also requests uploads.
     */
    private fun startMzMotion() {
        viewModel.setUseMzMotion(true)

        requireView().findViewById<Switch>(R.id.switchUploadDaily).isChecked = true
        requireView().findViewById<Switch>(R.id.switchUploadDaily).isEnabled = true

        (activity as MainActivity).startMzMotion()
    }

    /**
     * Uses the same API split as the motion check but needs storage only; once granted, uploads
     * are saved as on and started on MainActivity.
     */
    private fun checkUploadPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                viewModel.setAutomaticUploads(true)

                (activity as MainActivity).startAutoUploadsForMzMotion()
            } else {
                Dexter.withActivity(activity)
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            viewModel.setAutomaticUploads(true)

                            (activity as MainActivity).startAutoUploadsForMzMotion()
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            // Unchecking fires uploadDailySwitchChanged(false), which stops
                            // uploads and saves false; this listener then saves false as well.
                            requireView().findViewById<Switch>(R.id.switchUploadDaily).isChecked = false

                            viewModel.setAutomaticUploads(false)
                        }

                        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                            token.continuePermissionRequest()
                        }
                    }).check()
            }
        } else {
            // Below M, permissions are granted at install, so uploads start directly.
            viewModel.setAutomaticUploads(true)

            (activity as MainActivity).startAutoUploadsForMzMotion()
        }
    }
}
