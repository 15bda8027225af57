/*
 * Backs the members screen of a group chat: it loads the chat's details for the current chatGuid,
 * turns members into filtered, decorated list items, and turns taps into profile navigation,
 * confirmation dialogs or member operations. All state lives in Rx subjects: combineLatest over
 * the injected member subject, the search text and the list mode produces the visible items, and
 * the list mode alone picks the title. The view reads everything through the observe methods, each
 * delivering on the Android main thread. Setting chatGuid resets every subject, so it has to come
 * before requestMembersIfNeeded. Network calls run on the io scheduler and share one
 * activeNetworkCall slot, so starting any call disposes the one in flight.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.view_models

import com.melsario.myzoneble.Globals.ITokenHolder
import com.melsario.myzoneble.Models.SocialConnectionModel
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Retrofit.connections.ConnectionsRetrofitService
import com.melsario.myzoneble.ViewModels.Friends
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.ChatMemberDecoration
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.ChatMemberListDialog
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.ChatMemberListMode
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.ChatMembersExit
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.MZChatDetails
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.MZChatListItem
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.MZChatMember
import com.melsario.myzoneble.features.mzchat.chat_members_list.network.MZChatDetailsRetrofitService
import com.melsario.myzoneble.util_providers.connections.FriendsProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Locale

/**
 * The member list subject is passed in rather than created here, so the fetched and locally edited
 * member lists written to it also reach any other subscriber of that same subject.
 */
