/*
 * The screen reports taps, search text and the group GUID through this contract, and it subscribes
 * to visible items, loading state and error messages, disposing the returned handles itself.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_edit.view_models

import com.melsario.myzoneble.features.mzchat.chat_members_edit.data.MZChatMemberEditItem

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface IEditChatMembersViewModel {
    fun observerVisibleMembers(consumer: Consumer<List<MZChatMemberEditItem>>): Disposable
    fun didTapSave()
    fun didTapRestore()
    fun didTapItem(item: MZChatMemberEditItem)
    fun didUpdateSeach(value: String)
    fun setGroupGuid(value: String)
    fun observeLoading(consumer: Consumer<Boolean>): Disposable
    fun observeError(consumer: Consumer<String>): Disposable
}
