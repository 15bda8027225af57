/*
 * Gson-parsed move entry: a name and an integer date, both nullable.
 */
package com.melsario.myzoneble.Retrofit.notifications.v3

import com.google.gson.annotations.SerializedName

data class Move(
        @SerializedName("name") val name: String?,
        @SerializedName("date") val date: Int?
) {

}
