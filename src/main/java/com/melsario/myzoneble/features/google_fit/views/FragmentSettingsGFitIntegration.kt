/*
 * Shows a switch that turns Google Fit access on and off. Turning it on asks for the fitness
 * permissions. The activity result then refreshes the flag and starts syncing if access is now
 * enabled. Turning it off revokes access and refreshes the flag. The view model's enabled and
 * error streams drive the switch state and show toasts, and they are observed only between onStart
 * and onStop.
 */
package com.melsario.myzoneble.features.google_fit.views

import android.content.Intent
import android.content.pm.ActivityInfo
import android.widget.Switch
import android.widget.Toast

import androidx.lifecycle.Observer

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.google_fit.view_models.IGoogleFitSettingsViewModel

import javax.inject.Inject

const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 113

class FragmentSettingsGFitIntegration : NavigationFragmentBase() {

    override fun initialize() {
        MZApplication.getMZApplication().googleFitSettingsComponent.inject(this)
        val topBar = fakeTopBar
        topBar.setTitle(getString(R.string.google_fit))
        super.initialize()
    }

    @Inject
    lateinit var viewModel: IGoogleFitSettingsViewModel

    /**
     * These are fields so that onStop can remove the exact instances that onStart registered with
     * observeForever.
     */
    private val fitEnabledObserver: Observer<Boolean> = Observer(this::onFitEnabled)
    private val errorObserver = Observer<String>(this::onError)

    override fun onStart() {
        super.onStart()
        val switch = requireView().findViewById<Switch>(R.id.enableGoogleFitSwitch)
        // The switch also fires this listener when onFitEnabled sets isChecked in code. If that
        // sets it to true, enableGoogleFit finds the flag already set and does nothing.
        switch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) enableGoogleFit() else disableGoogleFit()
        }
        // The refresh is posted, so the observer added on the next line still receives the current
        // flag.
        viewModel.checkIfEnabled()
        viewModel.observeFitEnabled(fitEnabledObserver)
        viewModel.observeError(errorObserver)
    }

    override fun onStop() {
        super.onStop()
        viewModel.unobserveFitEnabled(fitEnabledObserver)
        viewModel.unobserveError(errorObserver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any activity result refreshes the flag, and onEnable runs
        // whenever the flag is set.
        viewModel.checkIfEnabled()
        if (viewModel.isEnabled()) {
            viewModel.onEnable()
        }
    }

    private fun onFitEnabled(enabled: Boolean?) {
        val switch = requireView().findViewById<Switch>(R.id.enableGoogleFitSwitch)
        // A null value leaves the switch off.
        switch.isChecked = enabled ?: false
    }

    private fun onError(error: String?) {
        // Null errors are ignored, and only a non-null message produces a toast.
        error?.let { Toast.makeText(activity, it, Toast.LENGTH_LONG).show() }

    }

    private fun enableGoogleFit() {
        // The permission request is skipped when access is already enabled. This also covers the
        // case where the observer turns the switch on.
        if (!viewModel.isEnabled()) {
            GoogleSignIn.requestPermissions(
                    this,
                    GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                    GoogleSignIn.getLastSignedInAccount(requireActivity()),
                    viewModel.getFitnessOptions())
        }
    }

    private fun disableGoogleFit() {
        GoogleSignIn.getClient(activity!!, GoogleSignInOptions.Builder()
                .addExtension(viewModel.getFitnessOptions())
                .build()).revokeAccess()
        // The flag is refreshed right after revokeAccess is called, without waiting for the
        // returned task to finish.
        viewModel.checkIfEnabled()
    }

    override fun createLayout(): Int {
        return R.layout.fragment_settings_gfit_integration
    }

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }
}
