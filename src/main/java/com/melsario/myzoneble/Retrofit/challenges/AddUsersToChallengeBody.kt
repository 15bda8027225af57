/*
 * Request body for the v2 add-invitee POST, carrying one session token, one challenge GUID and a
 * list of user GUIDs under Gson's JSON keys.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class AddUsersToChallengeBody(@SerializedName("token")
                                   var token: String,
                                   @SerializedName("chalGUID")
                                   var chalGUID: String,
                                   @SerializedName("userGUIDs")
                                   var userGuids: MutableList<String>)
