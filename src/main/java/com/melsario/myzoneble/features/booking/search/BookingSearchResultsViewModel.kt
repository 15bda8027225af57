/*
 * Builds the state of a booking search results screen from two sources: timetable data read
 * synchronously from BookingTimetableProvider, and on-demand classes fetched in pages with RxJava,
 * with favorite flags merged in. The first search loads favorites into the provider before any
 * results are shown. Later searches show an overview at once and fetch on-demand classes behind
 * it. Each on-demand result is checked against the current searchTerm, and most are also checked
 * against the state already in the LiveData, so a result only patches the screen that asked for
 * it. State is written with setValue on the main thread or with postValue from callbacks.
 */
package com.melsario.myzoneble.features.booking.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.booking.favorites.usecases.ChangeOnDemandFavoriteUseCase
import com.melsario.myzoneble.features.booking.favorites.usecases.GetOnDemandFavoritesGuidsUseCase
import com.melsario.myzoneble.features.booking.favorites.usecases.GetOnDemandFavoritesUseCase
import com.melsario.myzoneble.features.booking.filters.getDefaultFilter
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClasses
import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.GetOnDemandClassesUseCase

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

/**
 * Drives the booking search results screen through a single LiveData state. On-demand results
 * are observed on the main thread; search, on the main thread, sets its
 * overview at once, so the on-demand result that follows finds it as the current value.
 */
