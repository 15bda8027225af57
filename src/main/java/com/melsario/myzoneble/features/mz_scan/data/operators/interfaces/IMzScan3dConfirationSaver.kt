/*
 * Records, through agreed, that the holder of the given token has agreed.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.interfaces

interface IMzScan3dConfirationSaver {
    fun agreed(token: String)
}
