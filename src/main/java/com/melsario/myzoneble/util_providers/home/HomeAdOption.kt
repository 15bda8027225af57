/*
 * One ad option, pairing an integer value with its text.
 */
package com.melsario.myzoneble.util_providers.home

data class HomeAdOption(val value: Int, val text: String)
