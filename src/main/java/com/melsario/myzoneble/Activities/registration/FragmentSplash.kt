/*
 * Inflates the first sign-up screen and records it with the registration activity's screen tracker
 * on every resume. Its two buttons go to the create-account and login destinations through the
 * generated navigation directions.
 */
package com.melsario.myzoneble.Activities.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.melsario.myzoneble.R

/**
 * First screen of the sign-up graph: create a new account or log in.
 */
class FragmentSplash : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sign_up_fragment_splash, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Tracking is skipped while there is no activity, and a host other than
        // RegistrationActivity would fail the cast.
        val activity = activity ?: return

        (activity as RegistrationActivity).trackScreen(
            "Registration Splash",
            javaClass.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.buttonCreateAccount).setOnClickListener {
            // Each action must exist in the navigation graph as a route out of the splash
            // destination.
            Navigation.findNavController(view).navigate(FragmentSplashDirections.actionSplashToCreateAccount())
        }

        view.findViewById<Button>(R.id.buttonLogin).setOnClickListener {
            Navigation.findNavController(view).navigate(FragmentSplashDirections.actionSplashToLogin())
        }
    }
}
