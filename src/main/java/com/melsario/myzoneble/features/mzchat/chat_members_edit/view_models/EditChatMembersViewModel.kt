/*
 * Backs a screen for editing a group chat's members: connections from the friends observable are
 * filtered by search text and marked selected or not, and saving sends the difference between the
 * selection and the current members to the server. State lives in BehaviorSubjects. combineLatest
 * over search, connections and selected GUIDs recomputes the visible items whenever any of them
 * changes, and each new member list resets the selection to match it. setGroupGuid must be called
 * before didTapSave, which otherwise only emits an error. Observers get loading, error and item
 * updates on the Android main thread.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_edit.view_models

import com.example.observable.Observable
import com.example.observable.Observer
import com.melsario.myzoneble.Globals.ITokenHolder
import com.melsario.myzoneble.ViewModels.Friends
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.mzchat.chat_members_edit.data.MZChatMemberEditItem
import com.melsario.myzoneble.features.mzchat.chat_members_edit.network.EditChatMembersRetrofitService
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.MZChatMember

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Locale

class EditChatMembersViewModel(
    mzConnectionsObservable: Observable<Friends>,
    private val tokenHolder: ITokenHolder,
    internal val chatMembersObservable: BehaviorSubject<List<MZChatMember>>,
    private val retrofitService: EditChatMembersRetrofitService
) : IEditChatMembersViewModel {

    /**
     * True while a save is in flight; it is set before the requests start and cleared on either
     * outcome.
     */
    internal val loadingObservable = BehaviorSubject.createDefault(false)
    private val searchValueObservable = BehaviorSubject.createDefault("")
    internal val connectionsObservable = BehaviorSubject.createDefault(listOf<SocialConnection>())
    private val visibleMembersObservable =
        BehaviorSubject.createDefault(listOf<MZChatMemberEditItem>())
    private val selectedGuidsObservable = BehaviorSubject.createDefault(listOf<String>())
    /**
     * A PublishSubject, so an error emitted while nothing is subscribed is not replayed later.
     */
    private val errorObservable = PublishSubject.create<String>()

    private var groupGuid = ""
    /**
     * Holds the current save, so a repeated tap disposes the earlier one before starting another.
     */
    private var networkOperation: Disposable? = null

    init {
        // Seeds connections from the current value, falling back to an empty list when either the
        // friends object or its list is null.
        val initialFriends = mzConnectionsObservable.get()?.friends?.toList() ?: listOf()
        connectionsObservable.onNext(initialFriends)

        mzConnectionsObservable.registerObserver(object : Observer<Friends> {
            override fun observe(friends: Friends?, wasChanged: Boolean) {
                // A null update is ignored, so the last known connection list stays in place.
                if (friends != null && friends.friends != null) {
                    connectionsObservable.onNext(friends.friends.toList())
                }
            }
        })

        // The selection is the image field of each current member; every new member list,
        // including the one pushed after a successful save, overwrites any unsaved selection.
        chatMembersObservable
            .map { it.map { chatMember -> chatMember.image } }
            .subscribe(selectedGuidsObservable)

        // All three sources are BehaviorSubjects with defaults, so this emits at once and again on
        // any change.
        io.reactivex.Observable
            .combineLatest(
                searchValueObservable,
                connectionsObservable,
                selectedGuidsObservable,
                Function3<String, List<SocialConnection>, List<String>, List<MZChatMemberEditItem>> { searchValue, connections, selectedGuids ->
                    return@Function3 connections
                        .filter { shouldShowConnection(searchValue, it) }
                        .map { connectionToEditItem(it, selectedGuids) }
                }
            )
            .subscribe(visibleMembersObservable)
    }

    override fun observerVisibleMembers(consumer: Consumer<List<MZChatMemberEditItem>>): Disposable {
        return visibleMembersObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    override fun observeLoading(consumer: Consumer<Boolean>): Disposable {
        return loadingObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    override fun observeError(consumer: Consumer<String>): Disposable {
        return errorObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    override fun didTapSave() {
        val token = tokenHolder.token

        // These checks run before any request is built, so a missing token or group GUID sends
        // nothing and leaves loading untouched.
        when {
            token == null -> {
                errorObservable.onNext("Token not set")
                return
            }
            groupGuid.isEmpty() -> {
                errorObservable.onNext("Group GUID not set")
                return
            }
        }

        val selectedGuidsSet = selectedGuidsObservable.value?.toSet() ?: setOf()
        val existingGuidsSet = chatMembersObservable
            .value
            ?.map { it.image }
            ?.toSet() ?: setOf()

        // Set difference both ways: with existing {a, b} and selected {b, c}, a is removed and c
        // is added, and b produces no request.
        val guidsToRemove = existingGuidsSet.minus(selectedGuidsSet)
        val guidsToAdd = selectedGuidsSet.minus(existingGuidsSet)

        val removeCompletables = guidsToRemove.map {
            retrofitService.remove(
                EditChatMembersRetrofitService.EditMembersBody(
                    token,
                    it,
                    groupGuid
                )
            )
        }

        val addCompletables = guidsToAdd.map {
            retrofitService.add(
                EditChatMembersRetrofitService.EditMembersBody(
                    token,
                    it,
                    groupGuid
                )
            )
        }

        loadingObservable.onNext(true)

        networkOperation?.dispose()
        // Requests run one after another on the IO thread, all adds before all removes. The first
        // failure ends the chain, so later requests are not sent while earlier ones stay applied.
        // With no changes, the empty chain completes at once and takes the success path.
        networkOperation = Completable
            .concat(addCompletables + removeCompletables)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Applies the diff locally instead of refetching; added members are built from
                    // the connection list via connectionToChatMember.
                    val updatedChatMembers = chatMembersObservable.value?.toMutableList()
                    updatedChatMembers?.removeAll { it.image in guidsToRemove }
                    updatedChatMembers?.addAll(
                        connectionsObservable
                            .value
                            ?.filter { it.guid in guidsToAdd }
                            ?.map { connectionToChatMember(it) }!!

                    )
                    chatMembersObservable.onNext(updatedChatMembers!!)
                    loadingObservable.onNext(false)
                },
                {
                    errorObservable.onNext("Failed to make some or all requested changes")
                    loadingObservable.onNext(false)
                }
            )
    }

    override fun didTapRestore() {
        // Discards unsaved toggles by resetting the selection to the current members.
        selectedGuidsObservable.onNext(chatMembersObservable.value!!.map { it.image })
    }

    override fun didTapItem(item: MZChatMemberEditItem) {
        val guid = item.connection.guid
        val mutableGuids = selectedGuidsObservable.value!!.toMutableList()
        // Toggle: the GUID is removed if present and added otherwise, so tapping the same item
        // twice restores the previous selection.
        if (!mutableGuids.remove(guid)) {
            mutableGuids.add(guid)
        }
        selectedGuidsObservable.onNext(mutableGuids)
    }

    override fun didUpdateSeach(value: String) {
        searchValueObservable.onNext(value)
    }

    override fun setGroupGuid(value: String) {
        groupGuid = value
    }

    /**
     * Shows only accepted connections whose full name contains the search text, both lower-cased
     * with the default locale. An empty search matches every accepted connection, and a null full
     * name matches only an empty search.
     */
    private fun shouldShowConnection(search: String, connection: SocialConnection): Boolean {
        val nameContainsSearchString = (connection
            .fullname
            ?.toLowerCase(Locale.getDefault()) ?: "")
            .contains(search.toLowerCase(Locale.getDefault()))
        return connection.isAccepted && nameContainsSearchString
    }

    private fun connectionToEditItem(
        connection: SocialConnection,
        selectedGuids: List<String>
    ): MZChatMemberEditItem {
        return MZChatMemberEditItem(
            connection,
            connection.name,
            connection.guid,
            connection.getgName(),
            selectedGuids.contains(connection.guid)
        )
    }

    /**
     * Builds the local member record for a newly added connection, with its score as text and both
     * boolean flags false.
     */
    internal fun connectionToChatMember(connection: SocialConnection): MZChatMember {
        return MZChatMember(
            connection.name,
            connection.getgName(),
            connection.guid,
            connection.score.toString(),
            false,
            false
        )
    }
}
