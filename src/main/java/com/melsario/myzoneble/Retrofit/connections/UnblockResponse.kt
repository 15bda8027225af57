/*
 * Reply of unblockConnection, where a nullable success keeps a missing key apart from false.
 */
package com.melsario.myzoneble.Retrofit.connections

import com.google.gson.annotations.SerializedName

data class UnblockResponse(@SerializedName("success") val success: Boolean?)
