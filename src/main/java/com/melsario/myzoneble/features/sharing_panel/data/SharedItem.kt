/*
 * One item to share; each performer checks which nullable fields it needs.
 */
package com.melsario.myzoneble.features.sharing_panel.data

import android.graphics.Bitmap

data class SharedItem (
    val text: String?,
    val url: String?,
    val image: Bitmap?,
    val displayInfo: ShareDisplayInfo?
)
