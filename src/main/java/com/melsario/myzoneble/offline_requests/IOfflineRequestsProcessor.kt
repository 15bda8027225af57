/*
 * Contract for queueing GET and POST requests and triggering their upload.
 */
package com.melsario.myzoneble.offline_requests

interface IOfflineRequestsProcessor {
    fun get(url: String)
    fun post(url: String, jsonRequestBody: String)
    fun uploadAllRequests()
}
