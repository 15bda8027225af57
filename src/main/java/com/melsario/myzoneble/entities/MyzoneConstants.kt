/*
 * Holds one app-wide constant, the MEPS count required in a month.
 */
package com.melsario.myzoneble.entities

object MyzoneConstants {
    const val MEPS_REQUIRED_IN_MONTH = 1300
}
