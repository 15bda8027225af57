/*
 * Loads the tag color palette once, from the application context, when this file's top-level
 * values are first accessed. Maps a filter index to its main color, falling back to a fixed
 * default.
 */
package com.melsario.myzoneble.Utils

import android.graphics.Color

import com.melsario.myzoneble.Fragments.FragmentEditTags.ColorsHolderValues
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TagsColorsAdapter.ColorData

val colors: ArrayList<ColorData> = ColorsHolderValues.getColorValues(MZApplication.getContext())
val defaultColor = Color.parseColor("#eeeeee")

/**
 * Any negative index gives defaultColor; an index past the end of colors throws.
 */
fun getFilterColor(index: Int) = if (index >= 0) colors[index].mainColor else defaultColor
