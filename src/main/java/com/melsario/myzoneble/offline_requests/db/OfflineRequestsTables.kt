/*
 * Table name used in the DAO's queue query.
 */
package com.melsario.myzoneble.offline_requests.db

object OfflineRequestsTables {
    const val OFFLINE_REQUESTS = "offline_requests"
}
