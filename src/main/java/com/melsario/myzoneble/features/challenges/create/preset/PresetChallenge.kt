/*
 * Holds a preset's title, message and a list of zone flags.
 */
package com.melsario.myzoneble.features.challenges.create.preset

data class PresetChallenge(
  val title: String,
  val message: String,
  val zones: List<Boolean>)
