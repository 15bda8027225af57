/*
 * Screen that lists saved beep tests for editing. It injects its view model in initialize, builds
 * the list adapter in onViewCreated, and copies each LiveData update into that adapter. Tapping a
 * row's delete icon opens a confirmation dialog, and confirming forwards the entry id to
 * viewModel.delete. When the view is destroyed, the adapter is detached from the RecyclerView, but
 * the fragment keeps it for the next view.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker

import javax.inject.Inject

class FragmentBeepTestEdit: NavigationFragmentBase() {
    override fun createLayout(): Int {
        return R.layout.fragment_beep_test_edit
    }

    override fun hasToolbarBackButton(): Boolean {
        return true
    }

    override fun showActivityToolbar(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        this.trackScreen("Me Edit Beep Test")
    }

    override fun initialize() {
        (requireActivity().application as MZApplication).inject(this)
        super.initialize()
    }

    @Inject lateinit var viewModel: IBeepTestEditViewModel
    private var adapter:BeepTestEditAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observer is registered, because the observer dereferences adapter with
        // !!.
        createRecyclerView(view)

        viewModel.getBeepTestsLiveData().observe(viewLifecycleOwner, Observer { items ->
            adapter!!.items = items.toMutableList()
        })
    }

    override fun onDestroyView() {
        // Detaching releases the RecyclerView's hold on the adapter, which outlives the view. The
        // next view gets the adapter back in createRecyclerView.
        view?.findViewById<RecyclerView>(R.id.metricHistoryList)?.adapter = null
        super.onDestroyView()
    }

    private fun createRecyclerView(view: View) {

        // The adapter is built once per fragment instance, and later views reuse it.
        if (adapter == null && context != null) {
            adapter = BeepTestEditAdapter { historicItem->
                DialogFragmentDeleteBeepTestEntry(
                    AnalyticsDialogTracker(
                        analytics,
                        "Me Edit Beep Test",
                        this::class.java.simpleName
                    ), historicItem) { id -> viewModel.delete(id) }
                    .show(childFragmentManager, "dialog_delete_confirm")
            }
        }

        val metricHistoryList = view.findViewById<RecyclerView>(R.id.metricHistoryList)
        metricHistoryList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Skips the assignment when this view already has an adapter set.
        if (metricHistoryList.adapter == null) {
            metricHistoryList.adapter = adapter
        }
    }
}
