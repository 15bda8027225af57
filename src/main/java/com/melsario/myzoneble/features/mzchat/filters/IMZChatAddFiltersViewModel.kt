/*
 * Contract for turning a chat into a tag filter, with optional failure callback.
 */
package com.melsario.myzoneble.features.mzchat.filters

interface IMZChatAddFiltersViewModel {

    fun addFilterForMZChat(chatGuid: String,
                           error: () -> Unit)

    fun addFilterForMZChat(chatGuid: String)

}
