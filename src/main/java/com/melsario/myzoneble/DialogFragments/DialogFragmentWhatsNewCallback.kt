/*
 * Notified after the what's-new dialog's close button has dismissed it.
 */
package com.melsario.myzoneble.DialogFragments

interface DialogFragmentWhatsNewCallback {
    fun onClose()
}
