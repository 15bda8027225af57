/*
 * Shows and edits one biometric measurement type, chosen by the key in the navigation arguments:
 * it displays the current value, lists the history and lets the user add or delete entries. The
 * key is resolved to a BiometricUnitTypes value, which then drives the labels, icons and analytics
 * screen names. Data comes from the injected view model through two LiveData streams. Adding and
 * deleting each go through a confirmation dialog before the view model is called.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.edit

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.FragmentBiometricDetailMainArgs
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.viewmodel.IBiometricEditViewModel

import javax.inject.Inject

class FragmentBiometricEdit: NavigationFragmentBase() {
    @Inject lateinit var viewModel: IBiometricEditViewModel
    lateinit var adapter: BiometricEditAdapter
    private lateinit var metricValue: TextView

    /**
     * Injection fills viewModel; it must run before onViewCreated reads the lateinit field, or
     * that read throws.
     */
    override fun initialize() {
        (requireActivity().application as MZApplication).inject(this)
        super.initialize()
    }

    override fun onStart() {
        super.onStart()
        arguments?.let {
            val key = FragmentBiometricDetailMainArgs.fromBundle(it).key
            // An unknown key leaves the let block early, so no screen is tracked.
            val biometricUnitTypes = BiometricUnitTypes.getByName(key)?: run{ return@let }
            trackScreen(biometricUnitTypes.analyticsEditScreenName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        metricValue = view.findViewById(R.id.metricValue)

        arguments?.let {
            val key = FragmentBiometricDetailMainArgs.fromBundle(it).key
            // This lookup may give null, and the null is passed on; the observers below then match
            // only results whose type is also null.
            val biometricUnitTypes = BiometricUnitTypes.getByName(key)

            createRecyclerView(view, biometricUnitTypes)
            viewModel.getData(biometricUnitTypes)

            viewModel.getCurrentValueLiveData().observe(viewLifecycleOwner, { result ->
                if (result.biometricUnitTypes == biometricUnitTypes) {
                    displayCurrentValue(view, result.displayValue, biometricUnitTypes)
                }
            })

            viewModel.getMetricHistoryLiveData().observe(viewLifecycleOwner, { result ->
                if (result.first == biometricUnitTypes) {
                    // The history list is copied into a new mutable list and replaces the
                    // adapter's items wholesale.
                    adapter.items = result.second.toMutableList()
                }
            })
        }
    }

    /**
     * This runs on each current-value emission. It refreshes the header, the instructions and the
     * add-entry controls from the same unit type.
     */
    fun displayCurrentValue(view: View, value: String, biometricUnitTypes: BiometricUnitTypes) {
        updateDisplay(value, biometricUnitTypes)

        val detail = getString(biometricUnitTypes.displayNameRes)

        view.findViewById<TextView>(R.id.metricUpdateInstructions).apply {
            text = getString(R.string.enter_current_metric, detail, biometricUnitTypes.getUnitLabel(this@FragmentBiometricEdit.context))
        }

        val field = view.findViewById<EditText>(R.id.addMetricField)
        val addButton = view.findViewById<ImageView>(R.id.addMetricValue)

        // The initial enabled state matches any text already in the field, and the watcher keeps
        // it in step afterwards.
        addButton.isEnabled = field.text?.toString()?.isNotEmpty() ?: false
        field.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                addButton.apply { isEnabled = !text.isNullOrEmpty() }
            }
        })

        addButton.setOnClickListener {
            // The text is read when the button is clicked. The dialog shows it with the unit label
            // appended, e.g. "72.5" becomes "72.5 " followed by the label.
            val newValue = field.text.toString()
            // The value is stored only from the dialog's confirm callback. It is the raw text
            // without the label.
            DialogFragmentAddEntry(
                    analyticsDialogTracker = AnalyticsDialogTracker(
                        analytics = analytics,
                        previousScreenName = biometricUnitTypes.analyticsEditScreenName,
                        previousScreenClass = this@FragmentBiometricEdit::class.java.simpleName
                    ),
                    analyticsScreenName = biometricUnitTypes.analyticsAddScreenName,
                    metricName=detail,
                    imageResource=biometricUnitTypes.iconRes,
                    newValue="$newValue ${biometricUnitTypes.getUnitLabel(context)}",
                    addNewEntryConfirmed = { addNewValue(newValue, biometricUnitTypes) }).show(childFragmentManager, "dialog_new_entry_confirm")
        }

    }

    private fun updateDisplay(value: String, biometricUnitTypes: BiometricUnitTypes){
        // The value and the localized unit label are joined with one space.
        val strText = "$value ${biometricUnitTypes.getUnitLabel(context)}"
        metricValue.text = strText
    }

    private fun createRecyclerView(view: View, biometricUnitTypes: BiometricUnitTypes){
        val unitLabel = biometricUnitTypes.getUnitLabel(context)

        // The adapter is built once per fragment instance. It is kept when the view is recreated,
        // so its unit label and delete callback stay those of the first type seen.
        if (!::adapter.isInitialized && context != null) {
            adapter = BiometricEditAdapter(
                unitLabel
            ){
                // Tapping a history row opens a delete confirmation, and the row's item is deleted
                // only after the user confirms.
                DialogFragmentDeleteEntry(
                    analyticsDialogTracker = AnalyticsDialogTracker(
                        analytics = analytics,
                        previousScreenName = biometricUnitTypes.analyticsEditScreenName,
                        previousScreenClass = this@FragmentBiometricEdit::class.java.simpleName
                    ),
                    analyticsScreenName = biometricUnitTypes.analyticsDeleteScreenName,
                    item = it,
                    label=unitLabel,
                    deleteConfirmed = {
                        viewModel.delete(biometricUnitTypes, it)
                    }).show(childFragmentManager, "dialog_delete_confirm")
            }
        }
        view.findViewById<RecyclerView>(R.id.metricHistoryList).apply {
            layoutManager = LinearLayoutManager(activity as Context?, RecyclerView.VERTICAL, false)
            // Inside apply, adapter is the RecyclerView's own property, so the fragment's adapter
            // is attached only when the list has none yet.
            if (adapter == null) {
                adapter = this@FragmentBiometricEdit.adapter
            }
        }
    }

    fun addNewValue(newValue: String, biometricUnitTypes: BiometricUnitTypes) {
        viewModel.addNewValue(biometricUnitTypes, newValue.toDouble())
    }

    /**
     * The base class inflates this layout, and the view lookups above rely on its ids.
     */
    override fun createLayout(): Int  = R.layout.fragment_biometric_edit

    override fun hasToolbarBackButton(): Boolean = true
    override fun showActivityToolbar(): Boolean = true
}
