package com.melsario.myzoneble.Fragments

/**
 * Interface for fragments that are loaded as modals
 *
 * They might implement this to perform actions when the modal is dismissed
 */
interface ModalPresentable {
    /**
     * Holds the actions to run when the modal is dismissed.
     */
    fun onDismissModal()
}
