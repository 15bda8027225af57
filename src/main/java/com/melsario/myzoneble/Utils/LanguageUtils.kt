/*
 * Locale helpers for checking text for Arabic script and reading the device's primary locale.
 */
package com.melsario.myzoneble.Utils

import android.content.Context
import android.os.Build

import java.util.Locale

/**
 * Returns true at the first character in the Unicode Arabic block; empty text gives false.
 */
fun containsArabic(text: String): Boolean {
    for (char in text.toCharArray()) {
        if (Character.UnicodeBlock.of(char) == Character.UnicodeBlock.ARABIC) {
            return true
        }
    }
    return false
}

/**
 * Uses the locale list on Android N and later.
 */
fun getLocale(context: Context): Locale {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        context.resources.configuration.locales[0]
    } else {
        context.resources.configuration.locale
    }
}
