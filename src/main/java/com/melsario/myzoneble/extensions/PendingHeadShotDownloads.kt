/*
 * Map from "guid-size" keys to the ImageViews waiting for that headshot download.
 */
package com.melsario.myzoneble.extensions

import android.widget.ImageView

object PendingHeadShotDownloads {
    val pending = HashMap<String, MutableList<ImageView>>()
}
