/*
 * Holds one diagnostic entry: level name, epoch-millisecond timestamp, entry type and message
 * text.
 */
package com.melsario.myzoneble.features.diagnostic.repository

data class DiagnosticsLogData(val level: String,
                              val timestamp: Long,
                              val type: String,
                              val message: String)
