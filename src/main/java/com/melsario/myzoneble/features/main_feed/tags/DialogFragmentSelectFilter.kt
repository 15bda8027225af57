/*
 * Shows a dialog listing filter tags, with one of them pre-selected. The view is inflated in
 * onCreateView, the window is sized and made transparent in onStart, and the list and buttons are
 * wired in onViewCreated. FiltersAdapter tracks which row the user taps. Pressing Show hands the
 * adapter's current choice to the callback and closes the dialog, while Cancel closes it without
 * calling back.
 */
package com.melsario.myzoneble.features.main_feed.tags

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R

class DialogFragmentSelectFilter(
    private val filters: List<MainFeedTag2>,
    private val selected: MainFeedTag2,
    private val filterSelected: (MainFeedTag2) -> Unit
) : DialogFragment() {

    /**
     * A no-argument constructor is needed for the framework to re-create the fragment. Built this
     * way, the list is empty and the callback does nothing.
     */
    constructor() : this(listOf(), MainFeedTag2("", "", 0, listOf()), {})

    private lateinit var adapter: FiltersAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This runs before the layout is inflated, because a window feature has to be requested
        // before content is added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return inflater.inflate(R.layout.dialog_fragment_main_feed_filters, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Full width, height from the content, and no window background of its own.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createRecyclerView(view)

        view.findViewById<Button>(R.id.show).setOnClickListener {
            // This reads the adapter's selection at click time, so it reflects the last row
            // tapped.
            filterSelected(adapter.selected)
            dismiss()
        }
        view.findViewById<Button>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    private fun createRecyclerView(view: View) {
        // The existing adapter is kept if the view is rebuilt, so a choice made earlier survives
        // while this fragment instance lives.
        if (!::adapter.isInitialized) {
            adapter = FiltersAdapter(filters, selected)
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.filtersList)

        recyclerView.layoutManager = LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false)
        if (recyclerView.adapter == null)
            recyclerView.adapter = adapter
    }
}
