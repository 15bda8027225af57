/*
 * Plain holder of three optional display strings for a shared item.
 */
package com.melsario.myzoneble.features.sharing_panel.data

data class ShareDisplayInfo (
    val subtitle: String?,
    val title: String?,
    val extra: String?
)
