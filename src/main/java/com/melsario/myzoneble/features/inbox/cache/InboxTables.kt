/*
 * Holds the table name that the inbox entity annotation references.
 */
package com.melsario.myzoneble.features.inbox.cache

object InboxTables {

    const val INBOX_ITEMS = "inbox_items"
}
