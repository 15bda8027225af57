/*
 * Row data for one chat group. selected starts false and, being declared outside the constructor,
 * is excluded from equals.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current

data class ChatGroupDisplay(val groupGuid: String, val groupName: String, val lastUpdatedDate: ChatGroupDate, var numberOfUnreadMessages: Int, val readOnly: Boolean, val userGuid: String?) {
    var selected: Boolean = false
}
