/*
 * Integer codes stored with each queued request to mark GET or POST.
 */
package com.melsario.myzoneble.offline_requests

object NetworkRequestTypes {
    const val GET = 1
    const val POST = 2
}
