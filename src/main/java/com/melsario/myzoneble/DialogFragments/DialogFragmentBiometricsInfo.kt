/*
 * Shows an information dialog in one shared layout, with its title and body strings supplied by
 * subclass overrides. Once the view exists, init fills both text views and wires the OK button to
 * dismiss the dialog first and then call the optional callback's onClose.
 */
package com.melsario.myzoneble.DialogFragments

import android.view.View
import android.widget.TextView

import com.melsario.myzoneble.R

abstract class DialogFragmentBiometricsInfo : BaseDialogFragment() {
    var callback: DialogFragmentWhatsNewCallback? = null

    abstract fun getBodyStringResource(): Int
    abstract fun getTitleStringResource(): Int

    override fun init() {
        view?.findViewById<View>(R.id.okButton)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                dismiss()
                callback?.onClose()
            }
        })
        (view?.findViewById<View>(R.id.bodyHolder) as? TextView)?.text = getString(getBodyStringResource())
        (view?.findViewById<View>(R.id.titleHolder) as? TextView)?.text = getString(getTitleStringResource())
    }

    override fun createLayout(): Int {
        return R.layout.dialog_fragment_body_metrics_info
    }
}
