/*
 * Request body for saving a new custom name; moveGuid is sent under the "moveGUID" key.
 */
package com.melsario.myzoneble.Retrofit.move_names.post_body

import com.google.gson.annotations.SerializedName

data class SaveUserCustomActivityPostBody(
    @SerializedName("token") val token: String?,
    @SerializedName("newAct") val newAct: String?,
    @SerializedName("moveGUID") val moveGuid: String?
)
