/*
 * Shows a full-width dialog listing the tags from a LiveData the caller supplies, and reports the
 * tapped tag back through a callback before closing. Tags flow from tagsLiveData, observed on the
 * view lifecycle, into SearchFiltersAdapter, whose item clicks reach onFilterSelected. Screen
 * tracking starts in onStart and is reversed in onDestroy.
 */
package com.melsario.myzoneble.features.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker

class DialogFragmentSearchYourFilters(private val analyticsDialogTracker: AnalyticsDialogTracker,
                                      private val tagsLiveData: LiveData<List<TagSearchSuggestion>>,
                                      private val filterSelected: (TagSearchSuggestion) -> Unit
) : DialogFragment() {
    private lateinit var progress: ProgressBar
    private lateinit var adapter: SearchFiltersAdapter

    // The fragment manager rebuilds a restored dialog through a no-argument constructor. The tags
    // and the filterSelected callback can't be restored with it, so onCreate closes that dialog.
    constructor() : this(AnalyticsDialogTracker(null, "", ""), MutableLiveData(), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestFeature only takes effect before the window gets its content, so it runs while
        // the view is still being built.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_your_filters, container, false)
    }

    override fun onStart() {
        super.onStart()

        analyticsDialogTracker.trackScreen("Your Groups", this)

        // Widens the window to the full screen width and swaps the default dialog background for a
        // transparent one.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progress = view.findViewById(R.id.progressBar)
        // The adapter outlives view re-creation, so it is built once per fragment and keeps its
        // items.
        if (!::adapter.isInitialized) {
            adapter = SearchFiltersAdapter(::onFilterSelected)
        }

        val groupsList = view.findViewById<RecyclerView>(R.id.groupsList)
        groupsList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Avoids attaching the adapter twice to the same list.
        if (groupsList.adapter == null) {
            groupsList.adapter = adapter
        }

        // Using viewLifecycleOwner drops the observer when the view is destroyed. LiveData hands
        // over its latest value on observe, so a recreated view fills at once.
        tagsLiveData.observe(viewLifecycleOwner) {
            displayTags(it)
        }
    }

    private fun displayTags(tags: List<TagSearchSuggestion>) {
        // INVISIBLE hides the spinner but keeps its space in the layout.
        progress.visibility = View.INVISIBLE
        adapter.items = tags
    }

    private fun onFilterSelected(tag: TagSearchSuggestion) {
        // The callback runs before dismiss, so the caller gets the tag while the dialog is still
        // attached.
        filterSelected(tag)
        dismiss()
    }

    override fun onDestroy() {
        // Pairs with trackScreen in onStart.
        analyticsDialogTracker.returnToPreviousScreen()
        super.onDestroy()
    }
}
