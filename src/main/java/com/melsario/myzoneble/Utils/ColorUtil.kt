/*
 * Resolves colour resources to ARGB ints with the lookup that matches the API level, and exposes
 * the tag colour palette.
 */
package com.melsario.myzoneble.Utils

import android.content.Context
import android.os.Build
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TagsColorsAdapter.ColorData

/**
 * Uses the Resources lookup up to API 22 and Context.getColor from API 23. A null context gives 0.
 */
fun getColor(context: Context?, colorResource: Int) = context?.let {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
        context.resources.getColor(colorResource)
    } else {
        getApi23Color(context, colorResource)
    }
} ?: 0

@androidx.annotation.RequiresApi(Build.VERSION_CODES.M)
fun getApi23Color(context: Context, colorResource: Int) = context.getColor(colorResource)

/**
 * The tag colour palette, in display order.
 */
fun getColors(): List<ColorData> = colors
