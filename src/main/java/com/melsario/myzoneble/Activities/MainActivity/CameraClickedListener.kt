/*
 * Single-method callback that implementers use to react to a camera click.
 */
package com.melsario.myzoneble.Activities.MainActivity

interface CameraClickedListener {
    fun onCameraClicked()
}
