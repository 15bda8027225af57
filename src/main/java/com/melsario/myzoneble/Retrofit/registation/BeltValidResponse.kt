/*
 * Gson model for the belt check reply: a result flag with its reason, whether a child is
 * pre-registered, and the message for each case. Every field is nullable.
 */
package com.melsario.myzoneble.Retrofit.registation

import com.google.gson.annotations.SerializedName

data class BeltValidResponse(
    @SerializedName("result")
    val result: Boolean?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("childPreRegistered")
    val childPreRegistered: Boolean?,
    @SerializedName("childNotPreRegisteredMessage")
    val childNotPreRegisteredMessage: String?,
    @SerializedName("childPreRegisteredMessage")
    val childPreRegisteredMessage: String?
)
