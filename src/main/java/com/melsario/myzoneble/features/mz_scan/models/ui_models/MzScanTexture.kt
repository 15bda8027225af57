/*
 * Holds texture bytes, a declared size, and an enabled flag that the setter keeps false whenever
 * size is not positive.
 */
package com.melsario.myzoneble.features.mz_scan.models.ui_models

class MzScanTexture {
    val data: ByteArray
    val size: Int
    // a texture without data can never be enabled
    var enabled: Boolean = false
        set(value) {
            field = if(size <= 0) false else value
        }

    constructor(){
        data = ByteArray(0)
        size = 0
        enabled = false
    }

    constructor(data: ByteArray, size: Int, enabled: Boolean) {
        this.data = data
        this.size = size
        // Runs after size is assigned, because the setter reads size.
        this.enabled = enabled
    }
}
