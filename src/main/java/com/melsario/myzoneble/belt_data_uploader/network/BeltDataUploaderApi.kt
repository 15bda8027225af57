/*
 * Relative endpoint paths used by the Retrofit service's POST annotations.
 */
package com.melsario.myzoneble.belt_data_uploader.network

object BeltDataUploaderApi {
    const val UPLOAD_RAW_DATA = "v1/moves/upload/raw/"
    const val UPLOAD_SAMPLES = "v1/moves/upload/"
}
