/*
 * Gson reply for add-credits. The new balance sits under data, and both levels may be null.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class AddCreditsResponse(@SerializedName("data") var data: AddCreditsData?)

data class AddCreditsData(@SerializedName("creditBalance") var creditBalance: Float?)
