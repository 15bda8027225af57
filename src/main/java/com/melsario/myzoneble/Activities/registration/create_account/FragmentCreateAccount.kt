/*
 * Collects sign-up details for a new account, passes them to an injected view model, and updates
 * the screen from the states it publishes. onCreateView injects dependencies before inflating the
 * layout. onViewCreated wires the two buttons and observes the state and error streams. Each tap
 * on Continue reads the six text fields and calls addDetails. display turns each state into
 * changes to the loading text, the Continue button or the per-field error labels, or into
 * navigation, where a success with a facility code leads to complete profile and one without leads
 * to find your club.
 */
package com.melsario.myzoneble.Activities.registration.create_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.melsario.myzoneble.Activities.registration.RegistrationActivity
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import javax.inject.Inject

class FragmentCreateAccount : Fragment() {

    /**
     * Set by injectRegistration in onCreateView, before any use in onViewCreated; reading it
     * earlier throws because it is lateinit.
     */
    @Inject
    lateinit var viewModel: ICreateAccountViewModel;

    private lateinit var buttonContinue: Button;
    private lateinit var loading: TextView;

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        (requireActivity().application as MZApplication).injectRegistration(this);

        return inflater.inflate(R.layout.sign_up_fragment_create_your_account_2, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loading = view.findViewById(R.id.loading);

        val buttonBack: ImageButton = view.findViewById(R.id.buttonBack);

        buttonBack.setOnClickListener {
            Navigation.findNavController(view).popBackStack();
        }

        buttonContinue = view.findViewById(R.id.buttonContinue);
        buttonContinue.setOnClickListener { detailsEntered() }

        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so
        // display never runs against views that no longer exist.
        viewModel.createAccountLiveData.observe(viewLifecycleOwner) { state ->
            display(state);
        }

        // Errors only produce a short toast; only states on createAccountLiveData change the
        // Continue button and the loading text.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        }

    }

    override fun onResume() {
        super.onResume()

        // Precondition: the hosting activity must be a RegistrationActivity, otherwise the cast
        // throws ClassCastException.
        activity?.let {
            (it as RegistrationActivity).trackScreen("Registration Create Account", javaClass.simpleName);
        }

    }

    private fun detailsEntered() {
        // If the view is null, the safe-call chain yields null and toString() turns it into the
        // text "null", not an empty string, and that text is passed on.
        val firstName = view?.findViewById<EditText>(R.id.editTextFirstName)?.text.toString()
        val lastName = view?.findViewById<EditText>(R.id.editTextLastName)?.text.toString()
        val nickname = view?.findViewById<EditText>(R.id.editTextNickname)?.text.toString()
        val email = view?.findViewById<EditText>(R.id.editTextEmailAddress)?.text.toString()
        val password = view?.findViewById<EditText>(R.id.editTextPassword)?.text.toString()
        val confirmPassword = view?.findViewById<EditText>(R.id.editTextConfirmPassword)?.text.toString()
        // With navigation arguments, the facility code comes from the generated Args class; the
        // return stops the second addDetails call below from also running.
        arguments?.let {
            val facilityCode: String = FragmentCreateAccountArgs.fromBundle(it).facilityCode
            viewModel.addDetails(firstName, lastName, nickname, email, password, confirmPassword, facilityCode)
            return
        }
        // Without arguments the facility code falls back to its default
        viewModel.addDetails(firstName, lastName, nickname, email, password, confirmPassword)
    }

    private fun display(state: CreateAccountState) {
        // Validating locks input, Validation either keeps waiting or shows field errors, success
        // navigates away, and failure unlocks the button.
        when (state) {
            is CreateAccountState.Validating -> validatingUserDetails()
            is CreateAccountState.Validation -> detailsValidation(state)
            is CreateAccountState.RegistrationSuccess -> {
                // facilityCodeIncluded picks the next screen: true goes to complete profile, false
                // goes to find your club.
                if (state.facilityCodeIncluded) navigateToCompleteProfile() else registrationComplete()
            }
            is CreateAccountState.RegistrationFailed -> registrationFailed()
        }
    }

