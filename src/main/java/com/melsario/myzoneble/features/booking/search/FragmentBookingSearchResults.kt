/*
 * Shows booking search results in two modes: an overview with previews of on-demand, online,
 * in-person, booked and favourite classes, and a single-category "see all" view. A search term
 * comes from the navigation arguments in onCreate, and later searches come from the keyboard
 * action. Both are passed to the injected view model. The view model publishes a
 * BookingSearchResultsState through LiveData, and display dispatches on its subtype: it fills
 * reused child fragments for the overview, or creates new ones for a see-all view. Changes to
 * favourites or bookings call favoritesUpdated so the view model can react, and back presses
 * return from a see-all view to the overview before leaving the screen.
 */
package com.melsario.myzoneble.features.booking.search

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClasses
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite
import com.melsario.myzoneble.features.mz_remote_plus.PremiumSubscription
import javax.inject.Inject

class FragmentBookingSearchResults : NavigationFragmentBase() {

    /**
     * The activity's toolbar is hidden, and onViewCreated sets up the layout's own toolbar
     * instead, whose back press is routed through navigateBack.
     */
    override fun showActivityToolbar(): Boolean = false
    override fun hasToolbarBackButton(): Boolean = true

    /**
     * Filled by MZApplication.inject in onCreate, so it cannot be read before onCreate has run.
     */
    @Inject
    lateinit var bookingSearchResultsViewModel: IBookingSearchResultsViewModel

    /**
     * Every lateinit view is bound in onViewCreated, before the results observer is registered, so
     * display never reads an unbound view.
     */
    private lateinit var searchField: EditText
    private lateinit var clearSearch: ImageButton

    /**
     * overviewLayout holds the previews, allLayout one category's full list, and
     * allFavoritesLayout the full favourites. navigateBack reads overviewLayout's visibility to
     * tell which mode is on screen.
     */
    private lateinit var allLayout: FrameLayout
    private lateinit var allFavoritesLayout: ConstraintLayout
    private lateinit var overviewLayout: ConstraintLayout

    private lateinit var onDemandLayout: LinearLayout
    /**
     * Each message is shown only when its list is empty, and its text is formatted with the
     * current search term.
     */
    private lateinit var noResultsOnDemand: TextView
    private lateinit var noResultsOnline: TextView
    private lateinit var noResultsInPerson: TextView
    private lateinit var noResultsBooked: TextView
    private lateinit var noResultsFavorites: TextView

    /**
     * Each link is visible only when the state reports more results than the preview, and a click
     * asks the view model to switch to that category's state.
     */
    private lateinit var seeAllOnDemand: TextView
    private lateinit var seeAllOnline: TextView
    private lateinit var seeAllInPerson: TextView
    private lateinit var seeAllBookedClasses: TextView
    private lateinit var seeAllFavorites: TextView

    /**
     * Child fragments are created once with this fragment and reused each time the view is
     * rebuilt. Their callbacks are bound to this instance's methods. The overview's two on-demand
     * lists are complete previews that page nothing: their loading row, shown until the first
     * result arrives, asks for no next page (which would open "see all").
     */
    private val onDemandFragment = FragmentOnDemandSearchResults().apply {
        setCallbacks({}, ::startClass, ::onDemandFavoriteChanged)
    }
    /**
     * Items reach these overview fragments only through display(classes, searchTerm); no callbacks
     * are set on the bookable ones here.
     */
    private val onlineFragment = FragmentBookableClasses()
    private val inPersonFragment = FragmentBookableClasses()
    private val bookedClassesFragment = FragmentBookedClasses()
    private val bookableFavoritesFragment = FragmentBookableClasses()
    private val onDemandFavoritesFragment = FragmentOnDemandSearchResults().apply {
        setCallbacks({}, ::startClass, ::onDemandFavoriteChanged)
    }

