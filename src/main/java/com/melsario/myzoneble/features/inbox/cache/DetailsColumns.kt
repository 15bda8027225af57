/*
 * Column-name constants for the challenge detail fields held by Details, plus TARGET_ZONE, which
 * has no matching property in Details.
 */
package com.melsario.myzoneble.features.inbox.cache

object DetailsColumns {
    const val GUID = "challenge_guid"
    const val TITLE = "title"
    const val MESSAGE = "message"
    const val START = "start"
    const val END = "end"
    const val TARGET = "target"
    const val CHAL_CT_INDEX = "chalCtIndex"
    const val ZONES = "zones"
    const val USER = "user"
    const val FACILITY = "facility"
    const val USER_GUID = "uGUID"
    const val SUBTITLE = "subtitle"
    const val GOAL_TYPE = "goalType"
    const val TARGET_ZONE = "targetZone"
}
