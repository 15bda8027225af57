/*
 * Gson model of the search reply. RegistrationNetworkImpl turns a null results list into an empty
 * list.
 */
package com.melsario.myzoneble.Retrofit.registation

import com.google.gson.annotations.SerializedName

data class SearchResults(
        @SerializedName("success")
        val success: Boolean?,
        @SerializedName("message")
        val message: Boolean?,
        @SerializedName("results")
        val results: List<Result>?
)
