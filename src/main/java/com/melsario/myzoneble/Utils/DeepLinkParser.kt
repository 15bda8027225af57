package com.melsario.myzoneble.Utils

import android.content.Intent
import android.net.Uri

class DeepLinkParser {

    /**
     * What a deep link or a scanned code asks for; MainActivity.deepLinkAction holds one of these.
     */
    sealed interface DeepLinkAction {
        object Registration : DeepLinkAction
        data class CompleteAccount(val userGuid: String) : DeepLinkAction
        data class BookClassAndJoinLiveBoard(val id: Int, val dateTime: String, val schedGuid: String) : DeepLinkAction
        data class JoinLiveBoard(val id: Int) : DeepLinkAction
        data class JoinLiveBoardAdHocClass(val id: Int) : DeepLinkAction
    }

    enum class Action : DeepLinkAction {
        EFFORT_STREAM,
        MZ_BOOK
    }

    fun parseIntent(intent: Intent?): DeepLinkAction? = when {
        intent == null -> null
        // A true boolean extra takes priority, so the intent's data URI is not consulted then.
        intent.getBooleanExtra("opening_from_la_fitness", false) -> Action.EFFORT_STREAM
        else -> DeepLinkParser().parseUri(intent.data)
    }

    /**
     * Only these exact paths match; any other path, or a null URI or path, gives null.
     */
    fun parseUri(uri: Uri?): DeepLinkAction? = when (uri?.path) {
        "/EffortStream" -> Action.EFFORT_STREAM
        "/MZ-Book" -> Action.MZ_BOOK
        // A live board's own address (WebUrls.LIVE_BOARD, LiveClass.navUrl) names its board id.
        "/remote/" -> uri?.getQueryParameter("id")?.toIntOrNull()?.let { DeepLinkAction.JoinLiveBoard(it) }
        else -> null
    }

}
