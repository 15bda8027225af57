/*
 * Process-wide mutable holders for connected belt and wearable IDs, plus the belt being connected.
 */
package com.melsario.myzoneble.Utils

object BeltData {
    var CONNECTED_BELT_ID: String? = null

    var CONNECTED_WEARABLE_ID: String? = null

    var CONNECTING_BELT_ID = ""
}
