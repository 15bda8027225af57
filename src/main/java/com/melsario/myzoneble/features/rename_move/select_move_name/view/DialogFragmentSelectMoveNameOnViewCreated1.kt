/*
 * Gives reflective read and write access to the suggestionsAdapter property of one bound dialog
 * instance, as the isInitialized check in onViewCreated needs.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name.view

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Mutable property reference to suggestionsAdapter
private class DialogFragmentSelectMoveNameOnViewCreated1(receiver: DialogFragmentSelectMoveName) : MutablePropertyReference0Impl(receiver, DialogFragmentSelectMoveName::class.java, "suggestionsAdapter", "getSuggestionsAdapter()Lcom/melsario/myzoneble/features/rename_move/select_move_name/view/SuggestionsAdapter;", 0) {

	/**
	 * Reads the adapter from the bound dialog.
	 */
	override fun get() = (receiver as DialogFragmentSelectMoveName).suggestionsAdapter

	/**
	 * The cast fails for any value that is not a SuggestionsAdapter.
	 */
	override fun set(value: Any?) { (receiver as DialogFragmentSelectMoveName).suggestionsAdapter = value as SuggestionsAdapter }
}
