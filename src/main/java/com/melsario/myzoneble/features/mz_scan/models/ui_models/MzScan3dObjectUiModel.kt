/*
 * Holds 3D mesh arrays and a texture; the texture starts as a default MzScanTexture and only
 * setTexture can replace it.
 */
package com.melsario.myzoneble.features.mz_scan.models.ui_models

class MzScan3dObjectUiModel(val vertices: FloatArray, val normals: FloatArray, val texCoords: FloatArray) {
    var texture: MzScanTexture = MzScanTexture()
        private set

    constructor() : this(FloatArray(0), FloatArray(0), FloatArray(0))

    fun setTexture(data: ByteArray, size: Int) {
        texture = MzScanTexture(data, size, true)
    }
}
