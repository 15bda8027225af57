/*
 * Request body for deleting a scan; the JSON keys are token and guid.
 */
package com.melsario.myzoneble.features.mz_scan.retrofit

import com.google.gson.annotations.SerializedName

data class DeleteScanBody(@SerializedName("token")
                          var token: String, @SerializedName("guid")
                          var guid: String)
