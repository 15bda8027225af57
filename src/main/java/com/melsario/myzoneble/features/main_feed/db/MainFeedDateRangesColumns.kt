/*
 * Column names for the date_ranges table, spliced into MainFeedDao query strings.
 */
package com.melsario.myzoneble.features.main_feed.db

object MainFeedDateRangesColumns {

    const val START_DATE = "start_date"
    const val END_DATE = "end_date"
    const val TAG = "tag"
}
