/*
 * Runs a search screen whose injected view model drives what is shown: typing in the focused field
 * asks the view model for matching connections, and each value the view model's LiveData emits
 * picks which panel is visible. Suggestions appear in a child connections list. Pressing the
 * keyboard action, or using the list's callback, asks the view model for full results, which are
 * then shown in a results child fragment. The back button and system back depend on the last
 * emitted state: from full results they rerun the suggestion search, otherwise they pop the
 * navigation stack. viewModel and newFragmentOpener are lateinit, so initialize must inject them
 * before onViewCreated uses them.
 */
package com.melsario.myzoneble.features.searchglobal

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.Navigation
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Fragments.fragment_connections_2.FragmentConnectionsV2
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.Dp2PxConverter
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.features.searchglobal.appfeatures.IAppFeatureNavigator
import javax.inject.Inject

class FragmentGlobalSearch : NavigationFragmentBase() {

    @Inject
    lateinit var viewModel: IGlobalSearchViewModel

    @Inject
    lateinit var newFragmentOpener: INewFragmentOpener

    private lateinit var searchField: EditText
    private lateinit var backButton: ImageButton
    private lateinit var fragmentConnections: FragmentConnectionsV2

    private lateinit var suggestions: ConstraintLayout
    private lateinit var searchResultsFragment: FrameLayout

    /**
     * Only edits made while the field has focus start a search, so setText calls made while it is
     * unfocused do not query the view model.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (searchField.isFocused) {
                viewModel.searchConnections(s.toString())
            }
        }

        override fun afterTextChanged(s: Editable?) {}

    }

    /**
     * Given to the results fragment so a tapped app feature becomes a navigation action from this
     * screen; each method maps to exactly one action id.
     */
    private val appFeatureNavigator = object : IAppFeatureNavigator {
        override fun support() {
            navigate(R.id.action_fragmentGlobalSearch_to_fragmentSupport)
        }

        override fun status() {
            navigate(R.id.action_fragmentGlobalSearch_to_fragmentStatus)
        }

        override fun zoneMatch() {
            navigate(R.id.action_fragmentGlobalSearch_to_fragmentZoneMatchList)
        }

        override fun fitnessTest() {
            navigate(R.id.action_fragmentGlobalSearch_to_fragmentFitnessTestList)
        }

        override fun beepTest() {
            navigate(R.id.action_fragmentGlobalSearch_to_fragmentActivities)
        }

        override fun settings() {
            navigate(R.id.action_fragmentGlobalSearch_to_fragmentSettings)
        }

        override fun devices() {
            navigate(R.id.action_fragmentGlobalSearch_to_fragmentDevicesLandingPage)
        }

        override fun profile() {
            navigate(R.id.action_fragmentGlobalSearch_to_fragmentSettingsMyProfile)
        }

        override fun activities() {
            navigate(R.id.action_fragmentGlobalSearch_to_fragmentActivities)
        }

        override fun chat() {
            // Sets the process-wide DownloadOnEnter.chatGroups flag before the navigate call, so
            // it is already set when the chat list destination opens.
            DownloadOnEnter.chatGroups = true
            navigate(R.id.action_fragmentGlobalSearch_to_fragmentChatsList)
        }

        override fun challenges() {
            navigate(R.id.action_fragmentGlobalSearch_to_fragmentChallenges)
        }

        override fun classes() {
            navigate(R.id.action_fragmentGlobalSearch_to_fragmentBookingLandingPage)
        }

        override fun me() {
            navigate(R.id.action_fragmentGlobalSearch_to_fragmentCombinedUserData)
        }
    }

    /**
     * Passes the challenge guids as destination arguments through the generated directions;
     * individual challenges also carry the single team guid.
     */
    private val challengesNavigator = object : ChallengesNavigator {
        override fun individualChallenge(chalGuid: String, singleTeamGuid: String) {
            navigate(FragmentGlobalSearchDirections.actionFragmentGlobalSearchToFragmentIndividualLeaderboard(chalGuid, singleTeamGuid))
        }

        override fun teamChallenge(chalGuid: String) {
            navigate(FragmentGlobalSearchDirections.actionFragmentGlobalSearchToFragmentTeamLeaderboard(chalGuid))
        }
    }


