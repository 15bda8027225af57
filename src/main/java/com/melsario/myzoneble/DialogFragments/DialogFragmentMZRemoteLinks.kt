/*
 * Lists link strings as centred, tappable text rows under an OK button that dismisses the dialog.
 * The caller sets links and didTapZoomLink on the instance, and init reads them to build the rows
 * after clearing the container, so a repeat call doesn't duplicate rows. A link containing
 * "zoom.us" shows a fixed label and goes to didTapZoomLink; any other link opens through an
 * ACTION_VIEW intent.
 */
package com.melsario.myzoneble.DialogFragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R

class DialogFragmentMZRemoteLinks : BaseDialogFragment() {

    override fun createLayout(): Int {
        return R.layout.dialog_fragment_mzremote_links
    }

    private lateinit var linksContainer : LinearLayout
    private lateinit var okButton : Button
    var links = listOf<String>()
    var didTapZoomLink: (() -> Unit)? = null


    override fun init() {
        linksContainer = view.findViewById(R.id.linksContainer)
        okButton = view.findViewById(R.id.yesButton)
        okButton.setOnClickListener { dismiss() }

        linksContainer.removeAllViews()

        for(link in links){
            val linkView: View? = getLinkView(link)

            linkView?.let {
                linksContainer.addView(linkView)
            }
        }

    }

    /**
     * Closing on every pause means the dialog does not remain open once the fragment is paused.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    /**
     * Returns null when the fragment has no context, and init then adds no row for that link.
     */
    private fun getLinkView(link : String) : TextView? {
        val ctx = context ?: return null
        val linkIsZoomLink = link.contains("zoom.us")

        return TextView(ctx).apply {
            text = if (linkIsZoomLink)  ctx.getText(R.string.join_class_now) else link
            setTextColor(ctx.resources.getColor(R.color.lightBlue))

            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setOnClickListener {
                // A zoom link is never opened here; the callback handles it and the dialog closes.
                if(linkIsZoomLink){
                    didTapZoomLink?.invoke()
                    dismiss()
                    return@setOnClickListener
                }

                // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK; if
                // getContext returns null, nothing opens.
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(link)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                MZApplication.getContext()?.startActivity(i)
            }
        }
    }
}
