/*
 * Shows a dialog with an optional title, a body text and an OK button, built through create, which
 * stores the texts and two optional callbacks on the new instance. onViewCreated fills the views,
 * taking texts from the saved bundle only when the fields are still null, as after re-creation.
 * The header is hidden when no title is available. The callbacks are never written to the bundle,
 * so only the instance built by create holds them.
 */
package com.melsario.myzoneble.DialogFragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.melsario.myzoneble.R

class DialogFragmentGenericInfo : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun create(title: CharSequence?, body: CharSequence?, bodyClickedCallback: (() -> Unit)?, okClickedCallback: (() -> Unit)?) : DialogFragmentGenericInfo = DialogFragmentGenericInfo().apply {
            // A null argument leaves the field at its null default, which onViewCreated treats as
            // missing: a null title hides the header.
            body?.let { this.body = it }
            title?.let { this.title = it }
            this.bodyClickedCallback = bodyClickedCallback
            this.okClickedCallback = okClickedCallback
        }
    }

    private lateinit var okButton : Button
    private lateinit var bodyTextView: TextView
    private lateinit var titleTextView: TextView

    private var title:CharSequence? = null
    private var body:CharSequence? = null

    private var bodyClickedCallback: (() -> Unit)? = null
    private var okClickedCallback: (() -> Unit)? = null

    override fun createLayout(): Int {
        return R.layout.dialog_fragment_generic_info
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Saved values only fill fields that are still null, so texts passed to create win over
        // the bundle; on first creation savedInstanceState is null and both loaded values are
        // null.
        val loadedBody = savedInstanceState?.getCharSequence("body")
        val loadedTitle = savedInstanceState?.getCharSequence("title")
        if(title == null) {
            title = loadedTitle
        }
        if(body == null){
            body = loadedBody
        }


        okButton = view.findViewById(R.id.okButton)
        bodyTextView = view.findViewById(R.id.bodyHolder)
        titleTextView = view.findViewById(R.id.header)

        // With no title the header is set to GONE rather than shown empty, while a null body
        // leaves whatever text the layout defines.
        title?.let { titleTextView.text = it } ?: run { titleTextView.visibility = View.GONE }
        body?.let { bodyTextView.text = it }

        bodyTextView.setOnClickListener { bodyClickedCallback?.invoke() }
        okButton.setOnClickListener {
            dismiss()
            okClickedCallback?.invoke()
        }
    }

    override fun init() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only non-null texts are stored; a missing key reads back as null from getCharSequence,
        // which keeps the field null in onViewCreated.
        body?.let { outState.putCharSequence("body", it) }
        title?.let { outState.putCharSequence("title", it) }
    }
}
