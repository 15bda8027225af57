/*
 * Phone variant of the diagnostics screen. It injects its view model, passes each emitted list to
 * the base screen, and shows a clear button that asks the view model to clear the log.
 */
package com.melsario.myzoneble.features.diagnostic.view

import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.diagnostic.viewmodel.IDiagnosticsViewModel
import javax.inject.Inject

class FragmentDiagnosticsPhone : FragmentDiagnostics() {
    @Inject
    lateinit var viewModel: IDiagnosticsViewModel

    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)
        // Injection must happen before this line because viewModel is lateinit. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.getDiagnosticsLogsLiveData().observe(viewLifecycleOwner) {
            addItems(it)
        }
        val clearButton = view.findViewById<FloatingActionButton>(R.id.clear)
        clearButton.visibility = View.VISIBLE
        clearButton.setOnClickListener {
            viewModel.clear()
        }

    }
}
