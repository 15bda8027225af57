/*
 * Shows the given fitness test values as the whole dialog content, in a plain RecyclerView laid
 * out as a vertical list.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Every fitness test result in one list, without the "view all" row.
 */
class DialogFragmentAllFitnessTestResults(private val values: List<FitnessTestValue>) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            // items is assigned once, when the view is created, so the list shows exactly the
            // values passed to the constructor.
            it.adapter = FitnessTestResultsAdapter(true).apply { items = values }
        }
    }
}
