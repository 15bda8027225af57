/*
 * Request body for hiding a custom activity, found by token and guid only.
 */
package com.melsario.myzoneble.Retrofit.move_names.post_body

import com.google.gson.annotations.SerializedName

class HideUserCustomActivityPostBody(
    @SerializedName("token") val token: String?,
    @SerializedName("guid") val guid: String?
)
