package com.melsario.myzoneble.features.scales.live_data

/**
 * Holds one finished result as ten Float fields, from weight through fitness score. As a data
 * class it compares by all ten values.
 */
data class ScaleFinalValues(val weight: Float,
                            val TBW: Float,
                            val muscleMass: Float,
                            val protein: Float,
                            val bodyFat: Float,
                            val BMR: Float,
                            val boneMass: Float,
                            val visceralFat: Float,
                            val metabolicAge: Float,
                            val fitnessScore: Float)
