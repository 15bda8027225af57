/*
 * Declares a single no-argument callback for zone button clicks.
 */
package com.melsario.myzoneble.CustomViews.ZoneButton

interface ZoneButtonOnClickListener{
    fun onClick()
}
