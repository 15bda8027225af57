/*
 * Request body for renaming a custom activity; Gson also turns it into JSON for the offline queue.
 */
package com.melsario.myzoneble.Retrofit.move_names.post_body

import com.google.gson.annotations.SerializedName

data class EditUserCustomActivityPostBody(
    @SerializedName("token") val token: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("guid") val guid: String?
)
