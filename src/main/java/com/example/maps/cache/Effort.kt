/*
 * Holds one effort value for the ten-second window starting at timestamp.
 */
package com.example.maps.cache

data class Effort(val timestamp: Long,
                  val effort: Int)
