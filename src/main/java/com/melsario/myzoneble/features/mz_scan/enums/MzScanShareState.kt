/*
 * Declares an enum type that lists no constants, so no value of it can exist.
 */
package com.melsario.myzoneble.features.mz_scan.enums

enum class MzScanShareState
