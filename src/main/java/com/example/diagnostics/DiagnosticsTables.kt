/*
 * Table name of the diagnostics log, used by the entity and the DAO queries.
 */
package com.example.diagnostics

object DiagnosticsTables {
    const val DIAGNOSTICS = "diagnostics"
}
