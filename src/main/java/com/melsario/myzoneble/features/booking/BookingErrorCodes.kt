/*
 * Defines one integer constant used as a booking error code.
 */
package com.melsario.myzoneble.features.booking

const val ERROR_CODE_NO_DATA_CACHED = 1234
