/*
 * Gson model for one calendar move, with mutable display fields declared outside the constructor.
 * decodeName URL-decodes the name in place.
 */
package com.melsario.myzoneble.Retrofit.calendar2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import java.net.URLDecoder

@Keep
data class Move(
    @SerializedName("duration_min")
    val durationMin : Int,
    @SerializedName("avg_effort")
    val avgEffort: Int,
    @SerializedName("calories")
    val calories: Int,
    @SerializedName("meps")
    val meps: Int,
    @SerializedName("guid")
    val guid: String,
    @SerializedName("timestamp")
    val timestamp:Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("image_url")
    var imageUrl: String?
){
    var displayLoading: Boolean = false
    var encodedImagePar: String? = null
    var displayDate: String = ""
    var displayDateAndTime: String = ""
    /**
     * Computed once at construction, so changing imageUrl later leaves displayCamera and
     * displayDelete unchanged.
     */
    var displayCamera : Boolean = imageUrl == null
    var displayDelete : Boolean = !displayCamera

    /**
     * Each call decodes again, so "%2541" becomes "%41", then "A".
     */
    fun decodeName() {
        name = URLDecoder.decode(name,"UTF-8")
    }
}
