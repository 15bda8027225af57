/*
 * Error carried either as an Int resource ID or a literal string.
 */
package com.melsario.myzoneble.features.zonematchprescription.zoom_integration

sealed class ZoomErr {
    class ZoomErrRes(val res: Int) : ZoomErr()
    class ZoomErrString(val string: String) : ZoomErr()
}
