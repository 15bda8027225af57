/*
 * Declares a plain two-constant enum with no fields or methods of its own.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui

enum class ClassReady {
    BOOK_CLASS, SUBSCRIBE_TO_MZ_REMOTE
}
