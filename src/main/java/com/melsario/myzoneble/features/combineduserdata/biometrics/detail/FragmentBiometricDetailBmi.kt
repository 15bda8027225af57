/*
 * Shows the BMI detail screen. It fills the explanation text for BMI, subscribes to the injected
 * view model's current-value, history and error streams, then asks the view model to load BMI
 * data. Each stream names a unit type, and only BMI entries are drawn. The current value goes to
 * BmiView together with its numeric BMI. Date-range changes from the graph base are passed on to
 * the view model.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.combineduserdata.biometrics.BmiView
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.viewmodel.IBiometricDetailViewModel
import com.melsario.myzoneble.features.combineduserdata.mystats.DateType
import javax.inject.Inject

class FragmentBiometricDetailBmi : FragmentBiometricDetailGraph() {

    @Inject
    lateinit var viewModel: IBiometricDetailViewModel

    /**
     * Injection has to happen before onViewCreated reads viewModel, because reading the lateinit
     * field while it is unset throws.
     */
    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)
    }

    override fun onStart() {
        super.onStart()
        trackScreen("Me BMI")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        explanationTitle.setText(BiometricUnitTypes.BMI.displayNameRes)
        // A descriptionRes of -1 means there is no text, so the body keeps whatever the layout
        // gave it.
        if (BiometricUnitTypes.BMI.descriptionRes != -1) {
            explanationBody.setText(BiometricUnitTypes.BMI.descriptionRes)
        }



        // Each emitted value names its unit type, and entries for any type other than BMI are
        // ignored.
        viewModel.currentValueLiveData.observe(viewLifecycleOwner, Observer {
            if (it.biometricUnitTypes == BiometricUnitTypes.BMI)
                displayCurrentValue(view, it.displayValue, it.value)
        })



        viewModel.biometricHistoryLiveData.observe(viewLifecycleOwner, Observer {
            if (it.first == BiometricUnitTypes.BMI)
                displayMetricHistory(view, it.first, it.second)
        })



        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })

        // This is called after all three observers are registered, and its results arrive through
        // them.
        viewModel.getDetailBiometricData(BiometricUnitTypes.BMI)
    }

    private fun displayCurrentValue(
        view: View,
        displayValue: String,
        bmiValue: Double
    ) {
        view.findViewById<TextView>(R.id.metricName).text =
            getString(R.string.current_metric, BiometricUnitTypes.BMI.getName())

        // BmiView gets the raw number as well as the formatted text, not only the display string.
        BmiView(view, displayValue, bmiValue)
    }

    override fun dateTypeUpdated(dateType: DateType) {
        viewModel.selectedDateType = dateType
    }



    override fun createLayout(): Int = R.layout.fragment_biometric_detail_bmi
    override fun displayAverage(): Boolean = true
}
