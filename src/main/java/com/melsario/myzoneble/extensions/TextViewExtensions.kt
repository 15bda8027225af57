/*
 * TextView helpers: font styling through FontUtils, and setting a string resource on a view that
 * may be null.
 */
package com.melsario.myzoneble.extensions

import android.widget.TextView
import com.melsario.myzoneble.Utils.FontUtils

fun TextView.useLightFont() { FontUtils.applyLightFont(this) }
fun TextView.useBoldFont() { FontUtils.applyBoldFont(this) }

fun TextView?.setStringRes(stringResource: Int) {
    this?.setText(stringResource)
}
