/*
 * Shows wear diagnostics on the shared diagnostics screen. Initialize injects the wear view model
 * and observes its log lists to toggle the instructions text and add items. It also reveals a sync
 * button that asks the view model to sync.
 */
package com.melsario.myzoneble.features.diagnostic.wear

import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.diagnostic.view.FragmentDiagnostics

import javax.inject.Inject

class FragmentDiagnosticsWear: FragmentDiagnostics() {
    @Inject
    lateinit var viewModel: IDiagnosticsWearViewModel
    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)
        viewModel.getDiagnosticsLogsLiveData().observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.instructions).visibility = if(it.isEmpty()) View.VISIBLE else View.GONE
            addItems(it)
        }
        view.findViewById<FloatingActionButton>(R.id.sync).apply {
            isVisible = true
            setOnClickListener {
                viewModel.sync()
            }
        }
    }
}
