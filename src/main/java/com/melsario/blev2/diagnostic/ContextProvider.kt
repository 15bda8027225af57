/*
 * Exposes the Android Context the diagnostic connector uses for system calls.
 */
package com.melsario.blev2.diagnostic

import android.content.Context

interface ContextProvider {
    val context: Context
}