    /**
     * Both LiveData sources are observed only as change signals; their values are ignored.
     */
    @Inject
    lateinit var favLiveData: LiveData<List<BookingEntityFavourite>>
    @Inject
    lateinit var myBookingsLiveData: BookingMyBookingsLiveData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as MZApplication).inject(this)
        // Without arguments no search is started here.
        arguments?.let {
            val searchTerm = FragmentBookingSearchResultsArgs.fromBundle(it).searchTerm
            bookingSearchResultsViewModel.search(searchTerm)
        }
    }

    override fun createLayout(): Int = R.layout.fragment_booking_search_results

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        searchField = view.findViewById(R.id.searchField)
        clearSearch = view.findViewById(R.id.clearSearch)
        // The field is filled from the view model rather than the arguments, so a rebuilt view
        // shows the term last searched.
        searchField.setText(bookingSearchResultsViewModel.searchTerm, TextView.BufferType.EDITABLE)

        setToolbarBackButton(R.id.toolbar)
        setToolbarImage(R.id.bookingToolbarImage)

        overviewLayout = view.findViewById(R.id.overviewLayout)
        allLayout = view.findViewById(R.id.allLayout)
        allFavoritesLayout = view.findViewById(R.id.allFavoritesLayout)
        onDemandLayout = view.findViewById(R.id.onDemandLayout)

        noResultsOnDemand = view.findViewById(R.id.noOnDemandResults)
        noResultsOnline = view.findViewById(R.id.noOnlineResults)
        noResultsInPerson = view.findViewById(R.id.noInPersonResults)
        noResultsBooked = view.findViewById(R.id.noBookedClassesResults)
        noResultsFavorites = view.findViewById(R.id.noFavoritesResults)

        seeAllOnDemand = view.findViewById(R.id.seeAllOnDemand)
        seeAllOnline = view.findViewById(R.id.seeAllOnline)
        seeAllInPerson = view.findViewById(R.id.seeAllInPerson)
        seeAllBookedClasses = view.findViewById(R.id.seeAllBooked)
        seeAllFavorites = view.findViewById(R.id.seeAllFavorites)

        // Clearing only empties the field; the shown results stay until a new search is submitted.
        clearSearch.setOnClickListener {
            searchField.setText("", TextView.BufferType.EDITABLE)
        }
        // Any editor action triggers a search, because the listener ignores the action id and
        // event; returning true consumes it.
        searchField.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            bookingSearchResultsViewModel.search(searchField.text.toString())
            true
        }
        seeAllOnDemand.setOnClickListener {
            bookingSearchResultsViewModel.seeAllOnDemand()
        }
        seeAllOnline.setOnClickListener {
            bookingSearchResultsViewModel.seeAllOnline()
        }
        seeAllInPerson.setOnClickListener {
            bookingSearchResultsViewModel.seeAllInPerson()
        }
        seeAllBookedClasses.setOnClickListener {
            bookingSearchResultsViewModel.seeAllBooked()
        }
        seeAllFavorites.setOnClickListener {
            bookingSearchResultsViewModel.seeAllFavorites()
        }

        // The same child instances are put back into their containers each time the view is
        // rebuilt.
        childFragmentManager.beginTransaction().run {
            replace(R.id.onDemandFragment, onDemandFragment)
            replace(R.id.onlineFragment, onlineFragment)
            replace(R.id.inPersonFragment, inPersonFragment)
            replace(R.id.bookedClassesFragment, bookedClassesFragment)
            replace(R.id.bookableFavoritesFragment, bookableFavoritesFragment)
            replace(R.id.onDemandFavoritesFragment, onDemandFavoritesFragment)
            commit()
        }

        // These observers are bound to the view lifecycle, so they are removed with the view.
        // LiveData also delivers its current value on registration, which can call
        // favoritesUpdated at once.
        favLiveData.observe(viewLifecycleOwner) {
            bookingSearchResultsViewModel.favoritesUpdated()
        }
        myBookingsLiveData.observe(viewLifecycleOwner) {
            bookingSearchResultsViewModel.favoritesUpdated()
        }
        // Each emitted state, including the current one delivered on registration, is rendered by
        // display.
        bookingSearchResultsViewModel.bookingSearchResultsClassesLiveData.observe(viewLifecycleOwner) {
            display(it)
        }
    }

    override fun navigateBack() {
        // For example, on the in-person see-all view overviewLayout is hidden, so back asks for
        // the overview; a second back then leaves the screen.
        if (overviewLayout.isVisible) super.navigateBack() else bookingSearchResultsViewModel.seeOverview()
    }

    private fun display(state: BookingSearchResultsState) {
        when (state) {
            is BookingSearchResultsState.Overview -> {
                // If onDemand is null, the on-demand preview, its message and its link keep
                // whatever they last showed.
                onDemandLayout.isVisible = state.showOnDemand
                display(state.bookable, state.searchTerm)
                state.onDemand?.let {
                    display(it, state.searchTerm)
                }
            }
            is BookingSearchResultsState.Booked -> {
                display(state)
            }
            is BookingSearchResultsState.Favorites -> {
                display(state)
            }
            is BookingSearchResultsState.InPerson -> {
                display(state)
            }
            is BookingSearchResultsState.OnDemand -> {
                display(state)
            }
            is BookingSearchResultsState.Online -> {
                display(state)
            }
        }
    }

    private fun display(classes: BookingSearchResultsClasses, searchTerm: String) {
        noResultsOnline.isVisible = classes.online.isEmpty()
        noResultsOnline.text = getString(R.string.no_online_results, searchTerm)
        noResultsInPerson.isVisible = classes.inPerson.isEmpty()
        noResultsInPerson.text = getString(R.string.no_in_person_results, searchTerm)
        noResultsBooked.isVisible = classes.booked.isEmpty()
        noResultsBooked.text = getString(R.string.no_booked_classes_results, searchTerm)
        // The favourites message needs both lists empty: 0 bookable and 2 on-demand favourites
        // keeps it hidden.
        noResultsFavorites.isVisible = classes.favorites.bookable.isEmpty() && classes.favorites.onDemand.isEmpty()
        noResultsFavorites.text = getString(R.string.no_favorites_results, searchTerm)

        onlineFragment.setItems(classes.online)
        inPersonFragment.setItems(classes.inPerson)
        bookedClassesFragment.setItems(classes.booked)
        bookableFavoritesFragment.setItems(classes.favorites.bookable)
        onDemandFavoritesFragment.setItems(classes.favorites.onDemand)

        seeAllOnline.isVisible = classes.moreOnline
        seeAllInPerson.isVisible = classes.moreInPerson
        seeAllBookedClasses.isVisible = classes.moreBooked
        seeAllFavorites.isVisible = classes.favorites.more

        // Rendering the previews always switches the screen to overview mode.
        allLayout.isVisible = false
        allFavoritesLayout.isVisible = false
        overviewLayout.isVisible = true
    }

    private fun display(onDemandSearchResults: OnDemandSearchResultsClasses, searchTerm: String) {
        noResultsOnDemand.isVisible = onDemandSearchResults.onDemand.isEmpty()
        noResultsOnDemand.text = getString(R.string.no_on_demand_results, searchTerm)

        seeAllOnDemand.isVisible = onDemandSearchResults.moreOnDemand

        onDemandFragment.setItems(onDemandSearchResults.onDemand)
    }

    private fun display(onDemand: BookingSearchResultsState.OnDemand) {
        // A new fragment is made for each OnDemand state. Its next-page callback calls
        // seeAllOnDemand again, so further pages are requested through the same view-model action
        // that opened this view.
        val fragment = FragmentOnDemandSearchResults().apply {
            setCallbacks(::onDemandNextPage, ::startClass, ::onDemandFavoriteChanged)
        }
        childFragmentManager.beginTransaction().run {
            replace(R.id.allLayout, fragment)
            commit()
        }
        allLayout.isVisible = true
        // The state's classes and complete flag are wrapped in an OnDemandClasses so the list can
        // show them.
        fragment.setItems(OnDemandClasses("", onDemand.classes, onDemand.complete, 0, null))
        allLayout.isVisible = true
        overviewLayout.isVisible = false
    }

    private fun display(online: BookingSearchResultsState.Online) {
        // Same pattern as the on-demand view: a new list replaces whatever allLayout held, and the
        // overview is hidden.
        val fragment = FragmentBookableClasses()
        childFragmentManager.beginTransaction().run {
            replace(R.id.allLayout, fragment)
            commit()
        }
        allLayout.isVisible = true
        fragment.setItems(online.classes)
        overviewLayout.isVisible = false
    }

    private fun display(inPerson: BookingSearchResultsState.InPerson) {
        val fragment = FragmentBookableClasses()
        childFragmentManager.beginTransaction().run {
            replace(R.id.allLayout, fragment)
            commit()
        }
        allLayout.isVisible = true
        fragment.setItems(inPerson.classes)
        allLayout.isVisible = true
        overviewLayout.isVisible = false
    }

    private fun display(booked: BookingSearchResultsState.Booked) {
        // The booked see-all list uses FragmentBookableClasses, while the overview preview uses
        // FragmentBookedClasses.
        val fragment = FragmentBookableClasses()
        childFragmentManager.beginTransaction().run {
            replace(R.id.allLayout, fragment)
            commit()
        }
        allLayout.isVisible = true
        fragment.setItems(booked.classes)
        allLayout.isVisible = true
        overviewLayout.isVisible = false
    }

    private fun display(favorites: BookingSearchResultsState.Favorites) {
        // The bookable favourites list is always created. The on-demand one is created only when
        // showOnDemand is set, and both are added in one transaction.
        val bookableFragment = FragmentBookableClasses()
        childFragmentManager.beginTransaction().run {
            replace(R.id.allBookableFavoritesFragment, bookableFragment)

            if (favorites.showOnDemand) {
                val onDemandFragment = FragmentOnDemandSearchResults().apply {
                    setCallbacks(::onDemandNextPage, ::startClass, ::onDemandFavoriteChanged)
                }
                replace(R.id.allOnDemandFavoritesFragment, onDemandFragment)

                onDemandFragment.setItems(favorites.onDemand)
            }
            commit()
        }
        // Favourites use their own container, so allLayout is hidden while allFavoritesLayout is
        // shown.
        allLayout.isVisible = false
        bookableFragment.setItems(favorites.bookable)
        allFavoritesLayout.isVisible = true
        overviewLayout.isVisible = false
    }

    /**
     * Used as the paging callback only by the see-all on-demand lists; the overview lists pass an
     * empty lambda.
     */
    private fun onDemandNextPage() {
        bookingSearchResultsViewModel.seeAllOnDemand()
    }

    /**
     * Favourite toggles from any on-demand list go back to the view model as the changed class.
     */
    private fun onDemandFavoriteChanged(onDemandClass: OnDemandClass) {
        bookingSearchResultsViewModel.updated(onDemandClass)
    }

    private fun startClass(className: String, guid: String) {
        // Premium users open the detail screen for the class guid; other users are sent to the
        // subscription screen.
        if (PremiumSubscription.isPremium()) {
            (activity as MainActivity).navigate(
                FragmentBookingSearchResultsDirections.actionFragmentBookingSearchResultsToFragmentOnDemandDetail(
                    guid
                )
            )
        } else {
            (activity as MainActivity).navigate(
                R.id.action_fragmentBookingSearchResults_to_fragmentPremiumSubscription
            )
        }
    }
}
