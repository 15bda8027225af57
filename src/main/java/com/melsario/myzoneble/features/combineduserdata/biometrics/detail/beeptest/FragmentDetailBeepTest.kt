/*
 * Shows the beep-test detail screen on the shared biometric-graph fragment, driven entirely by the
 * injected view model. The view model comes from the application's injector in initialize.
 * onViewCreated then observes its three LiveData streams for the current value, the history graph
 * and errors. Period changes from the base class go back to the view model, which posts a new
 * history series that this fragment's observer draws.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail.beeptest

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.navigation.Navigation

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.combineduserdata.biometrics.BeepTestDisplay
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.FragmentBiometricDetailGraph
import com.melsario.myzoneble.features.combineduserdata.mystats.DateType

import javax.inject.Inject

class FragmentDetailBeepTest : FragmentBiometricDetailGraph() {
    @Inject
    lateinit var viewModel: IBeepTestDetailViewModel

    /**
     * Injection happens here, so it must run before onViewCreated reads viewModel; otherwise the
     * lateinit property throws.
     */
    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)
    }

    override fun onStart() {
        super.onStart()
        trackScreen("Me Beep Test")
    }

    override fun createLayout(): Int {
        return R.layout.fragment_biometric_detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not added twice if the view is recreated.
        viewModel.currentValueLiveData.observe(viewLifecycleOwner) {
            displayCurrentValue(it)
        }
        viewModel.beepTestHistoryLiveData.observe(viewLifecycleOwner) {
            displayMetricHistory(
                view,
                BiometricUnitTypes.BEEP_TEST,
                it
            )
        }
        // A Toast needs a context; when the fragment is detached, context is null.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    override fun dateTypeUpdated(dateType: DateType) {
        viewModel.dateTypeSelected(dateType)
    }

    /**
     * Runs on every new current value, so the click listener is set again each time. Each new
     * listener replaces the one before it.
     */
    private fun displayCurrentValue(beepTestDisplay: BeepTestDisplay) {
        val metricName = view.findViewById<TextView>(R.id.metricName)
        metricName.text = context?.getString(R.string.beep_test)
        val metricValue = view.findViewById<TextView>(R.id.metricValue)
        metricValue.text = beepTestDisplay.displayValue
        val editMetricImage = view.findViewById<ImageView>(R.id.editMetric)
        editMetricImage.setOnClickListener {
            try {
                Navigation.findNavController(view).navigate(
                    FragmentDetailBeepTestDirections.actionFragmentBiometricDetailBeepTestToFragmentBeepTestEdit()
                )
            } catch (e: IllegalArgumentException) {
                // Ignored when the navigation action cannot be performed
            }
        }
    }

    override fun displayAverage(): Boolean {
        return false
    }
}
