/*
 * Keeps a single process-wide mutable set of schedule GUID strings; duplicates collapse.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui

object BookedClasses {
		val schedGuidsBooked = mutableSetOf<String>()
}
