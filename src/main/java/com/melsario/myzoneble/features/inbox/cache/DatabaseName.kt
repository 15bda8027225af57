/*
 * Holds the name of the Room database file that stores inbox data.
 */
package com.melsario.myzoneble.features.inbox.cache

object DatabaseName {
    const val INBOX = "inbox_db"
}
