/*
 * Holds a group chat's messages in memory, grouped by calendar day, and turns them into one
 * newest-first display list that mixes message items with day-header strings. Pages fetched
 * through the interactor, messages pushed by notifications, and optimistic local sends and deletes
 * all change the shared `messages` map and then repost the whole list through
 * `groupChatMessagesEmitter`. Class-invitation items get their details from a local cache or from
 * the interactor, and the result goes out on `classEmitter`. Other actions, such as moves, photos,
 * booking, class info and connections, run as Rx calls whose results or errors go to their own
 * emitters. `init` must run before the other calls, because it sets `groupGuid`.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui

import android.graphics.Bitmap
import android.util.Log
import com.google.gson.Gson
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryType
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassDisplayLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData
import com.melsario.myzoneble.features.booking.models.BookingClassData
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.mz_chat.conversation.domain.CHAT_MESSAGE_TYPE_CLASS
import com.melsario.myzoneble.features.mz_chat.conversation.domain.CHAT_MESSAGE_TYPE_IMAGE
import com.melsario.myzoneble.features.mz_chat.conversation.domain.CHAT_MESSAGE_TYPE_TEXT
import com.melsario.myzoneble.features.mz_chat.conversation.domain.ChatMessage
import com.melsario.myzoneble.features.mz_chat.conversation.domain.ChatMessageInteractor
import com.melsario.myzoneble.features.mz_chat.conversation.domain.GroupChatMessages
import com.melsario.myzoneble.features.mz_chat.conversation.domain.Move
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network.BookingShareChatMessage
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Implements IChatCommentsViewModel on top of the interactor and friends provider, and sends every
 * result out through the injected ViewModelEmitter instances. Most work runs on the io scheduler
 * and is observed on computation. The exceptions are bookClass, viewClassInfo and deleteComment,
 * which are observed on the main scheduler.
 */
