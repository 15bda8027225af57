/*
 * Gson model whose max and min are typed Any?, so Gson picks their runtime type from the JSON, for
 * example Double for numbers.
 */
package com.melsario.myzoneble.Retrofit.main_feed.v6

import com.google.gson.annotations.SerializedName

data class ReuploadData(

        @SerializedName("max")
        val max: Any?,

        @SerializedName("min")
        val min: Any?
)
