/*
 * Gson wrapper for a response whose list of Notification items sits under the JSON key data.
 */
package com.melsario.myzoneble.Retrofit.notifications.v3

import com.google.gson.annotations.SerializedName

data class Notifications_v3(
		@SerializedName("data")
		val data: List<Notification>
)
