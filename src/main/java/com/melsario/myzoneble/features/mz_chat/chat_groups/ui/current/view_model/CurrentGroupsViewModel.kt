/*
 * Turns chat groups from a repository into display models for the current-groups screen and pushes
 * them to the UI through ViewModelEmitter instances. The UI subscribes to the three observables,
 * and each one hands its RxJava emitter to the matching ViewModelEmitter. start then posts either
 * the cached groups or, when the DownloadOnEnter.chatGroups flag is set, the result of a download.
 * pause saves the selected group guids so that the next cached start can mark them again, and it
 * stops the group and error emitters. Download and private-chat creation each keep a pending flag
 * that blocks a second request while one is in flight.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.view_model

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.mz_chat.chat_groups.ChatGroup
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.IChatGroupsRepository
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.ChatGroupDate
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.ChatGroupDisplay
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.ChatGroupsDisplay
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.filter.FilterChatConnectionDisplay
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.filter.FilterChatGroupDisplay
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.filter.FilterChatIndividualDisplay
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.filter.FilterChatsDisplay
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.connections.Connection
import com.melsario.myzoneble.util_providers.connections.FriendsProvider

import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import kotlin.Pair

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Errors from both the download and private-chat creation go to the single errorMessageEmitter, as
 * the throwable's message or an empty string when it has none.
 */
