/*
 * Shows the facility-code step of sign-up: the user types a code, Continue sends it to the
 * injected view model, and the fragment reacts to the view model's two streams. A valid result
 * moves to the profile step through the sign-up navigation host, an invalid one reveals an inline
 * error, and a failure shows a toast. The view model is injected in onCreateView, before
 * onViewCreated uses it.
 */
package com.melsario.myzoneble.Activities.registration.club_search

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

class FragmentClubSearch : Fragment() {
    @Inject
    lateinit var viewModel: IClubSearchViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mzApplication = requireActivity().application as MZApplication
        // Injection has to happen here, before onViewCreated observes viewModel, because reading
        // the lateinit field before it is set throws.
        mzApplication.injectRegistration(this)

        return inflater.inflate(R.layout.sign_up_fragment_join_your_facilitys_community, container, false)

    }

    override fun onResume() {
        super.onResume()

        (activity as RegistrationActivity?)?.trackScreen("Registration Club Search", javaClass.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageButton>(R.id.buttonBack).setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }

        view.findViewById<Button>(R.id.buttonContinue).setOnClickListener {
            findClub()
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked up when the view is recreated from the back stack.
        viewModel.getFacilityValidLiveData().observe(viewLifecycleOwner) {
            facilityValid(it)
        }
        viewModel.getErrorLiveData().observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun findClub() {
        // Sends the trimmed text of the code field, so a typed " AB12 " is checked as "AB12".
        viewModel.addFacilityCode(view?.findViewById<EditText>(R.id.editTextFacilityCode)?.text.toString().trim())
    }

    private fun facilityValid(valid: Boolean) {
        if (valid) {
            Navigation.findNavController(activity as FragmentActivity, R.id.nav_host_sign_up_fragment)
                .navigate(R.id.action_club_search_to_complete_profile)
        } else {
            // This branch runs only for an invalid code, so this line makes the error text
            // visible.
            view?.findViewById<TextView>(R.id.textFacilityCodeError)?.visibility = if (valid) View.INVISIBLE else View.VISIBLE

        }
    }
}
