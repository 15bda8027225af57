/*
 * Shows the skip-setup step inside RegistrationActivity and reports a screen view each time it
 * resumes. The skip button either finishes the activity when its alreadyRegistered flag is set, or
 * moves on to the complete-profile screen through the sign-up navigation host. The back button
 * pops this screen off the back stack.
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

class FragmentSkipSetup : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.sign_up_fragment_skip_setup,
            container, false
        )
    }

    override fun onResume() {
        super.onResume()

        // Returns early when the fragment is detached; the cast then assumes the host is
        // RegistrationActivity.
        val activity = activity ?: return

        (activity as RegistrationActivity).trackScreen(
            "Registration Skip Setup",
            javaClass.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.buttonSkipForNow).setOnClickListener {
            val activity = activity as RegistrationActivity

            // Already-registered users leave registration entirely instead of continuing to the
            // profile step.
            if (activity.alreadyRegistered) {
                activity.finish()
            } else {
                Navigation.findNavController(
                    activity,
                    R.id.nav_host_sign_up_fragment)
                    .navigate(R.id.action_skip_setup_to_complete_profile)
            }
        }

        view.findViewById<Button>(R.id.buttonGoBack).setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }
    }
}
