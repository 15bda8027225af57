/*
 * Immutable snapshot of one tag's name, color index and selectable connection rows, logged at
 * verbose level on every construction.
 */
package com.melsario.myzoneble.features.tags.ui_change.edit

import android.util.Log

import com.melsario.myzoneble.features.tags.ui_change.ConnectionAdapterItem

data class EditTagConnections(val tagName: String, val colorIndex: Int, val connections: List<ConnectionAdapterItem>) {
    init {
        Log.v("tags", "EditTag: $tagName")
    }
}
