/*
 * Builds an InfoDialog with workoutInfo already set, ready to be shown.
 */
package com.melsario.myzoneble.features.calendar.view

fun getInfoDialog(workoutInfo: Boolean) = InfoDialog().also { it.workoutInfo = workoutInfo }