class BookingSearchResultsViewModel(
    private val bookingTimetableProvider: BookingTimetableProvider,
    private val _bookingSearchResultsClassesLiveData: MutableLiveData<BookingSearchResultsState>,
    private val classesUseCase : GetOnDemandClassesUseCase,
    private val getOnDemandFavoritesGuidsUseCase: GetOnDemandFavoritesGuidsUseCase,
    private val changeOnDemandFavoriteUseCase: ChangeOnDemandFavoriteUseCase,
    private val getOnDemandFavoritesUseCase: GetOnDemandFavoritesUseCase,
    private val scheduler : RxSchedulerProvider
    ) : IBookingSearchResultsViewModel {

    /**
     * Set on the first search, and cleared if favorites fail to load. That call loads favorites first.
     */
    private var initialized = false

    /**
     * The current term, written by search before any request starts; on-demand callbacks compare
     * their own term with it to drop stale results.
     */
    override var searchTerm: String = ""
    override val bookingSearchResultsClassesLiveData: LiveData<BookingSearchResultsState>
        get() = _bookingSearchResultsClassesLiveData

    override fun search(term: String) {

        // Stored first, so that a response still in flight for an earlier term fails the term
        // check and is dropped.
        searchTerm = term

        if(!initialized) {
            initialized = true

            // On the first call only, favorites are fetched off the main thread and delivered on
            // it, and no overview is shown until they arrive or fail.
            getOnDemandFavoritesUseCase
                .invoke()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .map {
                    // Every class returned by the favorites use case is a favorite
                    it.forEach {
                        it.favorite = true
                    }
                    it
                }
                .subscribe({
                    // The favorites are handed to the provider, with null stored as an empty list,
                    // before the current screen is rebuilt.
                    bookingTimetableProvider.allOnDemandFavorites = it ?: listOf()

                    // The screen that was showing when favorites arrived is rebuilt rather than
                    // replaced; with no state yet, or any other state, the overview for the
                    // current term is shown.
                    when (_bookingSearchResultsClassesLiveData.value){
                        is BookingSearchResultsState.Favorites -> {
                            seeAllFavorites()
                        }
                        is BookingSearchResultsState.OnDemand -> {
                            seeAllOnDemand()
                        }
                        else -> {
                            showOverview(searchTerm)
                        }
                    }
                }, {
                    // Favorites are loaded again on the next search; the overview is shown meanwhile.
                    initialized = false
                    showOverview(searchTerm)
                })
        }else{
            showOverview(searchTerm)
        }
    }

    private fun showOverview(term: String) {
        // The on-demand part starts as null and is filled in later by getOnDemand; the timetable
        // part comes from the provider for this term.
        _bookingSearchResultsClassesLiveData.setValue(
            BookingSearchResultsState.Overview(
                term,
                null,
                bookingTimetableProvider.getTimetableData(term),
                bookingTimetableProvider.showOnDemand()
            )
        )
        getOnDemand(term)

    }

    /**
     * navigateBack makes a result replace the state with an Overview whatever is showing; seeAll
     * switches to the full paged OnDemand list; page starts at 1 and is only raised by
     * seeAllOnDemand.
     */
    private fun getOnDemand(term: String, navigateBack : Boolean = false,seeAll :Boolean = false, page: Int = 1) {
        // Load a page of classes and flag the ones that are among the user's favorites
        Single.zip(classesUseCase.invoke(page, getDefaultFilter(term)), getOnDemandFavoritesGuidsUseCase.invoke(), BiFunction<OnDemandClasses, List<String>, OnDemandClasses> { t1, t2 ->
            t1.classes.forEach {
                // Sets the flag both ways: true if the guid is in the favorites list, false
                // otherwise.
                it.favorite = t2.contains(it.guid)
            }
            t1
        }).subscribeOn(scheduler.io())
            .observeOn(scheduler.main())
            .subscribe(object : SingleObserver<OnDemandClasses>{
                override fun onSuccess(t: OnDemandClasses) {
                    // Ignore results for a search term that is no longer current
                    if(term == searchTerm) {
                        if (seeAll) {
                            // The first page replaces whatever state is shown, for example an
                            // Overview, with a new OnDemand list.
                            if (page == 1) {
                                _bookingSearchResultsClassesLiveData.postValue(
                                    BookingSearchResultsState.OnDemand(
                                        term,
                                        t.classes,
                                        t.complete,
                                        t.page
                                    )
                                )
                            } else {
                                // Later pages append to the current OnDemand list. For example, 10
                                // shown plus 10 fetched gives 20. If the state is no longer
                                // OnDemand, or the page is already shown, it is discarded.
                                _bookingSearchResultsClassesLiveData.value?.let {
                                    when (it) {
                                        is BookingSearchResultsState.OnDemand -> {
                                            if (t.page > it.page)
                                            // Runs on the main thread through observeOn, which
                                            // setValue requires.
                                            _bookingSearchResultsClassesLiveData.setValue(
                                                BookingSearchResultsState.OnDemand(
                                                    term,
                                                    it.classes + t.classes,
                                                    t.complete,
                                                    t.page
                                                )
                                            )
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        } else {
                            // Going back always rebuilds the overview with fresh timetable data,
                            // whatever state is current.
                            if(navigateBack){
                                _bookingSearchResultsClassesLiveData.postValue(
                                    BookingSearchResultsState.Overview(
                                        term,
                                        OnDemandSearchResultsClasses(
                                            t.classes.take(2),
                                            t.classes.size > 2
                                        ),
                                        bookingTimetableProvider.getTimetableData(term),
                                        bookingTimetableProvider.showOnDemand()
                                    )
                                )
                            }else{
                                // Without navigateBack, only an Overview already on screen is
                                // updated; any other state, or no state, drops the result. The
                                // preview holds at most two classes: 5 fetched gives 2 shown with
                                // the more flag true, and 2 fetched gives 2 shown with it false.
                                _bookingSearchResultsClassesLiveData.value?.let {
                                    when (it) {
                                        is BookingSearchResultsState.Overview -> {
                                            // The timetable from the current Overview is reused
                                            // when its term matches; otherwise it is read again
                                            // from the provider.
                                            _bookingSearchResultsClassesLiveData.postValue(
                                                BookingSearchResultsState.Overview(
                                                    term,
                                                    OnDemandSearchResultsClasses(
                                                        t.classes.take(2),
                                                        t.classes.size > 2
                                                    ),
                                                    if (it.searchTerm == term) it.bookable else bookingTimetableProvider.getTimetableData(term),
                                                    bookingTimetableProvider.showOnDemand()
                                                )
                                            )
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                    }
                }

                // The Disposable is not kept; the term checks in both callbacks are what drop
                // outdated results.
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    // On failure the on-demand section of an Overview is set to an empty list,
                    // while the Overview keeps its own term and reuses its timetable data when
                    // that term matches; with no state, nothing is posted.
                    if(term == searchTerm) {
                        _bookingSearchResultsClassesLiveData.value?.let {
                            when (it) {

                                is BookingSearchResultsState.Overview -> {
                                    _bookingSearchResultsClassesLiveData.postValue(
                                        BookingSearchResultsState.Overview(
                                            it.searchTerm,
                                            OnDemandSearchResultsClasses(emptyList(), false),
                                             if (it.searchTerm == term) it.bookable else bookingTimetableProvider.getTimetableData(term),
                                            bookingTimetableProvider.showOnDemand()
                                        )
                                    )
                                }
                                else -> {
                                    // Outside the overview, a failure changes nothing unless the
                                    // request came from seeOverview, in which case an overview
                                    // with no on-demand classes is shown.
                                    if(navigateBack){
                                        _bookingSearchResultsClassesLiveData.postValue(
                                            BookingSearchResultsState.Overview(
                                                term,
                                                OnDemandSearchResultsClasses(emptyList(), false),
                                                bookingTimetableProvider.getTimetableData(term),
                                                bookingTimetableProvider.showOnDemand()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

            })
    }

    /**
     * Rebuilds the current state from the provider for the current term so that changed favorites
     * appear; a null state is left alone, and an OnDemand list is kept as it is.
     */
    override fun favoritesUpdated() {

        _bookingSearchResultsClassesLiveData.value?.let {
            when (it) {

                is BookingSearchResultsState.Overview -> {
                    // An Overview for an older term is not refreshed; for a matching term the
                    // on-demand part is carried over unchanged and only the timetable part is read
                    // again.
                    if(it.searchTerm == searchTerm)
                    _bookingSearchResultsClassesLiveData.postValue(
                        BookingSearchResultsState.Overview(
                            it.searchTerm,
                            it.onDemand,
                            bookingTimetableProvider.getTimetableData(searchTerm),
                            bookingTimetableProvider.showOnDemand()
                        )
                    )
                }
                is BookingSearchResultsState.Booked -> {
                    _bookingSearchResultsClassesLiveData.postValue(
                        BookingSearchResultsState.Booked(
                            bookingTimetableProvider.getAllBooked(searchTerm)
                        )
                    )
                }
                is BookingSearchResultsState.Online -> {
                    _bookingSearchResultsClassesLiveData.postValue(
                        BookingSearchResultsState.Online(
                            bookingTimetableProvider.getAllOnline(searchTerm)
                        )
                    )
                }
                is BookingSearchResultsState.InPerson -> {
                    _bookingSearchResultsClassesLiveData.postValue(
                        BookingSearchResultsState.InPerson(
                            bookingTimetableProvider.getAllInPerson(searchTerm)
                        )
                    )
                }
                is BookingSearchResultsState.Favorites -> {
                    // getAllFavorites returns a whole state, which is posted as it is.
                    _bookingSearchResultsClassesLiveData.postValue(
                        bookingTimetableProvider.getAllFavorites(searchTerm)
                    )
                }
                is BookingSearchResultsState.OnDemand -> {
                }
            }
        }
    }

    override fun updated(onDemandClass: OnDemandClass) {

        // The class is handed to the favorite use case; no state is posted here.
        changeOnDemandFavoriteUseCase.invoke(onDemandClass)

    }

    override fun seeOverview() {
        // Refetches page 1 with navigateBack, so the overview comes back even from a state such as
        // Favorites or OnDemand.
        getOnDemand(searchTerm, navigateBack = true)
    }

    override fun seeAllOnDemand() {

        // Nothing is requested while the LiveData has no value yet.
        _bookingSearchResultsClassesLiveData.value?.let {
            val term = searchTerm
            when (it) {
                is BookingSearchResultsState.OnDemand -> {
                    // Same search: load the next page, otherwise start from the first one
                    if(it.searchTerm == term) {
                        // For example, an OnDemand state at page 2 for the same term requests page
                        // 3, which is appended when it arrives.
                        getOnDemand(term, seeAll = true,page = it.page + 1)
                    }else{
                        getOnDemand(searchTerm,seeAll = true)
                    }
                }
                else ->{
                    getOnDemand(searchTerm,seeAll = true)
                }
            }
        }

    }

    override fun seeAllOnline() {
        // The online, in-person, booked and favorites views are built synchronously by the
        // provider and posted, replacing any state.
        _bookingSearchResultsClassesLiveData.postValue(BookingSearchResultsState.Online(bookingTimetableProvider.getAllOnline(searchTerm)))

    }

    override fun seeAllInPerson() {
        _bookingSearchResultsClassesLiveData.postValue(BookingSearchResultsState.InPerson(bookingTimetableProvider.getAllInPerson(searchTerm)))

    }

    override fun seeAllBooked() {
        _bookingSearchResultsClassesLiveData.postValue(BookingSearchResultsState.Booked(bookingTimetableProvider.getAllBooked(searchTerm)))
        
    }

    override fun seeAllFavorites() {

        _bookingSearchResultsClassesLiveData.postValue(bookingTimetableProvider.getAllFavorites(searchTerm))
    }
}
