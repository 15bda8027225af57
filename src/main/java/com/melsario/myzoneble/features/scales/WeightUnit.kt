/*
 * Units a weight reading can carry, with NONE for no known unit.
 */
package com.melsario.myzoneble.features.scales

enum class WeightUnit {

    KILOGRAMS,
    POUNDS,
    NONE

}
