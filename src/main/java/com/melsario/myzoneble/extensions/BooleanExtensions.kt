/*
 * Turns a nullable Boolean into a View visibility value: only true gives VISIBLE, while false and
 * null hide the view.
 */
package com.melsario.myzoneble.extensions

import android.view.View

/**
 * These are member extensions, so they can be called only with a BooleanExtensions instance in
 * scope, for example inside with(BooleanExtensions()).
 */
class BooleanExtensions {
    fun Boolean?.asVisibleOrGone(): Int{
        return if (this == true) View.VISIBLE else View.GONE
    }

    fun Boolean?.asVisibleOrInvisioble(): Int{
        return if (this == true) View.VISIBLE else View.INVISIBLE
    }
}
