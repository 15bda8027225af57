/*
 * Shows the detail screen for whichever biometric type the navigation argument key names. The key
 * is resolved through BiometricUnitTypes.getByName in both onStart, for screen tracking, and
 * onViewCreated. onViewCreated fills the explanation, subscribes to the view model's
 * current-value, history and error streams, then requests data for that type. Values tagged with
 * another type are ignored. The current value is shown as text with its unit label, and the edit
 * icon opens the edit screen for the same type.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.viewmodel.IBiometricDetailViewModel
import com.melsario.myzoneble.features.combineduserdata.mystats.DateType
import javax.inject.Inject

class FragmentBiometricDetailMain : FragmentBiometricDetailGraph() {

    @Inject
    lateinit var viewModel: IBiometricDetailViewModel

    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Tracking is skipped when there are no arguments or the key names no known type.
        arguments?.let {
            FragmentBiometricDetailMainArgs.fromBundle(it).let {
                BiometricUnitTypes.getByName(it.key)?.let {
                    trackScreen(it.analyticsDetailsScreenName)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentBiometricType =
            arguments?.let { FragmentBiometricDetailMainArgs.fromBundle(it).key }?.let {
                BiometricUnitTypes.getByName(it)
            }
        // With no arguments or an unknown key, nothing is bound, observed or loaded, and the
        // screen keeps the layout's defaults.
        if (currentBiometricType == null) {
            return
        }


        explanationTitle.setText(currentBiometricType.displayNameRes)
        if (currentBiometricType.descriptionRes != -1) {
            explanationBody.setText(currentBiometricType.descriptionRes)
        }



        viewModel.currentValueLiveData.observe(viewLifecycleOwner, Observer {
            if (it.biometricUnitTypes == currentBiometricType)
                // The type passed on is the fragment's own, which the check above makes equal to
                // the emitted one.
                displayCurrentValue(view, it.displayValue, currentBiometricType)
        })



        viewModel.biometricHistoryLiveData.observe(viewLifecycleOwner, Observer {
            if (it.first == currentBiometricType)
                displayMetricHistory(view, it.first, it.second)
        })



        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })

        viewModel.getDetailBiometricData(currentBiometricType)
    }

    fun displayCurrentValue(
        view: View,
        value: String,
        biometricUnitTypes: BiometricUnitTypes
    ) {
        view.findViewById<TextView>(R.id.metricName).text =
            getString(R.string.current_metric, getString(biometricUnitTypes.displayNameRes))
        view.findViewById<TextView>(R.id.metricValue).text = value
        view.findViewById<TextView>(R.id.metricUnits).text = biometricUnitTypes.getUnitLabel(context)



        // setOnClickListener replaces any earlier listener, so each new current value leaves
        // exactly one listener on the icon. Navigation passes the type by its name.
        view.findViewById<ImageView>(R.id.editMetric).setOnClickListener {
            try {
                Navigation.findNavController(view).navigate(
                    FragmentBiometricDetailMainDirections.actionFragmentBiometricDetailMainToFragmentBiometricEdit(
                        biometricUnitTypes.getName()
                    )
                )
            } catch (ex: IllegalArgumentException) {

            }
        }
    }

    override fun dateTypeUpdated(dateType: DateType) {
        viewModel.selectedDateType = dateType
    }



    override fun createLayout(): Int = R.layout.fragment_biometric_detail
    override fun displayAverage(): Boolean = true
}
