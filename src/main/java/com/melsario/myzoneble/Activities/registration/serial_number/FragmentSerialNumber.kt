/*
 * Sign-up serial number screen. It injects the view model named for registration and inflates its
 * layout, and it relies on the base class to shape the input and request a check. When the base
 * reports a valid number, it shows a success dialog, and the dialog's callback moves to the
 * product screen with that number. A separate button skips setup entirely.
 */
package com.melsario.myzoneble.Activities.registration.serial_number

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.melsario.myzoneble.Activities.registration.RegistrationActivity
import com.melsario.myzoneble.Fragments.FragmentEffort.beltdisplaymanager.DialogFragmentRegistrationSuccess
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import javax.inject.Inject
import javax.inject.Named

class FragmentSerialNumber : FragmentSerialNumberBase() {

    /**
     * The qualifier picks the registration implementation; the purchase screen gets its view model
     * under a different name.
     */
    @Inject
    @Named("serial_number.register")
    lateinit var viewModel: ISerialNumberViewModel

    override fun viewModel(): ISerialNumberViewModel {
        return viewModel
    }

    /**
     * Injection happens here, before inflation, because the base class reads viewModel() in
     * onViewCreated, which runs later; reading the lateinit field before injection would throw.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity!!.application as MZApplication).injectRegistration(this)
        return inflater.inflate(R.layout.sign_up_fragment_serial_number, container, false)
    }

    override fun onResume() {
        super.onResume()
        activity?.let { (it as RegistrationActivity).trackScreen("Registration Serial Number",javaClass.simpleName) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is set after super, so it replaces the listener the base class installed on the
        // same button.
        view.findViewById<ImageButton>(R.id.buttonBack).setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }

        view.findViewById<Button>(R.id.buttonSetupLater).paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // No serial number is sent here: the skip action is taken directly through the activity's
        // sign-up nav host.
        view.findViewById<Button>(R.id.buttonSetupLater).setOnClickListener {
            Navigation.findNavController(activity as FragmentActivity, R.id.nav_host_sign_up_fragment).navigate(
                R.id.action_serial_number_to_skip_setup
            )
        }
    }

    override fun serialNumberValid(serialNumber: String) {
        val analyticsTracker =  AnalyticsDialogTracker((activity as RegistrationActivity?)?.analytics,
            "Registration Serial Number", javaClass.simpleName)
        // Navigation happens only when the dialog invokes this lambda. The tracker uses the same
        // screen name as onResume.
        DialogFragmentRegistrationSuccess(analyticsTracker, serialNumber) { navigateToYourProduct(serialNumber) }
            .show(childFragmentManager, "dialog_registration_success")
    }

    private fun navigateToYourProduct(serialNumber: String) {
        findNavController().navigate(
            FragmentSerialNumberDirections.actionSerialNumberToYourProduct(serialNumber)
        )
    }
}
