/*
 * Name of the diagnostics database, passed to Room's builder.
 */
package com.example.diagnostics

object DiagnosticsDatabaseName {
    const val DIAGNOSTICS = "diagnostics"
}
