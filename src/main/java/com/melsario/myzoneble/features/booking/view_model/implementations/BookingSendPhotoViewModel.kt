/*
 * Lets the user pick which accepted connections receive a class photo or comment, then sends it to
 * them. The accepted friends feed connectionsObservable. Each class selection loads the booked
 * user GUIDs once, caches them, preselects and sorts those connections, and records the photo and
 * comment. Connection taps flip isSelected in place and re-emit the list. A combineLatest with the
 * search value feeds displayedConnectionsObservable. onDoneClicked reads the selected GUIDs from
 * connectionsObservable, checks its inputs, posts through the Retrofit service and reports
 * progress through the loading and status subjects.
 */
package com.melsario.myzoneble.features.booking.view_model.implementations

import com.example.observable.Observable
import com.melsario.myzoneble.Globals.ITokenHolder
import com.melsario.myzoneble.ViewModels.Friends
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassPhotoOrComment
import com.melsario.myzoneble.features.booking.models.BookingClassListInfoResponse
import com.melsario.myzoneble.features.booking.models.BookingSendPhotoStatus
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCoachListRepository
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingSendPhotoViewModel
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ConnectionSelectedValue
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ProfilePictureSelected
import com.melsario.myzoneble.features.mzchat.connections_search_bar.data.ConnectionsSearchValue
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network.MultiRecipientCommentBody
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network.MultiRecipientPhotoBody
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network.SendMultiRecipientPhotoRetrofitService
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class BookingSendPhotoViewModel(
        private val displayedConnectionsObservable: BehaviorSubject<List<SocialConnection>>,
        private val connectionSelectedObservable: BehaviorSubject<ConnectionSelectedValue>,
        private val profilePictureSelectedObservable: PublishSubject<ProfilePictureSelected>,
        private val searchValueObservable: BehaviorSubject<ConnectionsSearchValue>,
        private val connections: Observable<Friends>,
        private val selectedClassPhotoOrCommentObservable: BehaviorSubject<BookingSelectedClassPhotoOrComment>,
        private val coachListRepository: IBookingCoachListRepository,
        private val retrofitService: SendMultiRecipientPhotoRetrofitService,
        private val tokenHolder: ITokenHolder
) : IBookingSendPhotoViewModel {

    /**
     * Starts false; it is set true before a class-list fetch or a send, and set false again on
     * both success and error.
     */
    val loadingObservable: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * A PublishSubject does not replay, so only observers subscribed at emission time see a status
     * event.
     */
    val statusObservable: PublishSubject<BookingSendPhotoStatus> = PublishSubject.create()
    /**
     * Holds the working list of accepted connections, whose mutable isSelected flags are the
     * source for getSelections.
     */
    val connectionsObservable: BehaviorSubject<List<SocialConnection>> = BehaviorSubject.create()
    /**
     * Both fields are set from the latest class selection; onDoneClicked sends the comment when it
     * is non-null and otherwise the photo.
     */
    var selectedImage: String? = null
    var selectedComment: String? = null
    /**
     * Stays null until the first successful fetch. Once set, it is reused by every later
     * withBookedGuidsDo call, whatever entry data that call receives.
     */
    var bookedGuidsCache: List<String>? = null

    init {
        // Seeds the list right away, so withLatestFrom and combineLatest below have a value before
        // the Friends observer fires.
        connectionsObservable.onNext(connections.get().friends.filter { connection -> connection.isAccepted })

        // A null Friends or friends list is ignored, and the previous list is kept.
        connections.registerObserver { connections, _ ->
            connections?.friends?.let {
                connectionsObservable.onNext(it.filter { connection -> connection.isAccepted })
            }
        }

        // The photo and comment are stored even if the fetch of booked GUIDs fails. In that case
        // the callback never runs, so nothing is preselected.
        selectedClassPhotoOrCommentObservable.subscribe { selectedClassPhotoOrComment ->
            withBookedGuidsDo(selectedClassPhotoOrComment.entryData) { bookedGuids ->
                val currentConnections = connectionsObservable.value
                // Overwrites every flag: booked connections become selected and all others are
                // cleared, which discards earlier manual toggles.
                currentConnections?.forEach { socialConnection ->
                    socialConnection.isSelected = bookedGuids.contains(socialConnection.guid)
                }
                if (currentConnections != null) {
                    // Emitting a new sorted list also re-runs the search combineLatest below.
                    val sortedConnections = sortConnections(currentConnections, bookedGuids)
                    connectionsObservable.onNext(sortedConnections)
                }
            }

            selectedImage = selectedClassPhotoOrComment.photo
            selectedComment = selectedClassPhotoOrComment.comment
        }

        // Each selection is paired with the latest emission of the list. The toggled list goes
        // back into connectionsObservable, so it becomes the latest list for the next selection.
        connectionSelectedObservable
                .withLatestFrom(
                        connectionsObservable,
                        BiFunction { connectionSelectedValue: ConnectionSelectedValue, connections: List<SocialConnection> ->
                            connections.firstOrNull { connection -> connectionSelectedValue.value.guid == connection.guid }?.let { connection ->
                                connection.isSelected = !connection.isSelected
                            }
                            // Returns the same list with one flag flipped. Feeding it back into
                            // connectionsObservable updates selections and re-triggers the
                            // displayed list.
                            return@BiFunction connections
                        }
                )
                .subscribe(connectionsObservable)

        // Re-runs whenever the list or the search text changes. Matching is a case-insensitive
        // substring test, so "an" matches "Anna", and an empty search keeps everyone.
        io.reactivex.Observable
                .combineLatest(
                        connectionsObservable,
                        searchValueObservable,
                        BiFunction<List<SocialConnection>, ConnectionsSearchValue, List<SocialConnection>> { connections, searchValue ->
                            var filtered = connections.filter { connection -> connection.name.toLowerCase().contains(searchValue.value.toLowerCase()) }

                            // Until booked GUIDs are cached, the filtered list keeps the source
                            // order.
                            if (bookedGuidsCache != null) {
                                val bookedGuids = bookedGuidsCache!!
                                filtered = sortConnections(filtered, bookedGuids)
                            }
                            return@BiFunction filtered
                        }
                )
                .subscribe(displayedConnectionsObservable)
    }

    /**
     * Calls callback synchronously when the GUIDs are cached; otherwise it calls callback later,
     * only after a successful fetch of the class list.
     */
    internal fun withBookedGuidsDo(entryData: BookingEntryData, callback: (List<String>) -> Unit) {
        val localBookedGuidsCache = bookedGuidsCache
        if (localBookedGuidsCache != null) {
            callback(localBookedGuidsCache)
        } else {
            val token = tokenHolder.token
            // With no token, no fetch happens and the callback is never called.
            if (token == null) {
                statusObservable.onNext(BookingSendPhotoStatus.UnexpectedError("Token null"))
                return
            }

            loadingObservable.onNext(true)
            coachListRepository.fetch(
                    token,
                    entryData.classInstanceIdentifier,
                    entryData.scheduleGuid,
                    object : RequestSuccessCallback<BookingClassListInfoResponse> {
                        override fun onSuccess(response: BookingClassListInfoResponse) {
                            loadingObservable.onNext(false)
                            // Collects the usrGUID of each booked entry in the response.
                            val bookingGuidList = response.data.bookings.booked.map { classViewModel -> classViewModel.usrGUID }
                            bookedGuidsCache = bookingGuidList
                            callback(bookingGuidList)
                        }
                    },
                    object : RequestErrorCallback {
                        override fun onError(errorCode: Int) {
                            loadingObservable.onNext(false)
                            // The cache stays null here, so the next class selection tries the
                            // fetch again.
                            statusObservable.onNext(BookingSendPhotoStatus.UnexpectedError("Failed to fetch class list"))
                        }
                    }
            )
        }
    }

    // Booked connections come first, the rest is ordered by name.
    internal fun sortConnections(
            connections: List<SocialConnection>,
            bookedGuids: List<String>
    ): List<SocialConnection> {
        // Example: booked ["g2"] with Zoe(g1), Bob(g3), Amy(g2) gives Amy, Bob, Zoe. Name order
        // uses String.compareTo, which is case-sensitive, and sortedWith returns a new list.
        return connections.sortedWith(Comparator { c0, c1 ->
            when {
                // Returns 0 for a null element so the comparator cannot throw on it.
                c0 == null || c1 == null -> 0
                bookedGuids.contains(c0.guid) && !bookedGuids.contains(c1.guid) -> -1
                bookedGuids.contains(c1.guid) && !bookedGuids.contains(c0.guid) -> 1
                else -> c0.name.compareTo(c1.name)
            }
        })
    }

    /**
     * Checks run in order: token, selections, then image and comment. The first failure emits one
     * status and stops without any request.
     */
    override fun onDoneClicked() {
        val token = tokenHolder.token
        if (token == null) {
            statusObservable.onNext(BookingSendPhotoStatus.UnexpectedError("Missing user token."))
            return
        }

        val selections = getSelections()

        if (selections == null) {
            statusObservable.onNext(BookingSendPhotoStatus.UnexpectedError("Null selections."))
            return
        }

        // An empty selection is reported as its own status, not as an unexpected error.
        if (selections.isEmpty()) {
            statusObservable.onNext(BookingSendPhotoStatus.NoSelectionError())
            return
        }

        val localSelectedImage = selectedImage
        val localSelectedComment = selectedComment

        // At least one of photo or comment must be present. Either one, if present, must be
        // non-empty.
        if (localSelectedImage == null && localSelectedComment == null) {
            statusObservable.onNext(BookingSendPhotoStatus.UnexpectedError("Null image and comment."))
            return
        }

        if (localSelectedImage != null && localSelectedImage.isEmpty()) {
            statusObservable.onNext(BookingSendPhotoStatus.UnexpectedError("Empty image."))
            return
        }

        if (localSelectedComment != null && localSelectedComment.isEmpty()) {
            statusObservable.onNext(BookingSendPhotoStatus.UnexpectedError("Empty comment."))
            return
        }

        loadingObservable.onNext(true)
        statusObservable.onNext(BookingSendPhotoStatus.Sending())

        // When both are set, only the comment is sent, with null as the last field.
        val postPhotoOrCommentSingle = if (localSelectedComment != null) {
            retrofitService.sendMultiRecipientComment(MultiRecipientCommentBody(
                    token,
                    selections,
                    localSelectedComment,
                    null
            ))
        } else {
            retrofitService.sendMultiRecipientPhoto(MultiRecipientPhotoBody(
                    token,
                    selections,
                    localSelectedImage!!
            ))
        }

        postPhotoOrCommentSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    loadingObservable.onNext(false)
                    // Counts as an error when a non-null response has an error or lacks results. A
                    // null response evaluates to false and ends at the plain UnexpectedError
                    // below.
                    val isAnyError = response?.let { response.error != null || response.results == null } == true
                    if (isAnyError) {
                        statusObservable.onNext(BookingSendPhotoStatus.UnexpectedError(response.error))
                        return@subscribe
                    }

                    // For an empty results list, any is false and all is true, so the send is
                    // reported as Sent.
                    val isAnySuccess = response?.results?.any { result -> result.success == true } ?: false
                    val isAllSuccess = response?.results?.all { result -> result.success == true } ?: false

                    if (isAllSuccess) {
                        statusObservable.onNext(BookingSendPhotoStatus.Sent())
                    }else if (isAnySuccess) {
                        statusObservable.onNext(BookingSendPhotoStatus.PartiallySent())
                    } else {
                        statusObservable.onNext(BookingSendPhotoStatus.UnexpectedError())
                    }
                }, { error ->
                    loadingObservable.onNext(false)
                    // Covers transport or parsing failures raised by the Single.
                    statusObservable.onNext(BookingSendPhotoStatus.UnexpectedError(error.toString()))
                })
    }

    /**
     * Delivers values on the main thread. Because a BehaviorSubject replays, a new observer gets
     * the current flag at once.
     */
    override fun observeLoading(observer: Consumer<Boolean>): Disposable {
        return loadingObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Delivers status events on the main thread.
     */
    override fun observeStatus(observer: Consumer<BookingSendPhotoStatus>): Disposable {
        return statusObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Null when the list subject has no value yet. GUIDs follow the current list order.
     */
    private fun getSelections(): List<String>? = connectionsObservable.value
            ?.filter { socialConnection -> socialConnection.isSelected }
            ?.map { socialConnection -> socialConnection.guid }
}
