/*
 * Table and column names shared by the OpticalSession entity and the DAO's queries.
 */
@file:JvmName("OpticalSessionDatabaseKt")

package com.melsario.myzoneble.features.optical_session_uploader

const val TABLE_OPTICAL_SESSIONS = "optical_sessions"
const val COLUMN_BELT_NUMBER = "belt_number"
const val COLUMN_START_MILLIS = "start_millis"
const val COLUMN_END_MILLIS = "end_millis"
