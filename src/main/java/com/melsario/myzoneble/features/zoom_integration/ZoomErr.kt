/*
 * Error given either as a string resource id or as literal text.
 */
package com.melsario.myzoneble.features.zoom_integration

sealed class ZoomErr {
    class ZoomErrRes(val res: Int) : ZoomErr()
    class ZoomErrString(val string: String) : ZoomErr()
}
