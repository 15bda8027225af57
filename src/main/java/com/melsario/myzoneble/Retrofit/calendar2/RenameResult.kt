/*
 * Gson model for the rename reply, whose result arrives as a string.
 */
package com.melsario.myzoneble.Retrofit.calendar2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RenameResult(@SerializedName("result")
                        val result: String)
