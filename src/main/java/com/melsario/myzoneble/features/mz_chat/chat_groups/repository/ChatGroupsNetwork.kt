/*
 * Defines the chat-group network calls as RxJava types, each taking a token first. Both create
 * calls emit one String pair, and removePersonFromGroup completes with no value.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.repository

import io.reactivex.Completable
import io.reactivex.Single

interface ChatGroupsNetwork {

    fun getChatGroups(token : String) : Single<List<ChatGroupData>>
    fun createPrivateChat(token: String, userGuid: String, myNickname: String, theirNickname: String) : Single<Pair<String, String>>
    fun createGroupChat(token: String, groupName: String, userGuids: List<String>) : Single<Pair<String, String>>
    fun removePersonFromGroup(token : String, groupGuid: String, userGuid: String) : Completable
}