class ChatMembersViewModel(
    private val tokenHolder: ITokenHolder,
    private val retrofitService: MZChatDetailsRetrofitService,
    private val friendsProvider: FriendsProvider,
    private val chatMembersObservable: BehaviorSubject<List<MZChatMember>>,
    private val connectionsRetrofitService: ConnectionsRetrofitService
) : IChatMembersViewModel {
    /**
     * BehaviorSubjects replay their latest value, so a view that subscribes late still gets the
     * current loading flag, controls, list, mode and title.
     */
    private val showLoadingObservable: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val searchValueObservable: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    private val adminControlsEnabledObservable: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val ownerControlsEnabledObservable: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val visibleMembersObservable: BehaviorSubject<List<MZChatListItem>> = BehaviorSubject.createDefault(listOf())
    private val listModeObservable: BehaviorSubject<ChatMemberListMode> = BehaviorSubject.createDefault(ChatMemberListMode.VIEW)
    private val titleObservable: BehaviorSubject<Int> = BehaviorSubject.createDefault(R.string.members)
    /**
     * PublishSubjects deliver only to current subscribers, so one-shot events such as navigation,
     * dialogs, errors and toasts are not replayed to a view that subscribes afterwards.
     */
    private val openProfileObservable: PublishSubject<SocialConnection> = PublishSubject.create()
    private val exitObservable: PublishSubject<ChatMembersExit> = PublishSubject.create()
    private val errorObservable: PublishSubject<String> = PublishSubject.create()
    private val dialogObservable: PublishSubject<ChatMemberListDialog> = PublishSubject.create()
    private val toastObservable: PublishSubject<Int> = PublishSubject.create()

    /**
     * Every network method disposes this before storing its new call, so a newer operation cancels
     * an older one and the older callbacks never run.
     */
    private var activeNetworkCall: Disposable? = null

    /**
     * Until this is set it stays empty, and both the details fetch and the member operations then
     * emit "Group GUID not set" instead of calling the network.
     */
    override var chatGuid = ""
        set(value) {
            field = value
            resetViewModel()
        }

    init {
        // combineLatest waits until all three sources hold a value and then rebuilds the list on
        // every change; for example members Anna and Ben with search "AN" lowercase to "anna" and
        // "an", so only Anna is emitted.
        Observable
            .combineLatest(
                chatMembersObservable,
                searchValueObservable,
                listModeObservable,
                Function3<List<MZChatMember>, String, ChatMemberListMode, List<MZChatListItem>> { members, search, listMode ->
                    members
                        .filter { shouldDisplay(it, search, listMode) }
                        .map { it.toListItem(listMode) }
                })
            .subscribe(visibleMembersObservable)

        // The title resource follows the list mode, so entering SET_ADMIN or SET_OWNER, or going
        // back to VIEW, changes the heading with no other call.
        listModeObservable
            .map {
                when (it) {
                    ChatMemberListMode.VIEW -> R.string.members
                    ChatMemberListMode.SET_ADMIN -> R.string.update_admins
                    ChatMemberListMode.SET_OWNER -> R.string.transfer_ownership
                }
            }
            .subscribe(titleObservable)
    }

    /**
     * Each observe method returns the caller's subscription, and the caller is responsible for
     * disposing it when the view goes away.
     */
    override fun observeChatMembers(consumer: Consumer<List<MZChatListItem>>): Disposable {
        return visibleMembersObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    override fun observeLoading(consumer: Consumer<Boolean>): Disposable {
        return showLoadingObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    override fun observeExit(consumer: Consumer<ChatMembersExit>): Disposable {
        return exitObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    override fun observeAdminControlsEnabled(consumer: Consumer<Boolean>): Disposable {
        return adminControlsEnabledObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    override fun observeOwnerControlsEnabled(consumer: Consumer<Boolean>): Disposable {
        return ownerControlsEnabledObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    override fun observeErrors(consumer: Consumer<String>): Disposable {
        return errorObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    override fun observeOpenProfile(consumer: Consumer<SocialConnection>): Disposable {
        return openProfileObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    override fun observeTitle(consumer: Consumer<Int>): Disposable {
        return titleObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    override fun observeDialog(consumer: Consumer<ChatMemberListDialog>): Disposable {
        return dialogObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    override fun observeToast(consumer: Consumer<Int>): Disposable {
        return toastObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    /**
     * Each new search text re-runs the combined filter at once, because the search subject is one
     * of the combineLatest sources.
     */
    override fun setSearchString(search: String) {
        searchValueObservable.onNext(search)
    }

    /**
     * It fetches every time the token and chatGuid are present; there is no check on whether
     * members were already loaded.
     */
    override fun requestMembersIfNeeded() {
        // The Elvis branch emits the error and returns Unit, ending the method before any request
        // or loading flag change.
        val token = tokenHolder.token ?: return errorObservable.onNext("Token not set")

        if (chatGuid.isEmpty()) {
            return errorObservable.onNext("Group GUID not set")
        }

        showLoadingObservable.onNext(true)
        activeNetworkCall?.dispose()
        activeNetworkCall = retrofitService
            .getDetails(token, chatGuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { details: MZChatDetails ->
                    chatMembersObservable.onNext(details.members)
                    // The owner gets admin controls too, so a details response with owner true and
                    // admin false still enables both sets of controls.
                    ownerControlsEnabledObservable.onNext(details.owner)
                    adminControlsEnabledObservable.onNext(details.admin || details.owner)
                    showLoadingObservable.onNext(false)
                },
                { throwable: Throwable ->
                    errorObservable.onNext("Failed to fetch details ($throwable)")
                    showLoadingObservable.onNext(false)
                }
            )
    }

    override fun onTappedSetAdmins() {
        listModeObservable.onNext(ChatMemberListMode.SET_ADMIN)
    }

    override fun onTappedTransferOwner() {
        listModeObservable.onNext(ChatMemberListMode.SET_OWNER)
    }

    /**
     * The result depends on the current mode: VIEW opens a profile, SET_OWNER asks to confirm a
     * transfer, and SET_ADMIN asks to add or remove depending on the member's current flag.
     */
    override fun onTappedListItem(listItem: MZChatListItem) {
        val member = listItem.member
        // If the mode subject had no value, the tap is ignored.
        listModeObservable.value?.let {
            when (it) {
                ChatMemberListMode.VIEW -> {
                    openProfileObservable.onNext(member.toSocialConnection())
                }
                ChatMemberListMode.SET_OWNER -> {
                    dialogObservable.onNext(ChatMemberListDialog.ConfirmTransferOwner(R.string.confirm_transfer_ownership, member))
                }
                ChatMemberListMode.SET_ADMIN -> {
                    if (member.isAdmin) {
                        dialogObservable.onNext(ChatMemberListDialog.ConfirmRemoveAdmin(R.string.confirm_remove_admin, member))
                    }
                    else {
                        dialogObservable.onNext(ChatMemberListDialog.ConfirmAddAdmin(R.string.confirm_add_admin, member))
                    }
                }
            }
        }
    }

    /**
     * Adding and removing both go through toggleAdmin, which decides the call from the isAdmin
     * flag of the member carried in the dialog.
     */
    override fun onAcceptedDialog(dialog: ChatMemberListDialog) {
        when (dialog) {
            is ChatMemberListDialog.ConfirmAddAdmin -> toggleAdmin(dialog.member)
            is ChatMemberListDialog.ConfirmRemoveAdmin -> toggleAdmin(dialog.member)
            is ChatMemberListDialog.ConfirmTransferOwner -> transferOwnership(dialog.member)
            is ChatMemberListDialog.ConfirmLeaveGroup -> leaveGroup()
        }
    }

    override fun onTappedBack() {
        // in view mode back exits to the messages, otherwise it returns to view mode
        when (listModeObservable.value) {
            ChatMemberListMode.VIEW -> exitObservable.onNext(ChatMembersExit.TO_MESSAGES)
            else -> listModeObservable.onNext(ChatMemberListMode.VIEW)
        }
    }

    override fun onTappedLeave() {
        dialogObservable.onNext(ChatMemberListDialog.ConfirmLeaveGroup(R.string.are_you_sure_you_want_to_leave_this_group))
    }

    /**
     * On success only a toast is emitted; the member list and mode stay as they are.
     */
    override fun sendConnectionRequest(guid: String) {
        val token = tokenHolder.token

        if (token != null) {
            activeNetworkCall?.dispose()
            // The loading flag is set to false here, and neither callback below changes it.
            showLoadingObservable.onNext(false)
            // The position of subscribeOn in the chain does not matter, so the request runs on io
            // while the results are still observed on the main thread.
            activeNetworkCall = connectionsRetrofitService.sendConnectionRequest(token, guid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        toastObservable.onNext(R.string.friend_request_has_been_sent)
                    },
                    { throwable: Throwable ->
                        errorObservable.onNext("An error occurred while attempting to send the request ($throwable)")
                    }
                )
        }
        else {
            errorObservable.onNext("Token was not set when attempting to send connection request")
        }
    }

    /**
     * The user to remove is the signed-in profile's guid, so this always leaves the chat as the
     * current user.
     */
    private fun leaveGroup() {
        val data = getMemberOperationBodyAnnounceErrors(tokenHolder.token, Profile.getInstance().get()?.guid) ?: return

        showLoadingObservable.onNext(true)
        activeNetworkCall?.dispose()
        activeNetworkCall = retrofitService
            .leave(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    exitObservable.onNext(ChatMembersExit.TO_CHAT_LIST)
                    showLoadingObservable.onNext(false)
                },
                { throwable: Throwable ->
                    showLoadingObservable.onNext(false)
                    errorObservable.onNext("Failed to leave group ($throwable)")
                }
            )
    }

    /**
     * The member's image value is sent as the user GUID, the same identity the rest of this class
     * compares against the profile guid.
     */
    private fun transferOwnership(targetMember: MZChatMember) {
        val token = tokenHolder.token
        val imageGuid = targetMember.image

        val data = getMemberOperationBodyAnnounceErrors(token, imageGuid) ?: return

        showLoadingObservable.onNext(true)
        activeNetworkCall?.dispose()
        activeNetworkCall = retrofitService
            .transferOwnership(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // After handing over ownership the current user loses both owner and admin
                    // controls locally, without fetching the details again.
                    ownerControlsEnabledObservable.onNext(false)
                    adminControlsEnabledObservable.onNext(false)
                    // The new owner is applied to the cached list rather than reloaded, and the
                    // mode returns to VIEW, which also restores the title and the score
                    // decoration.
                    chatMembersObservable.onNext(chatMembersObservable.value!!.map { memberWithTransferredOwnership(it, targetMember) })
                    listModeObservable.onNext(ChatMemberListMode.VIEW)
                    showLoadingObservable.onNext(false)
                },
                { throwable: Throwable ->
                    errorObservable.onNext("Failed to transfer ownership ($throwable)")
                    showLoadingObservable.onNext(false)
                }
            )
    }

    private fun toggleAdmin(targetMember: MZChatMember) {
        val token = tokenHolder.token
        val imageGuid = targetMember.image

        val data = getMemberOperationBodyAnnounceErrors(token, imageGuid) ?: return
        // The add or remove call is chosen here from the member's flag at confirm time, and the
        // chosen stream is only subscribed below.
        val method = when (targetMember.isAdmin) {
            true -> retrofitService.removeAdmin(data)
            false -> retrofitService.addAdmin(data)
        }

        showLoadingObservable.onNext(true)
        activeNetworkCall?.dispose()
        activeNetworkCall = method
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The flag is flipped locally for the matching member, so the star color
                    // updates without another details request.
                    chatMembersObservable.onNext(chatMembersObservable.value!!.map { memberWithToggledAdmin(it, targetMember) })
                    showLoadingObservable.onNext(false)
                },
                { throwable: Throwable ->
                    errorObservable.onNext("Failed to transfer owner ($throwable)")
                    showLoadingObservable.onNext(false)
                }
            )
    }

    /**
     * Star color goes by the owner flag first, so an owner who is also an admin gets the owner
     * star. Decoration is the score in VIEW mode and the star in either picking mode.
     */
    private fun MZChatMember.toListItem(listMode: ChatMemberListMode): MZChatListItem {
        val isFriend = memberIsFriend(this)
        return MZChatListItem(
            member = this,
            score = score,
            facility = facility,
            name = name,
            image = image,
            starColorRes = when {
                isOwner -> R.color.mz_chat_owner_star
                isAdmin -> R.color.mz_chat_admin_star
                else -> R.color.transparent
            },
            decoration = when (listMode) {
                ChatMemberListMode.VIEW -> ChatMemberDecoration.SCORE
                else -> ChatMemberDecoration.STAR
            },
            nameColorRes = when {
                // The order of these checks matters: your own entry is dark red even when it is
                // not in your friends, other non-friends are light blue, and friends use the
                // normal body color.
                image == Profile.getInstance()?.get()?.guid -> R.color.darkRed
                isFriend.not() -> R.color.lightBlue
                else -> R.color.cell_text_body
            })
    }

    /**
     * An empty search matches every name, because any string contains "". Comparison is
     * case-insensitive using the default locale.
     */
    private fun shouldDisplay(member: MZChatMember, searchText: String, listMode: ChatMemberListMode): Boolean {
        val isViewMode = listMode == ChatMemberListMode.VIEW

        val matchesSearch = member.name.lowercase(Locale.getDefault()).contains(searchText.lowercase(Locale.getDefault()))
        // Hiding your own entry outside VIEW keeps you out of the lists used to pick admins or a
        // new owner.
        val isYou = Profile.getInstance()?.get()?.guid == member.image

        // your own entry is only hidden outside view mode
        return matchesSearch && (isViewMode || !isYou)
    }

    /*
        Toggle-Change
     */

    private fun memberWithToggledAdmin(member: MZChatMember, targetMember: MZChatMember): MZChatMember {
        // Members are matched by image, and only the match is rebuilt with isAdmin inverted; every
        // other member is returned unchanged.
        return if (member.image == targetMember.image) {
            MZChatMember(
                name = member.name,
                facility = member.facility,
                image = member.image,
                score = member.score,
                isOwner = member.isOwner,
                isAdmin = member.isAdmin.not())
        }
        else {
            member
        }
    }

    /**
     * For example, if you own the chat and pick Ben, your entry gets isOwner false and Ben's gets
     * isOwner true. Admin flags are kept as they were, and all other members pass through as the
     * same instances.
     */
    private fun memberWithTransferredOwnership(member: MZChatMember, newOwner: MZChatMember): MZChatMember {
        val wasPreviousOwner = Profile.getInstance().get()?.guid == member.image
        val isNewOwner = newOwner.image == member.image
        return if (wasPreviousOwner || isNewOwner) {
            MZChatMember(
                name = member.name,
                facility = member.facility,
                image = member.image,
                score = member.score,
                isOwner = isNewOwner,
                isAdmin = member.isAdmin)
        }
        else {
            member
        }
    }

    /*
        Utils
     */

    private fun getMemberOperationBodyAnnounceErrors(token: String?, userGuid: String?): MZChatDetailsRetrofitService.MemberOperationBody? {
        // Checks run in order and only the first failure is reported. A null return tells callers
        // to stop, and they do this with an Elvis return before touching the loading flag.
        return when {
            token == null -> {
                errorObservable.onNext("Token not set")
                null
            }
            chatGuid.isEmpty() -> {
                errorObservable.onNext("Group GUID not set")
                null
            }
            userGuid == null -> {
                errorObservable.onNext("User GUID not set")
                null
            }
            else -> MZChatDetailsRetrofitService.MemberOperationBody(token, chatGuid, userGuid)
        }
    }

    /**
     * A matching entry from the friends provider is preferred, so the profile opens with its full
     * data. Otherwise a minimal connection is built from the member's facility, image and name,
     * with the name used for both name and fullname.
     */
    private fun MZChatMember.toSocialConnection(): SocialConnection {
        val connection = friendsProvider
            .getSocialConnections(true, true)
            .find { it.guid == this.image }
            ?: SocialConnection(SocialConnectionModel()).apply {
                this.setgName(this@toSocialConnection.facility)
                this.guid = this@toSocialConnection.image
                this.name = this@toSocialConnection.name
                this.fullname = this@toSocialConnection.name
            }

        return connection
    }

    /**
     * Without loaded friends data every member counts as a non-friend. A member counts as a friend
     * only when an entry has the same guid as the member's image and a status equal to 2.
     */
    private fun memberIsFriend(member: MZChatMember): Boolean {
        val friends = Friends.getInstance().get()
            ?.friends
            ?: return false

        return friends.any { friend ->
            friend.guid == member.image &&
            friend.status.toInt() == 2
        }
    }

    /**
     * Emitting an empty member list also pushes an empty visible list through combineLatest.
     * Resetting the mode to VIEW means the next chat opens in normal browsing with a cleared
     * search.
     */
    private fun resetViewModel() {
        chatMembersObservable.onNext(listOf())
        showLoadingObservable.onNext(false)
        searchValueObservable.onNext("")
        adminControlsEnabledObservable.onNext(false)
        ownerControlsEnabledObservable.onNext(false)
        visibleMembersObservable.onNext(listOf())
        listModeObservable.onNext(ChatMemberListMode.VIEW)
        titleObservable.onNext(R.string.members)
    }
}
