/*
 * Screen with five switches for email preferences. In `onViewCreated` the switches are seeded from
 * the view model. User taps then show a loading screen and are forwarded to the view model, or are
 * undone when there is no connection. Outcomes arrive on two observables that are subscribed in
 * `onResume` and cleared in `onPause`. Success hides the loading screen; an error also sets the
 * affected switch to the value carried in the error and shows a message.
 */
package com.melsario.myzoneble.features.settings.settings_email_preferences.ui

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Switch

import androidx.navigation.Navigation

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.settings.settings_email_preferences.SettingsEmailPreferencesConstants
import com.melsario.myzoneble.features.settings.settings_email_preferences.presentation.ISettingsEmailPreferencesViewModel
import com.melsario.myzoneble.features.settings.settings_email_preferences.presentation.UpdatePreferenceError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class FragmentSettingsEmailPreferences : NavigationFragmentBase() {


    /**
     * Filled in by `initialize` through the application injector. Because it is `lateinit`,
     * reading it before injection throws.
     */
    @Inject
    lateinit var viewModel: ISettingsEmailPreferencesViewModel

    /**
     * Cleared rather than disposed in `onPause`, so the same container can accept new
     * subscriptions on the next `onResume`.
     */
    private val disposables = CompositeDisposable()

    /**
     * Bound in `onViewCreated`. `preferenceUpdateError` writes to these, so it must not run before
     * the view exists.
     */
    private lateinit var switchReceiveChallengeComments: Switch
    private lateinit var switchReceiveCongratulations: Switch
    private lateinit var switchReceiveMaxHr: Switch
    private lateinit var switchReceiveMoveComments: Switch
    private lateinit var switchReceiveMove: Switch

    /**
     * Assumes the hosting application is an `MZApplication`; any other type makes the cast throw.
     */
    override fun initialize() {
        super.initialize()
        (activity!!.application as MZApplication).inject(this)
    }

    override fun createLayout() = R.layout.fragment_settings_email_preferences

    override fun hasWooshkaMenu() = false

    override fun createScreenOrientation() = SCREEN_ORIENTATION_PORTRAIT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back arrow pops the navigation stack of the activity's nav host.
        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder)
            .setOnClickListener { Navigation.findNavController(activity!!, R.id.fragmentNavHost).popBackStack() }

        switchReceiveChallengeComments = view.findViewById(R.id.switchReceiveChallengeComments)
        switchReceiveCongratulations = view.findViewById(R.id.switchReceiveCongratulations)
        switchReceiveMaxHr = view.findViewById(R.id.switchReceiveMaxHr)
        switchReceiveMoveComments = view.findViewById(R.id.switchReceiveMoveComments)
        switchReceiveMove = view.findViewById(R.id.switchReceiveMove)

        // Initial values are set before any listener is attached, so seeding triggers no saves.
        switchReceiveChallengeComments.isChecked = viewModel.isChallengeCommentsSelected
        switchReceiveCongratulations.isChecked = viewModel.isCongratulationsSelected
        switchReceiveMaxHr.isChecked = viewModel.isMaxHrSelected
        switchReceiveMoveComments.isChecked = viewModel.isMoveCommentsSelected
        switchReceiveMove.isChecked = viewModel.isMoveSelected


        // Only user presses trigger an update; programmatic changes are ignored
        switchReceiveChallengeComments.setOnCheckedChangeListener { button, receive ->
            if (button.isPressed) {
                // When offline, the toggle is reversed. For example, turning the switch on gives
                // `receive` = true, and the switch is set back to false, so it keeps showing the
                // stored value.
                if (isConnected(true)) {
                    showLoadingScreen()
                    // The loading screen stays up until either `updatedPreferenceObservable` or
                    // `errorObservable` emits.
                    viewModel.challengeComments(receive)
                } else button.isChecked = !receive
            }
        }

        switchReceiveCongratulations.setOnCheckedChangeListener { button, receive ->
            if (button.isPressed) {
                if (isConnected(true)) {
                    showLoadingScreen()
                    viewModel.congratulations(receive)
                } else button.isChecked = !receive
            }
        }

        // Same flow as the other switches, routed to the view model's `maxHr`.
        switchReceiveMaxHr.setOnCheckedChangeListener { button, receive ->
            if (button.isPressed) {
                if (isConnected(true)) {
                    showLoadingScreen()
                    viewModel.maxHr(receive)
                } else button.isChecked = !receive
            }
        }

        switchReceiveMoveComments.setOnCheckedChangeListener { button, receive ->
            if (button.isPressed) {
                if (isConnected(true)) {
                    showLoadingScreen()
                    viewModel.moveComments(receive)
                } else button.isChecked = !receive
            }
        }

        // Same flow again, for the move emails switch.
        switchReceiveMove.setOnCheckedChangeListener { button, receive ->
            if (button.isPressed) {
                if (isConnected(true)) {
                    showLoadingScreen()
                    viewModel.move(receive)
                } else button.isChecked = !receive
            }
        }
    }

    /**
     * Subscriptions exist only while resumed, so no result handler is active while the screen is
     * paused.
     */
    override fun onResume() {
        super.onResume()

        // Delivered on the main thread because `hideLoadingScreen` touches views.
        disposables.add(viewModel.updatedPreferenceObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { hideLoadingScreen() }))

        disposables.add(viewModel.errorObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                preferenceUpdateError(it)
                showErrorMessage(it.errorMessage)
            }, Consumer {
                showDefaultErrorMessage()
            }))
    }

    override fun onPause() {
        // Clears the subscriptions before the base class pauses.
        disposables.clear()
        super.onPause()
    }

    /**
     * Hides the loading screen first, so it goes away even when the preference key matches no
     * branch below.
     */
    private fun preferenceUpdateError(preference: UpdatePreferenceError) {
        hideLoadingScreen()

        when (preference.preference) {
            // For example, an error with the `CHALLENGE_COMMENTS` key and `receive` = false
            // unchecks that switch. `isPressed` is false for this change, so the listener starts
            // no new save.
            SettingsEmailPreferencesConstants.CHALLENGE_COMMENTS -> switchReceiveChallengeComments.isChecked = preference.receive
            SettingsEmailPreferencesConstants.CONGRATS -> switchReceiveCongratulations.isChecked = preference.receive
            SettingsEmailPreferencesConstants.MAX_HR -> switchReceiveMaxHr.isChecked = preference.receive
            SettingsEmailPreferencesConstants.MOVE -> switchReceiveMove.isChecked = preference.receive
            SettingsEmailPreferencesConstants.MOVE_COMMENTS -> switchReceiveMoveComments.isChecked = preference.receive
        }
    }
}
