/*
 * The create-chat screen uses this contract: connection rows to list, a stream of created chats as
 * pairs, and error messages.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.create

import io.reactivex.Observable
import kotlin.Pair

interface ICreateChatViewModel {
    fun createPrivateChat(userGuid: String)
    fun pause()
    val connections: List<CreateChatConnectionDisplay>
    val createChatGroupObservable: Observable<Pair<String, String>>
    val errorObservable: Observable<String>
}
