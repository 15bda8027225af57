/*
 * Shows the simplified create-account screen. The Continue button sends the typed password to the
 * injected view model. The fragment reacts to the Boolean result by navigating on to serial-number
 * entry or by marking the password field as invalid. Error strings from the view model appear as
 * short toasts. Injection must happen before the view exists, because onViewCreated reads the view
 * model straight away.
 */
package com.melsario.myzoneble.Activities.registration.create_account_simplified

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.findNavController

import com.melsario.myzoneble.Activities.registration.RegistrationActivity
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R

import javax.inject.Inject

class FragmentCreateAccountSimplified : Fragment() {

    @Inject
    lateinit var viewModel: ICreateAccountSimplifiedViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injects the lateinit viewModel here, before inflation, so it is ready when onViewCreated
        // registers observers.
        requireActivity().also { (it.application as MZApplication).injectRegistration(this) }

        return inflater.inflate(R.layout.sign_up_fragment_create_your_account_simplified, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.apply {
            findViewById<ImageButton>(R.id.buttonBack).setOnClickListener { findNavController().popBackStack() }
            findViewById<Button>(R.id.buttonContinue).apply {
                setOnClickListener {
                    detailsEntered()
                }
            }
        }
        viewModel.apply {
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // and do not pile up when the fragment returns from the back stack.
            getCreateAccountDetailsLiveData().observe(viewLifecycleOwner, { detailsValidation(it) })
            getErrorLiveData().observe(viewLifecycleOwner, { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() })
        }
    }

    override fun onResume() {
        super.onResume()
        // Assumes the host activity is a RegistrationActivity; the cast throws if it is not.
        activity?.let { (it as RegistrationActivity).trackScreen("Registration Create Account", javaClass.simpleName) }
    }


    private fun detailsEntered() {
        val textPassword = view?.findViewById<EditText>(R.id.editTextPassword)

        val password = textPassword?.text.toString()

        viewModel.addDetails(password)
    }

    /**
     * A false result shows the error text and icon and gives the field its error background. A
     * true result navigates away instead.
     */
    private fun detailsValidation(validPassword: Boolean) {
        if (validPassword) {
            val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_sign_up_fragment)
            navController.navigate(R.id.action_create_account_simplified_to_serial_number)
        } else {
            view?.apply {
                findViewById<TextView>(R.id.textPasswordError)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imagePasswordError)?.visibility = View.VISIBLE
                findViewById<EditText>(R.id.editTextPassword)?.setBackgroundResource(R.drawable.edit_text_rounded_error)

            }
        }
    }
}