    private fun validatingUserDetails() {

        // The button stays disabled until validation fails or RegistrationFailed; a successful registration navigates
        // away instead.
        buttonContinue.isEnabled = false;
        loading.visibility = View.VISIBLE;
    }

    private fun registrationFailed() {

        buttonContinue.isEnabled = true;
        loading.visibility = View.GONE;

    }

    private fun registrationComplete() {
        navigateToFindYourClub()
    }

    private fun navigateToFindYourClub(){
        // The controller is found through the activity's nav host id rather than this fragment's
        // view, and activity must be non-null when this runs.
        val navController = Navigation.findNavController(activity as FragmentActivity, R.id.nav_host_sign_up_fragment);
        navController.navigate(R.id.action_create_account_to_find_your_club);
    }

    private fun navigateToCompleteProfile() {
        val navController = Navigation.findNavController(activity as FragmentActivity, R.id.nav_host_sign_up_fragment);
        navController.navigate(R.id.action_create_account_to_complete_profile);
    }

    private fun detailsValidation(state: CreateAccountState.Validation) {

        when {
            // A valid result leaves the button disabled from Validating and keeps the loading text
            // shown while a registration state is awaited.
            state.isValid() -> {
                loading.visibility = View.VISIBLE;
            }
            else -> {
                buttonContinue.isEnabled = true;
                loading.visibility = View.GONE;

                // Every field label is updated on each failed validation, so an error left over
                // from an earlier attempt is hidden once its field passes.
                firstName(state.firstName);
                lastName(state.lastName);
                nickname(state.nicknameNotEmpty, state.nicknameNotTooLong);
                emailAddress(state.email);
                password(state.password);
                confirmPassword(state.passwordMatch);
            }
        }
    }

    private fun firstName(valid: Boolean) {

        // INVISIBLE instead of GONE keeps the label's space, so the form does not shift when
        // errors appear or clear.
        view?.findViewById<TextView>(R.id.textFirstNameError)?.visibility = when (valid) {
            false -> View.VISIBLE;
            else -> View.INVISIBLE;
        }

    }

    private fun lastName(valid: Boolean) {

        view?.findViewById<TextView>(R.id.textLastNameError)?.visibility = when (valid) {
            false -> View.VISIBLE;
            else -> View.INVISIBLE;
        }

    }

    private fun nickname(validNotEmpty: Boolean, validNotTooLong: Boolean) {

        when {
            validNotEmpty && validNotTooLong -> {
                view?.findViewById<TextView>(R.id.textNicknameError)?.visibility = View.INVISIBLE;
            }
            else -> {

                // The length error wins. For example, validNotEmpty false with validNotTooLong
                // false shows error_nickname_length, and only empty with an acceptable length
                // shows error_enter_nickname.
                val textRes = when {
                    validNotTooLong == false -> R.string.error_nickname_length
                    else -> R.string.error_enter_nickname
                }

                view?.findViewById<TextView>(R.id.textNicknameError)?.apply {
                    // The text is set on every failure because this one label shows two different
                    // messages.
                    setText(textRes);
                    visibility = View.VISIBLE;
                }
            }
        }

    }

    private fun emailAddress(valid: Boolean) {

        view?.findViewById<TextView>(R.id.textEmailAddressError)?.visibility = when (valid) {
            false -> View.VISIBLE;
            else -> View.INVISIBLE;
        }

    }

    private fun password(valid: Boolean) {

        view?.findViewById<TextView>(R.id.textPasswordError)?.visibility = when (valid) {
            false -> View.VISIBLE;
            else -> View.INVISIBLE;
        }

    }

    private fun confirmPassword(valid: Boolean) {

        view?.findViewById<TextView>(R.id.textConfirmPasswordError)?.visibility = when (valid) {
            false -> View.VISIBLE;
            else -> View.INVISIBLE;
        }

    }

}
