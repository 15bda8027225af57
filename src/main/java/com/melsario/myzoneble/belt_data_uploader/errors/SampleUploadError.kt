/*
 * Thrown when a heart rate sample upload returns a result that is not OK.
 */
package com.melsario.myzoneble.belt_data_uploader.errors

class SampleUploadError : Throwable("Result of heart rate sample upload was not OK")