    /**
     * Injects through the application instance, so the host activity's application must be an
     * MZApplication or the cast throws.
     */
    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)
    }

    override fun onStart() {
        super.onStart()
        trackScreen("Search")
    }

    override fun createLayout(): Int = R.layout.fragment_global_search
    override fun showActivityToolbar(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        suggestions = view.findViewById(R.id.suggestions)
        searchResultsFragment = view.findViewById(R.id.searchResultsFragment)

        // The suggestion list is created with no connections and filled later by
        // updateConnections. Using replace means a recreated view swaps out any earlier instance
        // instead of stacking a second one.
        childFragmentManager.beginTransaction().let {
            fragmentConnections = FragmentConnectionsV2.getFragment(
                    R.layout.fragment_connections_3,
                    R.layout.cell_connection_3,
                    null,
                    null,
                    emptyList(),
                    "Search",
                    false,
                    false,
                    null
            )
            it.replace(R.id.suggestionsFragment, fragmentConnections)
            it.commit()
        }


        setSearchField(view)

        // When the field is focused, clearing it fires the watcher with an empty term, and the
        // suggestions panel then hides because the term is blank.
        view.findViewById<ImageButton>(R.id.buttonClearSearch).setOnClickListener {
            searchField.setText("")
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // LiveData also delivers its current value on attach, so a returning view restores the
        // last state.
        viewModel.globalSearchLiveData.observe(viewLifecycleOwner, ::display)

    }

    private fun setSearchField(view: View) {
        backButton = view.findViewById(R.id.backButton)
        searchField = view.findViewById(R.id.searchField)
        searchField.addTextChangedListener(textWatcher)
        // Any editor action shows the full results, whatever its action id. Returning true
        // consumes the event.
        searchField.setOnEditorActionListener { _, _, _ ->
            displayAllSearchResults(searchField.text.toString())
            true
        }

        backButton.setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }
    }

    /**
     * Hides the keyboard and asks for suggestions again, which moves the screen back from full
     * results to the suggestion state.
     */
    private fun search(term: String) {
        hideKeyboard()
        viewModel.searchConnections(term)
    }

    /**
     * Clones the current constraints and re-anchors the end of layoutSearch, either to the cancel
     * button or to searchEnd with an 8 dp margin. beginDelayedTransition has to run before applyTo
     * so that the change animates over 300 ms instead of jumping.
     */
    private fun setCancel(show: Boolean, layoutSearch: ConstraintLayout, buttonClose: Button) {
        val set = ConstraintSet()
        set.clone(layoutSearch)

        set.clear(R.id.layoutSearch, ConstraintSet.END)
        if (show) {
            set.connect(R.id.layoutSearch, ConstraintSet.END, R.id.cancelButton, ConstraintSet.START)
        } else {
            set.connect(R.id.layoutSearch, ConstraintSet.END, R.id.searchEnd, ConstraintSet.START, Dp2PxConverter.convertDpToPixel(8f, requireContext()).toInt())
        }

        val transition = ChangeBounds()
        transition.duration = 300

        TransitionManager.beginDelayedTransition(layoutSearch, transition)
        set.applyTo(layoutSearch)

        buttonClose.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The when smart-casts each state so that the overload for that type is chosen. The
     * initialized state only shows the keyboard.
     */
    private fun display(globalSearchViewData: GlobalSearchViewData) {
        when (globalSearchViewData) {
            is GlobalSearchInitialized -> showKeyboard(searchField)
            is GlobalSearchSuggestions -> display(globalSearchViewData)
            is GlobalSearchDisplayResults -> display(globalSearchViewData)
        }
    }

    private fun display(data: GlobalSearchSuggestions) {
        searchResultsFragment.visibility = View.GONE
        // A blank term hides the suggestions; for example, a term of three spaces gives GONE.
        suggestions.visibility = if (data.searchTerm.isBlank()) View.GONE else View.VISIBLE

        // The callback reads the field's current text rather than data.searchTerm, so text typed
        // after this emission is included.
        fragmentConnections.updateConnections(data.searchTerm, data.connections) {
            displayAllSearchResults(searchField.text.toString())
        }
        // Resets back to popping the stack, undoing the rerun-search handler set when results were
        // shown.
        backButton.setOnClickListener {
            Navigation.findNavController(requireView()).popBackStack()
        }
    }

    private fun display(data: GlobalSearchDisplayResults) {
        searchResultsFragment.visibility = View.VISIBLE
        suggestions.visibility = View.GONE

        // Each results emission builds a new results fragment that holds the view model, both
        // navigators and analytics, and replaces the previous one.
        childFragmentManager.beginTransaction().let {
            it.replace(
                    R.id.searchResultsFragment,
                    FragmentGlobalSearchResults(viewModel, data, appFeatureNavigator, challengesNavigator, analytics)
            )
            it.commit()
        }
        // From the results view, back returns to suggestions for the same text instead of leaving
        // the screen.
        backButton.setOnClickListener {
            search(searchField.text.toString())
        }
    }


    /**
     * Suggestions are hidden at once, before the view model emits the results state.
     */
    private fun displayAllSearchResults(searchTerm: String) {
        viewModel.prepareToLoadResults(searchTerm)
        suggestions.visibility = View.GONE
    }

    private fun connectionSelected(userGuid: String) {
        // The host is cast to MainActivity, so a null or different activity throws.
        newFragmentOpener.openProfile(activity as MainActivity, userGuid)
    }

    override fun onFragmentBackPressed() {
        // While the LiveData has no value yet, back is consumed and does nothing.
        if (viewModel.globalSearchLiveData.value != null) {
            if (viewModel.globalSearchLiveData.value is GlobalSearchDisplayResults) {
                search(searchField.text.toString())
            } else {
                Navigation.findNavController(requireView()).popBackStack()
            }
        }
    }

}
