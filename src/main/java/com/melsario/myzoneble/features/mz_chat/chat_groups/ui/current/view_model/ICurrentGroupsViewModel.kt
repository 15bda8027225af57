/*
 * Contract between the current-groups screen and its view model. It covers the lifecycle calls
 * start and pause, one-shot actions on groups, a synchronous filter snapshot, and three
 * observables through which results and error messages arrive.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.view_model

import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.ChatGroupsDisplay
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.filter.FilterChatsDisplay

import io.reactivex.Observable

import kotlin.Pair

interface ICurrentGroupsViewModel {
    /**
     * Holds one of the constants from CurrentList.
     */
    var currentList: Int
    fun start()
    fun pause(currentlySelectedGroupGuids: List<String>)
    fun downloadChatGroups()
    fun getFilterChats(): FilterChatsDisplay

    fun markAsRead(groupGuids: List<String>)
    fun leave(groupGuids: List<String>)
    fun createPrivateChat(userGuid: String)

    fun getGroupsObservable(): Observable<ChatGroupsDisplay>
    fun getCreateChatGroupObservable(): Observable<Pair<String, String>>
    fun getErrorObservable(): Observable<String>
}
