/*
 * The two states of saving a target, shown as loading and idle.
 */
package com.melsario.myzoneble.features.activities

sealed class SetTargetState {

    object Setting : SetTargetState()

    object Complete : SetTargetState()
}
