/*
 * Shows a dialog that getDialogFragment creates with an optional callback stored on it. init wires
 * the close button to dismiss the dialog and then call onClose.
 */
package com.melsario.myzoneble.DialogFragments

import android.view.View

import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.R

class DialogFragmentWhatsNew : BaseDialogFragment()
{
    companion object {
        @JvmStatic
        fun getDialogFragment(callback: DialogFragmentWhatsNewCallback?): DialogFragment
        {
            val dialog = DialogFragmentWhatsNew()
            dialog.callback = callback
            return dialog
        }
    }

    override fun createLayout(): Int {
        return R.layout.dialog_fragment_whats_new
    }

    var callback: DialogFragmentWhatsNewCallback? = null

    override fun init() {
        // If the view or the close button is missing, no listener is set and the callback never
        // fires.
        view?.findViewById<View?>(R.id.bt_close)?.setOnClickListener {
            dismiss()
            callback?.onClose()
        }
    }
}
