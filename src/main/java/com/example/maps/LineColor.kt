/*
 * Pairs a timestamp with a line color and a zone label.
 */
package com.example.maps

data class LineColor(val timestamp: Long, val color: Int, val zone: String)
