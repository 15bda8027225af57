/*
 * Builds the settings screen. Each row navigates to a sub-screen, and three switches show and
 * write settings through the injected view model. A sign-out row clears the session and opens
 * registration. Both injected fields are lateinit and are filled by injectSettings in initialize,
 * which must run before onViewCreated or onResume reads them. On every resume a hidden
 * testing-config row is revealed if preferences record that it was viewed, or when the remote
 * config LiveData emits true; remoteConfig.check() is then called.
 */
package com.melsario.myzoneble.features.settings.main

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Activities.registration.RegistrationActivity
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.DialogBuilders.DialogBuilderTypes
import com.melsario.myzoneble.DialogBuilders.DialogBuildersFactory
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.VMFactoryProviders.PostNotificationIdFactoryProvider
import com.melsario.myzoneble.features.mz_remote_plus.PremiumSubscription
import com.melsario.myzoneble.features.settings.testingconfig.IRemoteConfig
import javax.inject.Inject

class FragmentSettings3 : NavigationFragmentBase() {

    /**
     * Supplies the starting state of each switch and receives its changes. It is read in
     * onViewCreated, so injection must be complete by then.
     */
    @Inject
    lateinit var viewModel: ISettingsViewModel

    @Inject
    lateinit var remoteConfig: IRemoteConfig

    override fun onStart() {
        super.onStart()
        trackScreen("Settings")
    }

    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).injectSettings(this)
    }

    override fun onResume() {
        super.onResume()

        if (SharedPreferencesApi(context).hasViewedTestingConfig()) {
            displayTestingConfig(true)
        }

        // Clears the observer left by an earlier resume. Without this, each onResume would add
        // another observer on the same owner, and one emission would run the callback several
        // times.
        remoteConfig.remoteConfigLiveData.removeObservers(viewLifecycleOwner)
        // A false result is ignored, so once the row is shown it stays visible for as long as this
        // view exists.
        remoteConfig.remoteConfigLiveData.observe(viewLifecycleOwner) { result ->
            if (result) displayTestingConfig(result)
        }

        remoteConfig.check()
    }

    override fun hasWooshkaMenu(): Boolean = false

    override fun hasToolbarBackButton(): Boolean = true

    override fun showActivityToolbar(): Boolean = true

    override fun createLayout(): Int = R.layout.fragment_settings_3

    override fun createScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<LinearLayout>(R.id.layoutEmailSettings).setOnClickListener {
            navigate(R.id.action_fragmentSettings_to_fragmentSettingsEmailPreferences)
        }

        view.findViewById<LinearLayout>(R.id.layoutSoundSettings).setOnClickListener {
            navigate(R.id.action_fragmentSettings_to_fragmentSettingsSound)
        }

        view.findViewById<LinearLayout>(R.id.layoutMovesSettings).setOnClickListener {
            navigate(R.id.action_fragmentSettings_to_fragmentSettingsMoves)
        }

        view.findViewById<LinearLayout>(R.id.layoutDefineMapExclusionZones).apply {
            // Premium status is checked only here. If it changes while the view exists, the row
            // keeps its old visibility until the view is created again.
            visibility = if (PremiumSubscription.isPremium()) View.VISIBLE else View.GONE
            setOnClickListener {
                navigate(R.id.action_fragmentSettings_to_fragmentExclusionArea)
            }
        }

        view.findViewById<LinearLayout>(R.id.layoutMzMotion).setOnClickListener {
            navigate(R.id.action_fragmentSettings_to_fragmentSettingsMZMotion)
        }

        view.findViewById<LinearLayout>(R.id.layoutAppearanceSettings).setOnClickListener {
            navigate(R.id.action_fragmentSettings_to_fragmentSettingsAppearance)
        }

        view.findViewById<LinearLayout>(R.id.layoutGoogleFit).setOnClickListener {
            navigate(R.id.action_fragmentSettings_to_fragmentSettingsGoogleFit)
        }

        view.findViewById<SwitchCompat>(R.id.handUpDisplaySwitch).apply {
            // The stored state is assigned before the listener is attached, so loading it does not
            // write the same value back through the view model. The two switches below follow the
            // same order.
            isChecked = viewModel.isHandUpDisplayEnabled()
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.handUpDisplayChanged(isChecked)
            }
        }

        view.findViewById<SwitchCompat>(R.id.tileAnimationSwitch).apply {
            isChecked = viewModel.isTileAnimationsEnabled()
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.tileAnimationsChanged(isChecked)
            }
        }

        view.findViewById<SwitchCompat>(R.id.googleAnalyticsSwitch).apply {
            isChecked = viewModel.isGoogleAnalyticsEnabled()
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.googleAnalyticsChanged(isChecked)
            }
        }

        view.findViewById<LinearLayout>(R.id.layoutSignOut).setOnClickListener {
            // Only the first callback is supplied, and choosing it calls onSignOut. Which button
            // that callback belongs to depends on the LOG_OUT builder.
            val dialog = DialogBuildersFactory
                    .getDialogBuilder(DialogBuilderTypes.LOG_OUT,
                            requireActivity(), { dialog, which -> onSignOut() }, null, null)
                    .create()
            dialog.show()
        }
    }

    private fun onSignOut() {
        // The dialog can be answered after the fragment has detached. In that case activity is
        // null and nothing is reset.
        if (activity != null) {
            MZApplication.getMZApplication().resetABCFinancialComponentAndDependants()
            MZApplication.getMZApplication().resetWooshkaBarcodeComponent()
            // Passes the stored device_id to the notification provider before the token is
            // removed.
            PostNotificationIdFactoryProvider().fetch(this, SharedPreferencesUtil.getString(activity as Context, "device_id"), true)
            SharedPreferencesUtil.remove(activity as Context, "token")

            // The host must be a MainActivity, or the cast fails. Its sign-out listener runs
            // before RegistrationActivity is started.
            val intent = Intent(activity as Context, RegistrationActivity::class.java)
            (activity as MainActivity?)!!.onSignOutListener()
            activity?.startActivity(intent)
        }
    }

    /**
     * Only reveals the row and wires its navigation; passing false does nothing. It uses
     * requireView, so it must be called while the view exists, as onResume does.
     */
    private fun displayTestingConfig(show: Boolean) {
        if (show) {
            requireView().findViewById<LinearLayout>(R.id.layoutTestingConfig).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    navigate(R.id.action_fragmentSettings_to_fragmentTestingConfig)
                }
            }
        }
    }
}
