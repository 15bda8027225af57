/*
 * Constants for the move chart repository: a filler for effort slots with no value, storage and
 * request names, and the cache lifetime.
 */
package com.melsario.myzoneble.features.repositories.move_chart_repository

const val MISSING_EFFORT_VALUE: Byte = 0

const val MOVE_CHART_REQUEST_PARAMETER_GUID = "guid"
const val MOVE_CHART_TABLE = "move_chart"
const val MOVE_CHART_COLUMN_MOVE_GUID = "move_guid"
const val MOVE_CHART_COLUMN_VALUES = "values"
const val MOVE_CHART_COLUMN_FIRST_LABEL = "first_label"
const val MOVE_CHART_COLUMN_DATE = "date"

/**
 * Given in milliseconds, because MoveChartRepository compares it with the age of a stored entity's
 * timestamp.
 */
const val CACHE_DURATION_M = 300000 //5min = 5 min * 60 sec * 1000 ms
