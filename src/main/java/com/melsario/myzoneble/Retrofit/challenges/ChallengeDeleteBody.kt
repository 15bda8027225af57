/*
 * JSON body pairing a token with the GUID of the challenge to delete.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class ChallengeDeleteBody(@SerializedName("token") val token: String?, @SerializedName("chalGUID") val chalGUID: String?)
