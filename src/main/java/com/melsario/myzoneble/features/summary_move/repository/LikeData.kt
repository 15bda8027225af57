/*
 * Network-side like record; the mapper adds friend and current-user flags from providers.
 */
package com.melsario.myzoneble.features.summary_move.repository

data class LikeData(
    val userGuid: String,
    val userName: String
)
