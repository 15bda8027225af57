/*
 * Buffers optical samples by belt, persists them and uploads them.
 */
package com.melsario.myzoneble.features.optical_session_uploader

interface IOpticalSessionUploader {
    fun addOpticalSample(beltNumber: Long, timestamp: Long)
    fun save()
    fun upload()
}
