/*
 * Shows the login screen, checks that both fields hold text, and hands the credentials to an
 * injected view model. Results come back through three LiveData streams observed in onViewCreated.
 * Success opens SplashActivity with a forced download flag, a general error shows a toast, and
 * rejected credentials show an inline message. The view model must be injected in onCreateView
 * before onViewCreated reads it.
 */
package com.melsario.myzoneble.Activities.login.standard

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

class FragmentLogin : Fragment() {

    @Inject
    lateinit var viewModel: ILoginViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity().application as MZApplication).inject(this)

        return inflater
            .inflate(R.layout.sign_in_fragment_login_2, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The host activity is cast to RegistrationActivity so that it can report this screen for
        // tracking.
        activity?.apply {
            (this as RegistrationActivity).trackScreen(
                "Registration Login",
                this@FragmentLogin.javaClass.simpleName
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageButton>(R.id.buttonBack).setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }

        view.findViewById<TextView>(R.id.textAccessSupport).also {
            it.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            it.setOnClickListener {
                visitSupport(it.context)
            }
        }

        view.findViewById<Button>(R.id.buttonForgottenPassword).also {
            it.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            it.setOnClickListener{
                startActivity(
                    Intent(activity, ForgotPassword::class.java)
                )
            }
        }

        // Returning true consumes every editor action on the password field, so any keyboard
        // action key starts a login.
        view.findViewById<EditText>(R.id.editTextPassword).setOnEditorActionListener { view, i, keyEvent ->
            login()
            true
        }

        view.findViewById<Button>(R.id.buttonLogin).setOnClickListener {
            login()
        }

        viewModel.apply {
            // The observers are bound to viewLifecycleOwner, so they stop when the fragment's view
            // is destroyed and are not added twice when the view is recreated.
            loginLiveData.observe(viewLifecycleOwner) {
                completeLogin()
            }
            errorLiveData.observe(viewLifecycleOwner) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
            invalidCredentialsLiveData.observe(viewLifecycleOwner) {
                view.findViewById<TextView>(R.id.textError).text = getString(R.string.incorrect_login_error)
            }
        }
    }

    private fun login() {
        val email = view?.findViewById<EditText>(R.id.editTextEmailAddress)?.text.toString()
        val password = view?.findViewById<EditText>(R.id.editTextPassword)?.text.toString()
        val textError = view?.findViewById<TextView>(R.id.textError)
        // Validation only checks that the trimmed values are not empty. For example, an email of
        // three spaces fails and shows the incorrect login message.
        if(email.trim().isNotEmpty() && password.trim().isNotEmpty()) {
            // The previous error is cleared before a new attempt, so a stale message does not stay
            // on screen.
            textError?.text = ""
            // The untrimmed values are passed on, and the repository trims them.
            viewModel.login(email, password)
        } else
            textError?.text = getString(R.string.incorrect_login_error)
    }

    private fun completeLogin(){
        Intent(activity, SplashActivity::class.java).apply {
            putExtra("force_download", true)
            startActivity(this)
        }
    }
}
