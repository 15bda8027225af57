/*
 * Carries each chat group returned by getChatGroups, and only unreadNotifications is a var that
 * can be reassigned.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.repository

data class ChatGroupData(
    val groupGuid : String,
    val groupName : String,
    val owner : Boolean,
    val admin : Boolean,
    val lastUpdatedTimestamp : Int,
    var unreadNotifications : List<String>,
    val readOnly : Boolean,
    val userGuid: String?
)
