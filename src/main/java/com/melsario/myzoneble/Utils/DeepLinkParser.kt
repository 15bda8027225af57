package com.melsario.myzoneble.Utils

import android.content.Intent
import android.net.Uri

class DeepLinkParser {

    enum class Action {
        EFFORT_STREAM,
        MZ_BOOK
    }

    fun parseIntent(intent: Intent?): Action? = when {
        intent == null -> null
        // A true boolean extra takes priority, so the intent's data URI is not consulted then.
        intent.getBooleanExtra("opening_from_la_fitness", false) -> Action.EFFORT_STREAM
        else -> DeepLinkParser().parseUri(intent.data)
    }

    /**
     * Only these exact paths match; any other path, or a null URI or path, gives null.
     */
    private fun parseUri(uri: Uri?): Action? = when (uri?.path) {
        "/EffortStream" -> Action.EFFORT_STREAM
        "/MZ-Book" -> Action.MZ_BOOK
        else -> null
    }

}
