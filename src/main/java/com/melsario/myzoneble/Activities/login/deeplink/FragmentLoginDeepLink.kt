/*
 * Shows a password login screen for a user whose guid arrives in the navigation arguments. The
 * typed password is checked for blankness and then handed with the guid to the injected view
 * model. The outcome comes back on one of three observed streams. Success starts SplashActivity
 * with force_download set, a wrong password shows a fixed message under the field, and any other
 * error is shown as a toast. Back, support and forgotten-password controls are wired up alongside.
 */
package com.melsario.myzoneble.Activities.login.deeplink

import android.content.Intent
import android.graphics.Paint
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
import androidx.navigation.Navigation

import com.melsario.myzoneble.Activities.ForgotPassword
import com.melsario.myzoneble.Activities.SplashActivity
import com.melsario.myzoneble.Activities.registration.RegistrationActivity
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.visitSupport

import javax.inject.Inject

class FragmentLoginDeepLink : Fragment() {

    /**
     * Set by MZApplication.inject in onCreateView, so it must not be used before that call.
     */
    @Inject
    lateinit var viewModel: ILoginDeepLinkViewModel

    /**
     * Injection runs before inflation, so viewModel is ready by the time onViewCreated registers
     * its observers.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity().application as MZApplication).inject(this)

        return inflater.inflate(R.layout.sign_in_fragment_login_deep_link, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The cast only succeeds when RegistrationActivity hosts this fragment; any other host
        // activity throws ClassCastException.
        activity?.let {
            (it as RegistrationActivity).trackScreen(
                "Registration Login",
                javaClass.simpleName
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageButton>(R.id.buttonBack).setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }
        view.findViewById<TextView>(R.id.textAccessSupport).apply {
            // Assigning the flag replaces any existing paint flags, leaving underline as the only
            // one.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                visitSupport(context)
            }
        }
        view.findViewById<Button>(R.id.buttonForgottenPassword).apply {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                startActivity(Intent(activity, ForgotPassword::class.java))
            }
        }
        // Every editor action on the password field, whatever its action id, starts a login and is
        // reported as handled.
        view.findViewById<EditText>(R.id.editTextPassword)
            .setOnEditorActionListener { _, _, _ ->
                login()
                true
            }
        view.findViewById<Button>(R.id.buttonLogin).setOnClickListener { login() }
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, even
        // if the fragment lives on.
        viewModel.loginLiveData.observe(viewLifecycleOwner) {
            completeLogin()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
        // A rejected password writes the same fixed message that a blank password gets in login.
        viewModel.invalidCredentialsLiveData.observe(viewLifecycleOwner) {
            val errorTextView = view.findViewById<TextView>(R.id.textError)
            errorTextView.text = getString(R.string.incorrect_login_error)
        }

    }

    /**
     * Without arguments nothing happens, because there is then no user guid to log in with.
     */
    private fun login() {
        arguments?.let {
            val args = FragmentLoginDeepLinkArgs.fromBundle(it)
            val userGuid = args.userGuid

            val password = view?.findViewById<EditText>(R.id.editTextPassword)?.text.toString()
            // Whitespace-only input such as three spaces trims to empty, shows the error, and
            // sends no request.
            if (password.trim().isEmpty()) {
                view?.findViewById<TextView>(R.id.textError)?.text =
                    getString(R.string.incorrect_login_error)
            } else {
                // The old error is cleared before each request, so a message that stays on screen
                // comes from this attempt.
                view?.findViewById<TextView>(R.id.textError)?.text = ""
                viewModel.login(userGuid, password)
            }
        }
    }


    private fun completeLogin() {
        val intent = Intent(activity, SplashActivity::class.java)
        // A true force_download extra is passed to SplashActivity on each successful login.
        intent.putExtra("force_download", true)
        startActivity(intent)
    }

}
