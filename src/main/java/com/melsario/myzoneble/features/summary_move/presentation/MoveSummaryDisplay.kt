/*
 * Holds one move summary as the presentation layer shows it. The fields cover the owner, the
 * effort, the duration split into hours and minutes, heart-rate figures and per-zone minute and
 * MEPs lists.
 */
package com.melsario.myzoneble.features.summary_move.presentation

/**
 * Only youLike and moveRating are var, so they can be changed on an existing instance while every
 * other field stays fixed. timestamp and imageUrl may be null, and note defaults to null when it
 * is not passed.
 */
data class MoveSummaryDisplay(val moveGuid: String,
                              val userGuid: String,
                              val me: Boolean,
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
                              var moveRating: Int,
                              val imageUrl: String?,
                              val note: String? = null)
