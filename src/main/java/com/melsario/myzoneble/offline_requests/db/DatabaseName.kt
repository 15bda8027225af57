/*
 * Name string for the offline requests database.
 */
package com.melsario.myzoneble.offline_requests.db

object DatabaseName {
    const val OFFLINE_REQUESTS = "offline_requests_db"
}
