/*
 * Headline reply; either part may be null, which getStatus maps to zeros.
 */
package com.melsario.myzoneble.Retrofit.main_feed

import com.google.gson.annotations.SerializedName

data class Status(@SerializedName("headline") val headline: Headline?,
                  @SerializedName("ranking") val ranking: Ranking?)
