/*
 * Pairs a chat group's date text with a type: ORDINARY, TODAY or YESTERDAY.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current

data class ChatGroupDate(val date: String, val type: Int) {

    companion object {
        const val ORDINARY      = 0
        const val TODAY         = 1
        const val YESTERDAY     = 2
    }
}
