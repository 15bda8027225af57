/*
 * Base screen for a tag that sets up a searchable two-column connections grid and a horizontal
 * color strip, and leaves subclasses to supply the data. Subclasses pass members through
 * connectionReceived. They must call initializeTagColorAdapter only after the view exists, because
 * it reads the fragment view. Picking a color in the strip calls selectedColorChanged, which
 * retints the selection marks in the connections grid. Both adapters are created once and kept
 * when the view is recreated, so selections, the search filter and the color survive a return to
 * the screen.
 */
package com.melsario.myzoneble.features.tags.ui_change

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R

abstract class FragmentTag : NavigationFragmentBase() {

    override fun initialize() {
        super.initialize()
        (activity!!.application as MZApplication).injectTags(this)
    }

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The top bar arrow pops the back stack of the host navigation controller.
        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener {
            Navigation.findNavController(activity!!, R.id.fragmentNavHost).popBackStack()
        }

        // The adapter is reused when the view is rebuilt, which keeps the list, the filter and the
        // selections.
        if (!::connectionsAdapter.isInitialized) {
            connectionsAdapter = ConnectionsAdapter(activity!!)
        }

        createRecyclerViews(view)

        view.findViewById<EditText>(R.id.searchField).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every text change refilters the grid; null text becomes "", which shows all
                // connections.
                connectionsAdapter.filter(s?.toString() ?: "")
            }
        })
    }

    private fun createRecyclerViews(view: View) {
        val connectionsList = view.findViewById<RecyclerView>(R.id.friendsHolder)
        val connectionsLayoutManager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
        connectionsList.layoutManager = connectionsLayoutManager
        // A freshly inflated list has no adapter, so this attaches the retained one.
        if (connectionsList.adapter == null) {
            connectionsList.adapter = connectionsAdapter
        }
    }

    protected lateinit var connectionsAdapter: ConnectionsAdapter

    /**
     * Requires onViewCreated to have run first, because the adapter is created there.
     */
    protected fun connectionReceived(connections: List<ConnectionAdapterItem>) {
        connectionsAdapter.connections = connections
    }

    private fun selectedColorChanged(index: Int) {
        connectionsAdapter.setColorIndex(index)
    }

    protected lateinit var tagColorAdapter: TagColorAdapter

    protected fun initializeTagColorAdapter(colorIndex: Int) {
        // Only the first call creates the strip and sets its starting index; later calls reuse its
        // existing state.
        if (!::tagColorAdapter.isInitialized) {
            tagColorAdapter = TagColorAdapter(activity!!) {
                selectedColorChanged(it)
            }
            tagColorAdapter.initialize(colorIndex)
        }
        // Applied on every call so the selection marks match colorIndex even when the strip
        // already existed.
        connectionsAdapter.setColorIndex(colorIndex)
        // Reads the fragment's current view, which is only available after onViewCreated.
        val colorsList = view.findViewById<RecyclerView>(R.id.colorsHolder)
        val colorsLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        colorsList.layoutManager = colorsLayoutManager
        if (colorsList.adapter == null) {
            colorsList.adapter = tagColorAdapter
        }
    }

}
