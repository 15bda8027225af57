/*
 * Describes one menu row: icon and label resource ids, tap action, and a mutable display flag.
 */
package com.melsario.myzoneble.Activities.MainActivity.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MenuItem(
        @DrawableRes val image: Int,
        @StringRes val name: Int,
        val itemSelected: () -> Unit,
        var display: Boolean = true
)