class CurrentGroupsViewModel(
    private val repository: IChatGroupsRepository,
    private val friendsProvider: FriendsProvider,
    private val scheduler: RxSchedulerProvider,
    private val dateTimeProvider: DateTimeProvider,
    private val chatGroupsEmitter: ViewModelEmitter<ChatGroupsDisplay>,
    private val createChatGroupsEmitter: ViewModelEmitter<Pair<String, String>>,
    private val errorMessageEmitter: ViewModelEmitter<String>
) : ICurrentGroupsViewModel {
    /**
     * True from subscription until the download Single succeeds or fails; downloadChatGroups does
     * nothing while it is set.
     */
    private var pending = false
    /**
     * The same guard as pending, but for createPrivateChat.
     */
    private var pendingCreateChat = false
    /**
     * Group guids saved by pause. start uses them to restore the selected state when it posts
     * cached groups; they are not applied to downloaded groups.
     */
    private var currentlySelected: List<String> = listOf()

    private fun createChatGroups(chatGroups: List<ChatGroupDisplay>): ChatGroupsDisplay {
        // Stamps the list with the current time from dateTimeProvider, for example "Jul 30 2021
        // 09:03 AM".
        val lastUpdated = DateTimeFormat.forPattern("MMM dd yyyy hh:mm a").print(dateTimeProvider.getDateTimeNow())
        return ChatGroupsDisplay(
            lastUpdated = lastUpdated,
            groups = chatGroups
        )
    }

    override fun start() {
        if (DownloadOnEnter.chatGroups) {
            // The flag is cleared before downloading, so only the first start after it is set
            // downloads; later starts post cached data.
            DownloadOnEnter.chatGroups = false
            downloadChatGroups()
        } else {
            // Cached groups are mapped, and each one gets selected set when its guid is in the
            // list saved by pause.
            chatGroupsEmitter.post(createChatGroups(repository.getChatGroups().map(::map).map {
                it.selected = currentlySelected.contains(it.groupGuid)
                it
            }))
        }
    }

    override fun pause(currentlySelectedGroupGuids: List<String>) {
        currentlySelected = currentlySelectedGroupGuids
        chatGroupsEmitter.stopEmitting()
        errorMessageEmitter.stopEmitting()
    }

    override fun downloadChatGroups() {
        if (!pending) {
            // The repository call runs on the io scheduler, while the mapping and formatting run
            // on computation before the observer posts the result.
            repository.downloadChatGroups().subscribeOn(scheduler.io()).observeOn(scheduler.computation())
                .map { it.map(::map); }.map(::createChatGroups)
                .subscribe(object : SingleObserver<ChatGroupsDisplay> {
                    override fun onSubscribe(d: Disposable) {
                        // The flag is raised as soon as the chain subscribes, so a call made
                        // before the result arrives is ignored.
                        pending = true
                    }

                    override fun onSuccess(t: ChatGroupsDisplay) {
                        pending = false
                        chatGroupsEmitter.post(t)
                    }

                    override fun onError(e: Throwable) {
                        pending = false
                        errorMessageEmitter.post(e.message ?: "")
                    }
                })
        }
    }

    private fun map(chatGroup: ChatGroup): ChatGroupDisplay {
        // Today and yesterday come from DateTime.now() in the default time zone.
        val today: LocalDate = DateTime.now().toLocalDate()
        val yesterday: LocalDate = today.minusDays(1)
        // The timestamp is multiplied by 1000 to give the milliseconds that DateTime expects, so
        // it is treated as seconds: 1600000000 becomes 1600000000000 ms.
        val dateTime = DateTime(chatGroup.lastUpdatedTimestamp * 1000L)
        // 1 = today, 2 = yesterday, 0 = any other day
        val day: Int = when {
            // The comparison uses only the local date, so any time on the same calendar day counts
            // as today.
            today.isEqual(dateTime.toLocalDate()) -> ChatGroupDate.TODAY
            yesterday.isEqual(dateTime.toLocalDate()) -> ChatGroupDate.YESTERDAY
            else -> ChatGroupDate.ORDINARY
        }
        // For example, a Wednesday on 14 July prints as "Wed, 14 July".
        val date: String = DateTimeFormat.forPattern("EE, dd MMMMMMMM").print(dateTime)
        val time: String = DateTimeFormat.forPattern("MMM dd yyyy hh:mm a").print(dateTime)
        return ChatGroupDisplay(
            groupGuid = chatGroup.groupGuid,
            groupName = chatGroup.groupName,
            lastUpdatedDate = ChatGroupDate(date, day),
            numberOfUnreadMessages = chatGroup.numberOfUnreadMessages,
            readOnly = chatGroup.readOnly,
            userGuid = chatGroup.userGuid
        )
    }

    override fun getFilterChats(): FilterChatsDisplay {
        // The groups are read from the repository synchronously, without a download, so the filter
        // reflects whatever is cached.
        val chatGroups = repository.getChatGroups()
        val connections = friendsProvider.getConnections()
        val privateChatGuids = repository.getCurrentUserIndividualChats()

        // A non-null userGuid marks a one-to-one chat and a null one marks a group chat, so each
        // group lands in exactly one of the two lists.
        val individualChats = chatGroups.filter { it.userGuid != null }.map { mapToIndividualChat(it, connections) }
        val groupChats = chatGroups.filter { it.userGuid == null }.map(::mapToGroupChats)
        // Connections that already have a private chat with the current user are left out, so this
        // list offers only people without one.
        val friends = connections.filterNot { it.userGuid in privateChatGuids }.map(::map)

        return FilterChatsDisplay(
            individualChats = individualChats,
            groupChats = groupChats,
            connections = friends
        )
    }


    private fun mapToIndividualChat(chatGroup: ChatGroup, connections: List<Connection>): FilterChatIndividualDisplay {
        // Matches the chat's userGuid against the connections; when none matches, the group name
        // is used as the display name.
        val connection = connections.firstOrNull {
            chatGroup.userGuid == it.userGuid
        }
        val name = connection?.userName ?: chatGroup.groupName
        return FilterChatIndividualDisplay(
            groupGuid = chatGroup.groupGuid,
            userName = name,
            userGuid = chatGroup.userGuid ?: "",
            numberOfUnreadMessages = chatGroup.numberOfUnreadMessages
        )
    }

    private fun mapToGroupChats(chatGroup: ChatGroup): FilterChatGroupDisplay {
        val dateTime = DateTime(chatGroup.lastUpdatedTimestamp * 1000L)
        // For example, a timestamp on 14 July prints as "July 14".
        val date: String = DateTimeFormat.forPattern("MMMM dd").print(dateTime)
        return FilterChatGroupDisplay(
            groupGuid = chatGroup.groupGuid,
            groupName = chatGroup.groupName,
            lastUpdatedDate = date,
            numberOfUnreadMessages = chatGroup.numberOfUnreadMessages,
            readOnly = chatGroup.readOnly
        )
    }

    private fun map(connection: Connection): FilterChatConnectionDisplay {
        return FilterChatConnectionDisplay(
            userGuid = connection.userGuid,
            userName = connection.userName,
            nickName = connection.nickname
        )
    }

    override fun markAsRead(groupGuids: List<String>) {
        // Delegates directly and posts nothing afterward, so the list refreshes only on the next
        // start or download.
        repository.markAsRead(groupGuids)
    }

    override fun leave(groupGuids: List<String>) {
        repository.leave(groupGuids)
    }

    override fun createPrivateChat(userGuid: String) {
        if (!pendingCreateChat) {
            // On success, the repository's pair is posted to createChatGroupsEmitter for the
            // screen to act on.
            repository.createPrivateChat(userGuid).observeOn(scheduler.io()).subscribeOn(scheduler.computation())
                .subscribe(object : SingleObserver<Pair<String, String>> {
                    override fun onSubscribe(d: Disposable) {
                        pendingCreateChat = true
                    }

                    override fun onSuccess(t: Pair<String, String>) {
                        pendingCreateChat = false
                        createChatGroupsEmitter.post(t)
                    }

                    override fun onError(e: Throwable) {
                        pendingCreateChat = false
                        errorMessageEmitter.post(e.message ?: "")
                    }
                })
        }
    }

    /**
     * Which list the screen shows, LIST_COMBINED_CHATS or LIST_FILTER; the view model only stores
     * the value.
     */
    override var currentList: Int = LIST_COMBINED_CHATS

    override fun getGroupsObservable(): Observable<ChatGroupsDisplay> {
        // Observable.create runs this block for each subscriber and hands that subscriber's
        // emitter to chatGroupsEmitter, so later post calls can reach it.
        return Observable.create<ChatGroupsDisplay> {
            chatGroupsEmitter.initEmitter(it)
        }.subscribeOn(scheduler.computation())
    }

    override fun getCreateChatGroupObservable(): Observable<Pair<String, String>> =
        Observable.create<Pair<String, String>> {
            createChatGroupsEmitter.initEmitter(it)
        }.subscribeOn(scheduler.computation())

    override fun getErrorObservable(): Observable<String> =
        Observable.create<String> {
            errorMessageEmitter.initEmitter(it)
        }.subscribeOn(scheduler.computation())

    private fun test() {
        chatGroupsEmitter.post(
            ChatGroupsDisplay(
                "Jul 30 2021 09:03 AM", listOf(
                    ChatGroupDisplay(
                        groupGuid = "72c15ff6-ba16-11ea-b5ea-ac1f6b49537a",
                        groupName = "Sample User (SampU)",
                        lastUpdatedDate = ChatGroupDate(
                            date = "Wed, 14 July",
                            type = ChatGroupDate.ORDINARY
                        ),
                        numberOfUnreadMessages = 1,
                        readOnly = false,
                        userGuid = "6274b0ec-c98d-11e9-943f-ac1f6b49537a"
                    )
                )
            )
        )
    }

}
