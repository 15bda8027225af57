/*
 * Reply to a delete request, mapping the JSON ok flag.
 */
package com.melsario.myzoneble.features.mz_scan.retrofit

import com.google.gson.annotations.SerializedName

data class DeleteScanResponse(@SerializedName("ok")
                              var ok: Boolean)
