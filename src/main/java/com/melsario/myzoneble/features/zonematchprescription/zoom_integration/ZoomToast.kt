/*
 * Toast message given either as an Int resource ID or a plain string.
 */
package com.melsario.myzoneble.features.zonematchprescription.zoom_integration

sealed class ZoomToast {
    class ZoomToastRes(val res: Int) : ZoomToast()
    class ZoomToastString(val string: String) : ZoomToast()
}
