/*
 * Defines the contract for a chat members screen. The view calls the tap, search and dialog
 * methods as inputs. Each observe method subscribes an RxJava Consumer to one output stream:
 * members list, title and toast resource ids, control-enabled flags, profiles to open, dialogs,
 * exit, errors and loading.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.view_models

import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.ChatMemberListDialog
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.ChatMembersExit
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.MZChatListItem

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface IChatMembersViewModel {
    var chatGuid: String

    fun requestMembersIfNeeded()
    /**
     * Every observe method returns its subscription's Disposable, and the caller disposes it to
     * stop receiving values.
     */
    fun observeChatMembers(consumer: Consumer<List<MZChatListItem>>): Disposable

    fun setSearchString(search: String)

    fun onTappedSetAdmins()
    fun onTappedTransferOwner()
    fun onTappedBack()
    fun onTappedLeave()

    fun observeTitle(consumer: Consumer<Int>): Disposable
    fun observeToast(consumer: Consumer<Int>): Disposable

    fun observeOwnerControlsEnabled(consumer: Consumer<Boolean>): Disposable
    fun observeAdminControlsEnabled(consumer: Consumer<Boolean>): Disposable

    fun onTappedListItem(listItem: MZChatListItem)
    fun observeOpenProfile(consumer: Consumer<SocialConnection>): Disposable
    fun sendConnectionRequest(guid: String)

    fun observeDialog(consumer: Consumer<ChatMemberListDialog>): Disposable
    fun onAcceptedDialog(dialog: ChatMemberListDialog)

    fun observeExit(consumer: Consumer<ChatMembersExit>): Disposable
    fun observeErrors(consumer: Consumer<String>): Disposable
    fun observeLoading(consumer: Consumer<Boolean>): Disposable
}
