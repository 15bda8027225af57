/*
 * Lets the user pick a location from a spinner filled by the view model. Continue then stores that
 * location's facility code through the view model and navigates to profile completion. The first
 * spinner row is a placeholder, so Continue is enabled only while a later row is selected.
 */
package com.melsario.myzoneble.Activities.registration.location_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageButton
import android.widget.Spinner

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.findNavController

import com.melsario.myzoneble.Activities.registration.RegistrationActivity
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R

import javax.inject.Inject

class FragmentLocationSelection : Fragment() {

    @Inject
    lateinit var viewModel: ILocationSelectionViewModel
    /**
     * Assigned in onViewCreated before the selection listener is attached, and read by the
     * Continue click handler.
     */
    private lateinit var spinnerLocation: Spinner

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireActivity().also { (it.application as MZApplication).injectRegistration(this) }
        return inflater.inflate(R.layout.sign_up_fragment_join_your_myzone_community, container, false)
    }

    override fun onResume() {
        super.onResume()
        activity?.let { (it as RegistrationActivity).trackScreen("Registration Location Selection", javaClass.simpleName) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val continueButton = view.findViewById<Button>(R.id.buttonContinue)
        view.apply {
            findViewById<ImageButton>(R.id.buttonBack).setOnClickListener { findNavController().popBackStack() }
            continueButton.apply {
                setOnClickListener {
                    // The cast relies on Continue being enabled only for positions above 0, where
                    // the view model's list holds Location entries rather than the placeholder.
                    val location = this@FragmentLocationSelection.spinnerLocation.selectedItem as Location
                    viewModel.setSignUpFacilityCode(location.facilityCode)
                    val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_sign_up_fragment)
                    navController.navigate(R.id.action_location_selection_to_complete_profile)
                }
            }
            spinnerLocation = findViewById(R.id.spinnerLocation)
            // Position 0 of the view model's list is the placeholder, which the listener below
            // treats as no choice.
            activity?.let { spinnerLocation.adapter = LocationSpinnerAdapter(it, viewModel.getLocations()) }
        }
        spinnerLocation.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Example: position 0 disables Continue; position 3 enables it.
                continueButton.isEnabled = position > 0
            }

            // Also disables Continue if the selection disappears.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                continueButton.isEnabled = false
            }
        }
    }
}
