/*
 * Drives a screen where the user picks which accepted connections should receive a photo already
 * chosen in the photo picker, then sends it to all of them in one request. Selection state lives
 * on the SocialConnection objects held in connectionsObservable. Filter changes and taps are
 * zipped with that list, change its isSelected flags and push the list back into the subject. A
 * combineLatest of the list, the custom filter and the search text feeds
 * displayedConnectionsObservable. Sending moves photoSentStatusObservable from Idle to Sending to
 * a final status, and the observe methods derive navigation, loading and error signals from that
 * one stream.
 */
package com.melsario.myzoneble.features.mzchat.multi_recipient_photo.view_models

import com.example.observable.Observable
import com.melsario.myzoneble.Globals.ITokenHolder
import com.melsario.myzoneble.ViewModels.Friends
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ConnectionSelectedValue
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ProfilePictureSelected
import com.melsario.myzoneble.features.mzchat.connections_search_bar.data.ConnectionsSearchValue
import com.melsario.myzoneble.features.mzchat.custom_filters.data.CustomFilter
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.data.PhotoSentStatus
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network.MultiRecipientPhotoBody
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network.SendMultiRecipientPhotoRetrofitService
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale

class PickPhotoRecipientsViewModel(
    private val tokenHolder : ITokenHolder,
    private val selectedCustomFilterObservable : BehaviorSubject<CustomFilter>,
    private val editFiltersSelectedObservable : PublishSubject<Any>,
    private val displayedConnectionsObservable : BehaviorSubject<List<SocialConnection>>,
    private val connectionsSearchValueObservable : BehaviorSubject<ConnectionsSearchValue>,
    private val connectionSelectedObservable : BehaviorSubject<ConnectionSelectedValue>,
    private val connections : Observable<Friends>,
    private val photoSentStatusObservable : BehaviorSubject<PhotoSentStatus>,
    private val retrofitService : SendMultiRecipientPhotoRetrofitService,
    private val profilePictureSelectedObservable : PublishSubject<ProfilePictureSelected>,
    private val photoPicker: IPhotoPicker
) : IPickPhotoRecipientsViewModel {
    /**
     * Full list of accepted connections, not narrowed by filter or search; the isSelected flags on
     * its items are what getSelections reads when sending.
     */
    private val connectionsObservable : BehaviorSubject<List<SocialConnection>> =
        BehaviorSubject.create<List<SocialConnection>>()

    init {
        // Seeding Idle gives the BehaviorSubject a current value, so every status-based observer
        // receives Idle first on subscribe; observeError skips that replay.
        photoSentStatusObservable.onNext(
            PhotoSentStatus.Idle()
        )

        // If get() or friends is null, neither subject receives a list, so the zips and
        // combineLatest below have nothing to pair with and nothing is displayed.
        connections.get()?.friends?.filter { it.isAccepted }?.let {
            connectionsObservable.onNext(
                it
            )
            displayedConnectionsObservable.onNext(
                it
            )
        }

        // zipWith pairs the n-th filter with the n-th list, and the result is pushed back into
        // connectionsObservable, so each re-emitted list also becomes a pending partner for this
        // zip and the tap zip below. Applying a filter overwrites earlier taps: connections whose
        // guid is in filter.guids become selected and all others unselected.
        selectedCustomFilterObservable
            .distinctUntilChanged()
            .zipWith(connectionsObservable, BiFunction { filter : CustomFilter, connections : List<SocialConnection> ->
                connections.forEach { it.isSelected = filter.guids.contains(it.guid) }

                connections
            })
            .subscribe(connectionsObservable)

        // Toggles the tapped connection. A selected connection tapped once becomes unselected. A
        // guid not in the list changes no flag, but the list is still re-emitted.
        connectionSelectedObservable
            .zipWith(connectionsObservable, BiFunction { newValue : ConnectionSelectedValue, connections : List<SocialConnection> ->
                connections.find { it.guid == newValue.value.guid }?.also {
                    it.isSelected = !it.isSelected
                }

                connections
            })
            .subscribe(connectionsObservable)

        // Emits only after all three sources have a value, then on each change of any of them.
        // Example: filter guids {a, b} (not show-all) and search "AN" keep "Ann" (a) but drop
        // "Bob" (b, no name match) and "Dan" (c, not in filter). The match is a case-insensitive
        // substring test in the default locale.
        io.reactivex.Observable.combineLatest(
            connectionsObservable,
            selectedCustomFilterObservable,
            connectionsSearchValueObservable,
            Function3 { connections : List<SocialConnection>, selectedFilter : CustomFilter, searchValue : ConnectionsSearchValue ->
                var filteredConnections = connections

                if (!selectedFilter.isShowAll()) {
                    filteredConnections = filteredConnections.filter {
                        selectedFilter.guids.contains(it.guid)
                    }
                }

                filteredConnections.filter { connection ->
                    connection.name.lowercase(Locale.getDefault()).contains(searchValue.value.lowercase(Locale.getDefault()))
                }
            })
            .subscribe(displayedConnectionsObservable)

        // Only full or partial success sets the chat-group download flag; error statuses leave it
        // untouched.
        photoSentStatusObservable
            .filter {
                it is PhotoSentStatus.Sent ||
                        it is PhotoSentStatus.PartiallySent
            }
            .doOnNext {
                // Mark chat groups for download once a photo was sent.
                DownloadOnEnter.chatGroups = true
            }
            .subscribe()
    }

    /**
     * Emits the filtered and searched list of connections, selected or not.
     */
    override fun observeSelectedConnectionsConnections(consumer: Consumer<List<SocialConnection>>) : Disposable {
        return displayedConnectionsObservable.subscribe(consumer)
    }

    override fun observeNavigateToEdit(consumer: Consumer<Any>) : Disposable {
        return editFiltersSelectedObservable.subscribe(consumer)
    }

    /**
     * Every final status, including errors, fires this consumer; Idle and Sending do not.
     */
    override fun observeReturnToChatsList(consumer: Consumer<Any>): Disposable {
        return photoSentStatusObservable
            .filter { it !is PhotoSentStatus.Idle && it !is PhotoSentStatus.Sending }
            .subscribe(consumer)
    }

    /**
     * Emits true only while Sending; the current status is replayed on subscribe.
     */
    override fun observeShowLoadingScreen(consumer: Consumer<Boolean>): Disposable {
        return photoSentStatusObservable.map {
            it is PhotoSentStatus.Sending
        }.subscribe(consumer)
    }

    /**
     * After the skipped replay, every later status reaches the consumer, successes included.
     */
    override fun observeError(consumer: Consumer<PhotoSentStatus>): Disposable {
        return photoSentStatusObservable
            .skip(1) // Skip the replayed current status.
            .subscribe(consumer)
    }

    /**
     * Passes on only the guid of the tapped profile picture.
     */
    override fun observeOpenProfile(consumer: Consumer<String>): Disposable {
        return profilePictureSelectedObservable
            .map { it.guid }
            .subscribe(consumer)
    }

    /**
     * Checks run in order, and each failure emits a status and returns before Sending is emitted,
     * so the loading state appears only when a request is actually made.
     */
    override fun onDoneClicked() {
        val token = tokenHolder.getToken()
        if (token == null) {
            photoSentStatusObservable.onNext(
                PhotoSentStatus.UnexpectedError("Missing user token.")
            )
            return
        }

        // Null when connectionsObservable never received a list.
        val selections = getSelections()
        if (selections == null) {
            photoSentStatusObservable.onNext(
                PhotoSentStatus.UnexpectedError("Null selections.")
            )
            return
        }
        // An empty selection gets its own NoSelectionError status rather than UnexpectedError.
        if (selections.isEmpty()) {
            photoSentStatusObservable.onNext(
                PhotoSentStatus.NoSelectionError()
            )
            return
        }

        val selectedImage = photoPicker.selectedImage
        if (selectedImage == null) {
            photoSentStatusObservable.onNext(
                PhotoSentStatus.UnexpectedError("Null image.")
            )
            return
        }
        if (selectedImage.isEmpty()) {
            photoSentStatusObservable.onNext(
                PhotoSentStatus.UnexpectedError("Empty image.")
            )
            return
        }

        photoSentStatusObservable.onNext(
            PhotoSentStatus.Sending()
        )

        // The request runs on the io scheduler and its result is handled on the main thread, so
        // the status emissions reach the view's consumers there.
        retrofitService.sendMultiRecipientPhoto(
            MultiRecipientPhotoBody(
                token,
                selections,
                selectedImage
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { response ->
                    if (response != null && (response.error != null || response.results == null)) {
                        // A non-null error, or missing results, becomes an UnexpectedError
                        // carrying response.error.
                        photoSentStatusObservable.onNext(
                            PhotoSentStatus.UnexpectedError(response.error)
                        )
                        return@Consumer
                    }

                    // Comparing with true treats a null success as a failure. Example: results
                    // with success true, null and false give any = true and all = false, so
                    // PartiallySent. An empty results list gives any = false and all = true, so
                    // Sent.
                    val anySuccessful = response?.results?.any { it.success == true } == true
                    val allSuccessful = response?.results?.all { it.success == true } == true

                    when {
                        allSuccessful -> {
                            photoSentStatusObservable.onNext(
                                PhotoSentStatus.Sent()
                            )
                        }
                        anySuccessful -> {
                            photoSentStatusObservable.onNext(
                                PhotoSentStatus.PartiallySent()
                            )
                        }
                        else -> {
                            // No recipient succeeded.
                            photoSentStatusObservable.onNext(
                                PhotoSentStatus.UnexpectedError()
                            )
                        }
                    }
                },
                Consumer { err ->
                    photoSentStatusObservable.onNext(
                        PhotoSentStatus.UnexpectedError(err.toString())
                    )
                }
            )
    }

    /**
     * Reads the subject's current list; selected connections with a null guid are dropped, not
     * sent.
     */
    private fun getSelections() : List<String>? {
        return connectionsObservable.value?.filter { it.isSelected }?.mapNotNull { it.guid }
    }
}
