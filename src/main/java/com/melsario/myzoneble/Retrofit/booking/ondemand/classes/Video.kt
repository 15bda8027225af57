/*
 * Gson model of one on-demand video; every field is nullable because any key may be absent, and
 * the mapper rejects entries that lack a guid or url. The package key maps to packageX because
 * package is a Kotlin keyword.
 */
package com.melsario.myzoneble.Retrofit.booking.ondemand.classes

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("owner")
    val owner: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("guid")
    val guid: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("provider")
    val provider: String?,
    @SerializedName("package")
    val packageX: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("metadata")
    val metadata: Metadata?
)
