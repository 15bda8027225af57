/*
 * Supplies the tag that every Empty photo-pick result carries.
 */
@file:JvmName("PhotoPickerResultKt")

package com.melsario.myzoneble.features.photo_picker

const val EMPTY_TAG = "empty"
