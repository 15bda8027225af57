/*
 * Carries a ticket's subject and last-updated time, mapped by Gson through the annotated private
 * fields and Java-serializable as a whole.
 */
package com.melsario.myzoneble.features.support.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class ZendeskTicket(
    @field:SerializedName("lastUpdated")
    private val lastUpdated: Date?,
    @field:SerializedName("subject")
    private val subject: String?
) : Serializable
