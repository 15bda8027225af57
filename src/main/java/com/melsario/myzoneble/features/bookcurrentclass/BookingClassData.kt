/*
 * Immutable record of one scheduled class as the getClasses call in BookingNetwork emits it, with
 * schedule, room, coach and media identifiers.
 */
package com.melsario.myzoneble.features.bookcurrentclass

data class BookingClassData(
        val schedGuid: String,
        val className: String,
        val duration: Int,
        val timestamp: Long,
        val roomGuid: String,
        val coachGuid: String?,
        val vimeoImageUrl: String?,
        val dateTime: String,
        val zoneMatchClassGuid: String,
        val links: List<String>,
        val info: String,
        val liveBoardId: Int,
        val vimeoUrl: String?,
        val classInstanceGuid: String)