class ChatCommentsViewModel(private val interactor: ChatMessageInteractor,
                            private val friendsProvider: FriendsProvider,
                            private val navigationViewModel: INavigationDataViewModel,
                            private val rxSchedulerProvider: RxSchedulerProvider,
                            private val bookingSelectedClassLiveData: BookingSelectedClassLiveData,
                            private val bookingSelectedClassDisplayLiveData: BookingSelectedClassDisplayLiveData,
                            private val groupChatMessagesEmitter: ViewModelEmitter<List<Any>>,
                            private val updatedEmitter: ViewModelEmitter<String>,
                            private val myMovesEmitter: ViewModelEmitter<List<MoveDisplay>>,
                            private val classEmitter: ViewModelEmitter<ClassDetails>,
                            private val classReadyEmitter: ViewModelEmitter<SelectedClassDisplayModel>,
                            private val classInfoEmitter: ViewModelEmitter<ClassInfo>,
                            private val errorMessageEmitter: ViewModelEmitter<String>,
                            private val imageAddedEmitter: ViewModelEmitter<Unit>) : IChatCommentsViewModel {

    /**
     * Set only by init. Reading it earlier, for example from nextPage or getGroupGuid, throws
     * because it is lateinit.
     */
    private lateinit var groupGuid: String
    /**
     * Index of the last page stored from the server. -1 means no page is loaded yet, so the next
     * request asks for page 0.
     */
    private var currentPage: Int = -1
    /**
     * Page number whose request has subscribed but not failed. nextPage compares it with
     * currentPage + 1 so the same page is not requested twice. -1 clears the mark.
     */
    private var pagePending: Int = -1
    /**
     * Messages bucketed by day. Buckets are created on first use and removed when deleteComment
     * empties them, so an empty map means nothing is cached.
     */
    private val messages = HashMap<MessageDay, MutableList<ChatMessagePresentation>>()
    /**
     * Taken from each stored page. While it is true, the oldest shown day may still receive older
     * messages, so postAllMessages holds back that day's header.
     */
    private var morePages: Boolean = true
    /**
     * Set when a moves request subscribes and cleared on success or error, so getMyMoves ignores
     * calls while one is running.
     */
    private var pendingMyMoves: Boolean = false
    /**
     * Cache of class details keyed by (schedGuid, timestampUTC). Filled by postAllMessages when a
     * fetch succeeds.
     */
    private val classDetails = HashMap<Pair<String, Int>, ClassDetails>()
    /**
     * Keeps the Disposable of the most recent delete request.
     */
    private var lastDeleteCommentRequest: Disposable? = null

    override fun getGroupGuid(): String = groupGuid

    override fun getMorePages(): Boolean = morePages
    /**
     * A group with no selection counts as writable.
     */
    override fun isReadyOnly(): Boolean = navigationViewModel.selectedGroup?.isReadOnly ?: false

    override fun showLoadingScreen(): Boolean {
        // Example: if the download flag is false, morePages is still true and nothing is cached,
        // this returns true.
        return DownloadOnEnter.chatGroupMessages || (getMorePages() && messages.isEmpty())
    }

    override fun allowEditing() {
        // Copies this chat's guid into the shared navigation state.
        navigationViewModel.selectedGroupGuid = groupGuid
    }

    override fun init(groupGuid: String) {
        // Paired with displayInChat(false) in pause.
        interactor.displayInChat(true)
        this.groupGuid = groupGuid

        // All work for pushed messages happens in doOnNext on the computation scheduler; the
        // observer below only reports errors.
        interactor.registerToReceiveNotifications(groupGuid)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .doOnNext {
                    // A pushed message joins its day bucket in the same way as paged ones, and
                    // then the whole list is rebuilt and reposted.
                    addMessage(it)
                    postAllMessages()
                }
                .subscribe(object : Observer<ChatMessage> {

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: ChatMessage) {

                    }

                    override fun onError(e: Throwable) {
                        // A null error message is posted as an empty string, as in the other error
                        // handlers.
                        errorMessageEmitter.post(e.message ?: "")
                    }
                })
    }

    @Synchronized
    override fun start() {
        // The DownloadOnEnter flag forces a reload from page 0 and is cleared at once, so later
        // starts only repost the cached list.
        if (DownloadOnEnter.chatGroupMessages) {
            DownloadOnEnter.chatGroupMessages = false
            pagePending = -1
            currentPage = -1
            messages.clear()
            // refresh is false: the map was cleared just above.
            nextPage(false)
        } else postAllMessages()
    }

    @Synchronized
    override fun nextPage(refresh: Boolean) {
        // Example: currentPage -1 and pagePending -1 requests page 0. A second call before the
        // first fails sees pagePending 0 == 0 and does nothing.
        if (pagePending != currentPage + 1)
            interactor.getGroupChatMessages(groupGuid, currentPage + 1)
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.computation())
                    .doOnSuccess { groupChatMessages: GroupChatMessages ->
                        if (refresh) this.messages.clear()
                        // Runs before onComplete, so currentPage already holds the new page when
                        // the completion handler checks pagePending.
                        storeGroupChatMessage(groupChatMessages)
                        postAllMessages()
                    }
                    .toCompletable()
                    .subscribe(object : CompletableObserver {
                        override fun onComplete() {
                            // Only a successful load of page 0 marks the group as read.
                            if (pagePending == 0)
                                interactor.markAsRead(groupGuid)
                        }

                        override fun onSubscribe(d: Disposable) {
                            // Runs as the request subscribes, which is before any response, so the
                            // guard in nextPage blocks repeats of this page.
                            pagePending = currentPage + 1
                        }

                        override fun onError(e: Throwable) {
                            // Resets the mark so the same page can be requested again.
                            pagePending = -1
                            errorMessageEmitter.post(e.message ?: "")
                        }
                    })
    }

    override fun refresh() {
        // Clears the booked-class set shared through BookedClasses, then restarts paging from page
        // 0.
        BookedClasses.schedGuidsBooked.clear()
        pagePending = -1
        currentPage = -1
        // refresh is true, so the cached messages stay on screen until page 0 arrives and are
        // cleared in doOnSuccess just before storing it.
        nextPage(true)
    }

    private fun storeGroupChatMessage(groupChatMessages: GroupChatMessages) {
        // The page number and morePages come from the response, not from the value that was
        // requested.
        currentPage = groupChatMessages.page
        morePages = groupChatMessages.morePages

        groupChatMessages.messages.forEach {
            addMessage(it)
        }
    }

    @Synchronized
    private fun addMessage(message: ChatMessage, bitmap: Bitmap? = null) {
        // Timestamps are in seconds. Multiplying by a Long gives milliseconds without Int
        // overflow, and DateTime uses the default time zone.
        val time = DateTime(message.timestamp * 1000L)
        val formatter = DateTimeFormat.forPattern("dd MMM yyyy")
        val text = formatter.print(time)

        // Built in the same way as messageDay(), so both produce equal keys for the same
        // timestamp.
        val day = MessageDay(time.year, time.monthOfYear, time.dayOfMonth, text)

        if (messages[day] == null)
            messages[day] = mutableListOf()

        // Messages are appended in arrival order. Order inside a day is set later by
        // mapToDisplayMessages, which sorts by timestamp.
        messages[day]?.add(ChatMessagePresentation(
                message.msgGuid,
                message.name,
                message.userGuid,
                message.comment,
                message.timestamp,
                message.me,
                message.type,
                bitmap,
                false
        ))
    }

    /**
     * Mutable fields let a sent message take the server's msgGuid, comment and bitmap in place,
     * and let a delete mark it as loading.
     */
    internal data class ChatMessagePresentation(
            var msgGuid: String,
            val name: String,
            val userGuid: String,
            var comment: String,
            val timestamp: Int,
            val me: Boolean,
            val type: Int,
            var bitmap: Bitmap? = null,
            var isLoading: Boolean
    )

    /**
     * Map key for a day bucket. Equality uses all four fields, while ordering uses only the date
     * parts.
     */
    data class MessageDay(
            val year: Int,
            val month: Int,
            val day: Int,
            val text: String
    ) : Comparable<MessageDay> {
        /**
         * Compares year, then month, then day. The text is ignored, so sortedDescending puts the
         * latest day first.
         */
        override fun compareTo(other: MessageDay): Int {

            return when {
                year < other.year -> -1
                year > other.year -> 1
                else -> when {
                    month < other.month -> -1
                    month > other.month -> 1
                    else -> {
                        when {
                            day < other.day -> -1
                            day > other.day -> 1
                            else -> 0
                        }
                    }
                }
            }
        }
    }

    // Type 0 is a text message, type 1 an image message
    private fun updateMessage(replaceMessage: ChatMessagePresentation, replaceMessageDay: MessageDay, message: ChatMessage) {
        // first() throws if no entry in the bucket has that guid. Inside a send chain's
        // doOnSuccess, that error goes to the send's error handler. Class messages are left
        // unchanged.
        if (replaceMessage.type == CHAT_MESSAGE_TYPE_TEXT) {
            val messagesToUpdate = messages[replaceMessageDay]?.first { it.msgGuid == replaceMessage.msgGuid }
            // The local placeholder takes the guid the server returned, so later deletes can find
            // it.
            messagesToUpdate?.msgGuid = message.msgGuid

        } else if (replaceMessage.type == CHAT_MESSAGE_TYPE_IMAGE) {
            val messagesToUpdate = messages[replaceMessageDay]?.first { it.msgGuid == replaceMessage.msgGuid }
            messagesToUpdate?.msgGuid = message.msgGuid
            messagesToUpdate?.comment = message.comment
            // The comment becomes the server's value, and the locally attached bitmap is dropped.
            messagesToUpdate?.bitmap = null
        }
    }

    //Can be heavy operation, should be executed in computation scheduler
    private fun postAllMessages() {

        val mappedMessages = ArrayList<Any>()

        // Newest day first, using MessageDay.compareTo.
        val days = messages.keys.sortedDescending()

        if (days.isNotEmpty()) {
            // Every day except the oldest shown is written as its messages followed by its header
            // string. Example: days 21 and 20 May give [21 May messages, "21 May 2020", 20 May
            // messages].
            days.dropLast(1).forEach { messageDay ->
                mappedMessages.addAll(mapToDisplayMessages(messages[messageDay] ?: emptyList(), messageDay.text))
                mappedMessages.add(messageDay.text)
            }

            mappedMessages.addAll(mapToDisplayMessages(messages[days.last()] ?: emptyList(), days.last().text))

            // The oldest day's header is added only once no more pages exist, because an older
            // page may still add messages to that day.
            if (!getMorePages())
                mappedMessages.add(days.last().text)
        }

        // The full list is reposted on every change. Class details are looked up only after
        // posting.
        groupChatMessagesEmitter.post(mappedMessages)

        // Each class invitation in the list triggers either a cached post or a fetch every time
        // the list is rebuilt.
        mappedMessages.filterIsInstance<ClassInvitationDisplay>().forEach {
            val details = classDetails[it.schedGuid to it.timestampUTC]
            if (details != null) {
                // A cached entry gets its booked flag from the shared BookedClasses set before it
                // is posted.
                details.booked = BookedClasses.schedGuidsBooked.contains(it.schedGuid)
                classEmitter.post(details)
            } else
              interactor.getClassDetails(it.schedGuid, it.timestampUTC)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object : SingleObserver<ClassDetails> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(t: ClassDetails) {
                        Log.v("class_invitation", "viewmodel  guid: ${t.schedGuid}  timestamp: ${it.timestampUTC}   valid: ${t.valid}")
                        // Cached under the same key used in the lookup above, so the next rebuild
                        // posts it without a fetch.
                        classDetails[it.schedGuid to it.timestampUTC] = t
                        // The freshly fetched details are used as they are, so the guid's mark is
                        // removed from the shared booked set.
                        BookedClasses.schedGuidsBooked.remove(it.schedGuid)
                        classEmitter.post(t)

                    }

                    override fun onError(e: Throwable) {
                        errorMessageEmitter.post(e.message ?: "")
                    }
                })
        }
    }

    private fun mapToDisplayMessages(messages: List<ChatMessagePresentation>, dateText: String): List<Any> {
        // Newest message first within the day, matching the day order in postAllMessages.
        return messages
                .sortedByDescending { it.timestamp }
                .map { message ->
                    mapToDisplayMessage(message, dateText)
                }
    }

    // Type 1 is an image message, type 2 a shared class booking, anything else is shown as text
    private fun mapToDisplayMessage(message: ChatMessagePresentation, dateText: String): Any {
        // The hour and minute come from the default time zone. The shared class date below is
        // formatted in UTC.
        val time = DateTime(message.timestamp * 1000L)
        val formatter = DateTimeFormat.forPattern("HH:mm")
        val timeStr = formatter.print(time)

        // Calls getConnectionsGuids for every message mapped.
        val isFriend = friendsProvider.getConnectionsGuids().contains(message.userGuid)

        when (message.type) {
            CHAT_MESSAGE_TYPE_IMAGE ->
                return ImageChatMessageDisplay(
                        message.msgGuid,
                        message.name,
                        message.userGuid,
                        message.comment,
                        timeStr,
                        message.me,
                        isFriend,
                        dateText,
                        message.bitmap,
                        message.isLoading
                )

            CHAT_MESSAGE_TYPE_CLASS -> {
                // For class messages, the comment holds JSON for BookingShareChatMessage. Gson
                // throws if the text is not valid JSON.
                val bookingShareChatMessage = Gson().fromJson(message.comment, BookingShareChatMessage::class.java)
                val dateTimeUTC = bookingShareChatMessage.dateTimeUTC
                // With no dateTimeUTC, the date text is empty and the UTC timestamp below becomes
                // 0. A missing schedGUID becomes an empty string.
                val dateTime = dateTimeUTC?.let<Int, String> { DateTime(it * 1000L, DateTimeZone.UTC).toString("EEE d MMM") } ?: ""

                return ClassInvitationDisplay(
                        bookingShareChatMessage.schedGUID ?: "",
                        dateTime,
                        dateTimeUTC ?: 0,
                        message.msgGuid,
                        message.name,
                        message.userGuid,
                        timeStr,
                        isFriend,
                        dateText,
                        message.me
                )
            }

            else ->
                return TextChatMessageDisplay(
                        message.msgGuid,
                        message.name,
                        message.userGuid,
                        message.comment,
                        timeStr,
                        message.me,
                        isFriend,
                        dateText,
                        message.isLoading
                )
        }
    }

    /**
     * Optimistic send: the message is shown at once from a local copy, and the server response
     * later replaces its guid.
     */
    override fun sendComment(message: String): List<Any> {
        val newMessage = interactor.createTextChatMessage(message)
        addMessage(newMessage)
        val messageDay = messageDay(newMessage.timestamp)
        val messagesInDay = messages[messageDay]
        // The message was just added under the key messageDay() builds for the same timestamp, so
        // last() finds it.
        val newMessageViewModel = messagesInDay?.last { it.msgGuid == newMessage.msgGuid }

        interactor.sendComment(groupGuid, message)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .doOnSuccess { sentMessage ->
                    newMessageViewModel?.let { updateMessage(it, messageDay, sentMessage) }
                    // Only success updates and reposts. A failure posts an error and leaves the
                    // local copy in the list.
                    postAllMessages()
                }
                .subscribe({
                    /*Handled by doOnSuccess*/
                }, {
                    errorMessageEmitter.post(it.message ?: "")
                })

        // The caller gets items to insert right away. If the message is the first of its day, the
        // day header string is added after it.
        return if (messagesInDay != null && newMessageViewModel != null) {
            if (messagesInDay.size > 1) {
                listOf(mapToDisplayMessage(newMessageViewModel, messageDay.text))
            } else {
                // Example: the bucket now holds only this message, so the result is [message item,
                // "dd MMM yyyy" header].
                listOf(mapToDisplayMessage(newMessageViewModel, messageDay.text), messageDay.text)
            }
        } else emptyList()
    }

    /**
     * Same flow as sendComment, except the local entry carries the bitmap until the server reply
     * clears it in updateMessage.
     */
    override fun sendImage(encodedBitmap: String, bitmap: Bitmap): List<Any> {
        val newMessage = interactor.createImageChatMessage(encodedBitmap)
        addMessage(newMessage, bitmap)

        val messageDay = messageDay(newMessage.timestamp)
        val messagesInDay = messages[messageDay]
        val newMessageViewModel = messagesInDay?.last { it.msgGuid == newMessage.msgGuid }

        interactor.sendImage(groupGuid, encodedBitmap)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .doOnSuccess { sentMessage ->
                    newMessageViewModel?.let { updateMessage(it, messageDay, sentMessage) }
                    postAllMessages()
                }
                .subscribe({
                    /*Handled by doOnSuccess*/
                }, {
                    errorMessageEmitter.post(it.message ?: "")
                })

        return if (messagesInDay != null && newMessageViewModel != null) {
            if (messagesInDay.size > 1) {
                listOf(mapToDisplayMessage(newMessageViewModel, messageDay.text))
            } else {
                listOf(mapToDisplayMessage(newMessageViewModel, messageDay.text), messageDay.text)
            }
        } else emptyList()
    }

    /**
     * Must stay in step with the key derivation in addMessage, or the send methods will not find
     * the message they just added.
     */
    private fun messageDay(timestamp: Int): MessageDay {
        val time = DateTime(timestamp * 1000L)
        val formatter = DateTimeFormat.forPattern("dd MMM yyyy")
        val text = formatter.print(time)
        return MessageDay(time.year, time.monthOfYear, time.dayOfMonth, text)
    }

    override fun getMyMoves() {
        // A call made while a request is pending is dropped, not queued.
        if (!pendingMyMoves)
            interactor.getMyMoves().subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.computation())
                    .map { moves -> moves.map { map(it) } }
                    .subscribe(object : SingleObserver<List<MoveDisplay>> {
                        override fun onSubscribe(d: Disposable) {
                            pendingMyMoves = true
                        }

                        override fun onSuccess(t: List<MoveDisplay>) {
                            myMovesEmitter.post(t)
                            pendingMyMoves = false
                        }

                        override fun onError(e: Throwable) {
                            errorMessageEmitter.post(e.message ?: "")
                            pendingMyMoves = false
                        }
                    })
    }

    private fun map(move: Move): MoveDisplay {
        val time = DateTime(move.timestamp * 1000L)
        // Example: this prints in the form "EE dd MMM yyyy HH:mm", using the default time zone.
        val formatter = DateTimeFormat.forPattern("EE dd MMM yyyy HH:mm")

        return MoveDisplay(move.moveGuid, move.moveName, formatter.print(time))
    }

    override fun attachPhotoToMove(moveGuid: String, encodedImage: String) {
        interactor.attachPhotoToMove(moveGuid, encodedImage)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        // Only completion is signalled. No data comes with it.
                        imageAddedEmitter.post(Unit)
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        errorMessageEmitter.post(e.message ?: "")
                    }

                })

    }

    override fun bookClass(schedGuid: String) {
        interactor.getSelectedClassDisplayModel(schedGuid)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .subscribe(object : SingleObserver<Pair<BookingClassData, SelectedClassDisplayModel>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onSuccess(t: Pair<BookingClassData, SelectedClassDisplayModel>) {
                        // Both LiveData holders are filled before classReadyEmitter fires, so a
                        // listener that reacts to it can read them.
                        bookingSelectedClassLiveData.value = t.first
                        bookingSelectedClassDisplayLiveData.value = t.second
                        classReadyEmitter.post(t.second)
                    }

                    override fun onError(e: Throwable) {
                        errorMessageEmitter.post(e.message ?: "")
                    }
                })
    }

    override fun viewClassInfo(schedGuid: String) {
        interactor.getSelectedClassDisplayModel(schedGuid)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .map { ClassInfo(BookingEntryType.TIMETABLE_BOOK, it.first.liveBoardId, it.first.timestampUTC, it.first.schedGUID, it.first.className, it.first.durationMins, it.second) }
                .subscribe(object : SingleObserver<ClassInfo> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onSuccess(t: ClassInfo) {
                        classInfoEmitter.post(t)
                    }

                    override fun onError(e: Throwable) {
                        errorMessageEmitter.post(e.message ?: "")
                    }
                })
    }

    override fun setFavorite(classDetails: ClassDetails) {
        interactor.setFavorite(classDetails)
    }

    /**
     * Each subscription passes its ObservableEmitter to the matching ViewModelEmitter through
     * initEmitter. The getters below follow the same pattern.
     */
    override fun getMessagesObservable(): Observable<List<Any>> = Observable.create(groupChatMessagesEmitter::initEmitter).subscribeOn(rxSchedulerProvider.computation())

    override fun getMessageUpdatedObservable(): Observable<String> = Observable.create(updatedEmitter::initEmitter).subscribeOn(rxSchedulerProvider.computation())

    override fun getMyMovesObservable(): Observable<List<MoveDisplay>> = Observable.create(myMovesEmitter::initEmitter).subscribeOn(rxSchedulerProvider.computation())

    override fun movePhotoAddedObservable(): Observable<Unit> = Observable.create(imageAddedEmitter::initEmitter).subscribeOn(rxSchedulerProvider.computation())

    override fun getClassInvitationObservable(): Observable<ClassDetails> = Observable.create(classEmitter::initEmitter).subscribeOn(rxSchedulerProvider.computation())

    override fun getClassReadyObservable(): Observable<SelectedClassDisplayModel> = Observable.create(classReadyEmitter::initEmitter).subscribeOn(rxSchedulerProvider.computation())

    override fun getClassInfoObservable(): Observable<ClassInfo> = Observable.create(classInfoEmitter::initEmitter).subscribeOn(rxSchedulerProvider.computation())

    override fun getErrorObservable(): Observable<String> = Observable.create(errorMessageEmitter::initEmitter).subscribeOn(rxSchedulerProvider.computation())

    /**
     * Stops emitting on groupChatMessagesEmitter, errorMessageEmitter, myMovesEmitter,
     * imageAddedEmitter, updatedEmitter and classReadyEmitter.
     */
    override fun pause() {
        interactor.displayInChat(false)
        groupChatMessagesEmitter.stopEmitting()
        errorMessageEmitter.stopEmitting()
        myMovesEmitter.stopEmitting()
        imageAddedEmitter.stopEmitting()
        updatedEmitter.stopEmitting()
        classReadyEmitter.stopEmitting()
    }

    @Synchronized
    override fun deleteComment(guid: String) {

        // Marks the message with this guid, in whichever day holds it, as loading. postAllMessages
        // runs once for each day bucket.
        fun setLoading(loading: Boolean) {
            messages.values.forEach {
                val mess = it.find { it.msgGuid == guid }
                mess?.isLoading = loading
                postAllMessages()
            }
        }

        setLoading(true)

        // The message stays in the map, shown as loading, until the server confirms the delete.
        lastDeleteCommentRequest = interactor.deleteMessage(getGroupGuid(), guid)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .subscribe({
                    // The success callback runs on main outside this @Synchronized method, so it
                    // takes the same lock itself.
                    synchronized(this@ChatCommentsViewModel) {
                        // Iterates a copy of the keys, so buckets can be removed from the map
                        // during the loop.
                        messages.keys.toList().forEach { day ->
                            val index = messages[day]!!.indexOfFirst { it.msgGuid == guid }
                            if (index >= 0)
                                messages[day]!!.removeAt(index)

                            // Removing empty days keeps postAllMessages from writing a header for
                            // a day with no messages.
                            if (messages[day]!!.isEmpty())
                                messages.remove(day)

                            postAllMessages()
                        }
                    }

                }, {
                    // On failure the message stays, its loading mark is cleared, and the error
                    // text includes the Throwable.
                    setLoading(false)
                    errorMessageEmitter.post("Error deleting comment. ($it)")
                })
    }

    override fun sendConnectionRequest(userGuid: String) {
        friendsProvider.sendConnectionRequest(userGuid)
    }

    override fun blockConnection(userGuid: String) {
        friendsProvider.blockConnection(userGuid)
    }


    /**
     * Posts a fixed list in the same mixed shape that postAllMessages produces: display items with
     * a day-header string between days.
     */
    private fun test() {
        groupChatMessagesEmitter.post(listOf(
                ImageChatMessageDisplay(
                        "9ccfa9ef-9b37-11ea-b5ea-ac1f6b49537a",
                        "Sample Person (SampleP)",
                        "faf3f41e-7490-11e8-8d67-38eaa7381d5c",
                        "5ec6328e58de8.jpg",
                        "08:49",
                        false,
                        true,
                        "",
                        null,
                        false),
                "21 May 2020",
                TextChatMessageDisplay(
                        "e83aa736-9aaa-11ea-b5ea-ac1f6b49537a",
                        "Sample Person (SampleP)",
                        "faf3f41e-7490-11e8-8d67-38eaa7381d5c",
                        "a test new message",
                        "16:02",
                        false,
                        false,
                        "",
                        false),
                ImageChatMessageDisplay(
                        "b18229de-9a8f-11ea-b5ea-ac1f6b49537a",
                        "Test User",
                        "fbcc9a64-1f07-11e8-8d67-38eaa7381d5c",
                        "5ec518d5aff16.jpg",
                        "12:47",
                        true,
                        true,
                        "",
                        null,
                        false),
                TextChatMessageDisplay(
                        "01b278d8-9a8f-11ea-b5ea-ac1f6b49537a",
                        "Test User",
                        "fbcc9a64-1f07-11e8-8d67-38eaa7381d5c",
                        "New comment",
                        "12:42",
                        true,
                        true,
                        "",
                        false)))
    }
}
