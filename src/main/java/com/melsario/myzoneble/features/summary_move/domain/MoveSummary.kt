/*
 * Holds the figures for one move. All fields are fixed except youLike and note, which can change
 * in place.
 */
package com.melsario.myzoneble.features.summary_move.domain

/**
 * Equality covers every field, including note. The cache's insertNote changes note on the held
 * instance, and every holder of that reference sees the change.
 */
data class MoveSummary(val moveGuid: String,
                       val userGuid: String,
                       val title: String,
                       val userName: String,
                       val timestamp: Int?,
                       val averageEffort: Int,
                       val durationHour: Int,
                       val durationMin: Int,
                       val meps: Int,
                       val calories: Int,
                       val averageHr: Int,
                       val peakHr: Int,
                       val zoneMins: List<Int>,
                       val zoneMeps: List<Int>,
                       var youLike: Boolean,
                       val moveRating: Int,
                       val imageUrl: String?,
                       var note: String? = null)
