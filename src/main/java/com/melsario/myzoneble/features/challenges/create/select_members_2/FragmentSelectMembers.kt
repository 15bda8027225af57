/*
 * Base screen for picking challenge members. Subclasses supply the connections and the back and
 * done actions. This class wires a two-column grid, a name filter field and a tag spinner to one
 * SelectMembersAdapter. initialize injects dependencies and creates that adapter, and
 * onViewCreated loads the connections into it, so initialize must run first or the lateinit read
 * throws. onResume subscribes to tag lists before requesting them, and each list rebuilds the
 * spinner.
 */
package com.melsario.myzoneble.features.challenges.create.select_members_2

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner

import androidx.cardview.widget.CardView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2
import com.melsario.myzoneble.features.main_feed.view.TagsSpinnerAdapter

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

abstract class FragmentSelectMembers : NavigationFragmentBase() {

    protected lateinit var adapter: SelectMembersAdapter

    @Inject
    lateinit var tagsViewModel: ITagsViewModel

    // Position of the tag last picked in the spinner, restored when the spinner is rebuilt.
    private var selectedTagPosition = 0

    override fun initialize() {
        super.initialize()
        (activity!!.application as MZApplication).injectChallenges(this)
        // The adapter is created only once, so running initialize again keeps the current
        // selections and filters instead of starting from an empty adapter.
        if (!::adapter.isInitialized) {
            adapter = SelectMembersAdapter(activity!!)
        }
        createRecyclerView()
    }

    private fun createRecyclerView() {
        val recyclerView = view.findViewById<RecyclerView>(R.id.connectionsRecycler)
        val layoutManager = GridLayoutManager(activity, 2)
        recyclerView.layoutManager = layoutManager
        // The adapter is only attached when none is set, so repeated calls leave the existing
        // binding alone.
        if (recyclerView.adapter == null) recyclerView.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arrow pops the navigation stack, while buttonBack defers to the subclass.
        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener {
            Navigation.findNavController(activity!!, R.id.fragmentNavHost).popBackStack()
        }
        view.findViewById<CardView>(R.id.buttonBack).setOnClickListener {
            navigateToCustomFilters()
        }
        // The adapter's setter reapplies the current name and tag filters to the new list straight
        // away.
        adapter.connections = getConnections()
        view.findViewById<ImageView>(R.id.buttonDone)
                .setOnClickListener {
                    done()
                }
        view.findViewById<EditText>(R.id.filterField).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke refilters the grid. A null text becomes an empty filter, which
                // matches every name.
                adapter.filter(s?.toString() ?: "")
            }

        })
        view.findViewById<ImageButton>(R.id.clearButtonFilterField).setOnClickListener {
            // Clearing the field fires onTextChanged, which resets the name filter through the
            // watcher above.
            view.findViewById<EditText>(R.id.filterField).text.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        // Results are observed on the main thread because they rebuild the spinner. The
        // subscription is set up before getTags asks for data.
        tagsViewModel.tagsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setTagsSpinner(it)
                }
        tagsViewModel.getTags()
    }

    /**
     * Builds a new spinner adapter for every tag list and restores the remembered position only if
     * it still exists. For example, a saved position of 3 with a two-tag list leaves the spinner
     * at its default.
     */
    private fun setTagsSpinner(tags: List<MainFeedTag2>) {
        val spinner = view.findViewById<Spinner>(R.id.spinnerTags)
        activity?.let{
            val adapter = TagsSpinnerAdapter(it, tags)
            spinner.adapter = adapter
            if (selectedTagPosition < adapter.count) spinner.setSelection(selectedTagPosition, false)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The first selection is fired by the spinner itself on setup, so it is skipped
                    if (adapter.initialized) {
                        selectedTagPosition = position
                        // The spinner adapter shadows the member here, so the qualified name
                        // reaches the grid's adapter, whose tag filter may also change selections.
                        adapter.getItem(position)?.let{
                            this@FragmentSelectMembers.adapter.filter(it)
                        }
                    }
                    adapter.initialized = true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }

    }

    /**
     * Supplies the list shown in the grid; it is read when the view is created.
     */
    abstract fun getConnections(): List<DisplayConnection>

    abstract fun navigateToCustomFilters()

    /**
     * Called when the done button is tapped.
     */
    abstract fun done()

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }
}
