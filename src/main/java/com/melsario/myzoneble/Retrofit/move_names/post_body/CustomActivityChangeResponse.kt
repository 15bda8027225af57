/*
 * Gson model of a custom-activity change reply; a missing "ok" field parses as null.
 */
package com.melsario.myzoneble.Retrofit.move_names.post_body

import com.google.gson.annotations.SerializedName

data class CustomActivityChangeResponse(@SerializedName("ok") val ok: Boolean?)
