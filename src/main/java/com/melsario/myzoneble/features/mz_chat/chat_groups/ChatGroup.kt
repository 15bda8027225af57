/*
 * Holds one chat group for display, and only userGuid may be null.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups

data class ChatGroup(val groupGuid : String, val groupName : String, val lastUpdatedTimestamp : Int, val numberOfUnreadMessages : Int, val readOnly : Boolean, val userGuid : String?)
