/*
 * Base screen that lists diagnostics entries in a vertical RecyclerView and shares them as plain
 * text. Subclasses push lists through addItems, and onViewCreated must run first so the adapter
 * and list exist; otherwise the lateinit fields throw. The share button joins the adapter's
 * current items into one newline-separated string and opens the system chooser.
 */
package com.melsario.myzoneble.features.diagnostic.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.R

abstract class FragmentDiagnostics : NavigationFragmentBase() {
    override fun createLayout(): Int {
        return R.layout.fragment_diagnostic
    }

    private lateinit var list: RecyclerView
    private lateinit var adapter: DiagnosticsAdapter

    override fun hasToolbarBackButton(): Boolean {
        return true
    }

    override fun showActivityToolbar(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter(view)
        view.findViewById<FloatingActionButton>(R.id.share).setOnClickListener { share() }
    }

    private fun setAdapter(view: View) {
        // The adapter outlives view recreation, so a rebuilt view keeps the entries already shown
        // instead of starting empty.
        if (!::adapter.isInitialized) {
            adapter = DiagnosticsAdapter()
        }
        list = view.findViewById(R.id.diagnosticsList)
        list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        list.adapter = adapter
    }

    protected fun addItems(items: List<String>) {
        // Scrolls only on the first non-empty load. For example, going from 0 items to 5 scrolls
        // to the top, but going from 5 to 6 leaves the user's position alone.
        val shouldScroll = adapter.items.isEmpty() && items.isNotEmpty()
        adapter.items = items
        // The entries come newest first, so the newest is at index 0.
        if (shouldScroll) list.scrollToPosition(0)
    }

    private fun share() {
        val sharingIntent = Intent()
        with (sharingIntent) {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, getShareText(adapter.items))
            type = "text/plain"
        }
        startActivity(Intent.createChooser(sharingIntent, null))
    }

}
