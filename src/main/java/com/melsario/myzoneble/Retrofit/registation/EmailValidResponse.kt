/*
 * Gson model holding one nullable valid flag for the email check.
 */
package com.melsario.myzoneble.Retrofit.registation

import com.google.gson.annotations.SerializedName

data class EmailValidResponse(
    @SerializedName("valid")
    val valid: Boolean?
)
