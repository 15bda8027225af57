/*
 * Gson reads the JSON strings "-1" and "1" as these constants.
 */
package com.melsario.myzoneble.gson_models

import com.google.gson.annotations.SerializedName

enum class PaymentProvider(val value:Int) {
    @SerializedName("-1") NONE(-1),
    @SerializedName("1") ABC_FINANCIAL(1),
}
