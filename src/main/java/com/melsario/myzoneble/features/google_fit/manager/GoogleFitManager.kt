package com.melsario.myzoneble.features.google_fit.manager

/**
 * One year of 365 days in milliseconds, 31,536,000,000. The trailing L makes the product a Long,
 * since this exceeds the Int range.
 */
const val OLDEST_VALUE_OFFSET = 60 * 60 * 24 * 365 * 1000L
