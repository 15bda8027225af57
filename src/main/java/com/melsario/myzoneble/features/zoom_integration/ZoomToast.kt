/*
 * Toast message given as a string resource id or as literal text.
 */
package com.melsario.myzoneble.features.zoom_integration

sealed class ZoomToast {
    class ZoomToastRes(val res: Int) : ZoomToast()
    class ZoomToastString(val string: String) : ZoomToast()
}
