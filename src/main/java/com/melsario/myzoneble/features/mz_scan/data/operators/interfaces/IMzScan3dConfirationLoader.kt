/*
 * Answers, through didAgree, whether an agreement is recorded for the given token.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.interfaces

interface IMzScan3dConfirationLoader {
    fun didAgree(token: String): Boolean
}
