/*
 * Holds a Gson-parsed integer value paired with its display text.
 */
package com.melsario.myzoneble.Retrofit.home

import com.google.gson.annotations.SerializedName

data class Option(@SerializedName("value") val value:Int?,@SerializedName("text") val text:String?){

}
