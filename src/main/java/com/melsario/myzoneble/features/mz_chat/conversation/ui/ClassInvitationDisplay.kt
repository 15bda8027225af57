/*
 * Holds one class invitation shown in a chat; msgGuid and classDetails can be reassigned, and
 * classDetails starts as null.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui

data class ClassInvitationDisplay (
        val schedGuid: String,
        val classDate: String,
        val timestampUTC: Int,
        var msgGuid : String,
        val name: String,
        val userGuid: String,
        val time: String,
        val friend: Boolean,
        val dateText: String,
        val me: Boolean,
        var classDetails: ClassDetails? = null)
