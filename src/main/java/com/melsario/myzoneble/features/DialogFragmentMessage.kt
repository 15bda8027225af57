/*
 * Shows a dialog with an icon, title, body and two buttons, each filled from resource ids given to
 * the constructor, with one callback per button. onCreateView inflates the layout with no title
 * bar. onStart widens the window and reports the screen to the optional analytics tracker.
 * onViewCreated fills in the views, and onDestroy tells the tracker to go back to the previous
 * screen. The constructor arguments are only kept in fields, so a re-created instance closes
 * itself instead of showing empty content.
 */
package com.melsario.myzoneble.features

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker

class DialogFragmentMessage @JvmOverloads constructor(
    private val imageResource: Int,
    private val titleResource: Int,
    private val bodyResource: Int,
    private val positiveClicked: () -> Unit,
    private val positiveResource: Int = R.string.ok,
    private val negativeClicked: () -> Unit = { },
    private val negativeResource: Int = R.string.cancel,
    private val bodyText: SpannableString? = null,
    private val analyticsTracker: AnalyticsDialogTracker? = null,
    private val name: String = "",
    private val computeColorResource: Int = R.color.cell_icon_3,
    private val useDefaultImageColor: Boolean = false
) : DialogFragment() {

    // No-arg constructor for when the framework re-creates the fragment; both click callbacks are
    // then empty and the resource ids -1, so such a dialog closes at once (onViewCreated).
    constructor() : this(-1, -1, -1, { })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A window feature must be requested before content is set, which is why this comes before
        // the layout is inflated.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_message, container, false)
    }

    override fun onStart() {
        super.onStart()
        analyticsTracker?.trackScreen(name, this@DialogFragmentMessage)
        // This runs in onStart, once the dialog window exists, so the full width replaces the
        // default dialog width. The transparent drawable removes the window's own background so
        // only the inflated layout is drawn.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null bundle means the fragment was re-created and holds the no-arg defaults. It is
        // dismissed before any -1 resource id reaches setImageResource or setText.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        view.findViewById<ImageView>(R.id.image).apply {
            setImageResource(imageResource)
            if (!useDefaultImageColor) {
                // The icon is tinted with computeColorResource so it matches the title, unless
                // useDefaultImageColor keeps the drawable's own colours.
                setColorFilter(
                    ContextCompat.getColor(context, computeColorResource),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
        view.findViewById<TextView>(R.id.title).apply {
            setText(titleResource)
            setTextColor(ContextCompat.getColor(context, computeColorResource))
        }
        view.findViewById<TextView>(R.id.body).apply {
            if (bodyText == null) {
                setText(bodyResource)
            } else {
                // Only the custom spannable body is centred; the resource body keeps the layout's
                // gravity.
                gravity = android.view.Gravity.CENTER_HORIZONTAL
                setText(bodyText, TextView.BufferType.SPANNABLE)
            }
        }
        view.findViewById<Button>(R.id.buttonPositive).apply {
            setText(positiveResource)
            // dismiss() returns Unit and also then runs the callback, so the callback starts after
            // the dismiss has been requested.
            setOnClickListener { dismiss().also { positiveClicked() } }
        }
        view.findViewById<Button>(R.id.buttonCancel).apply {
            setText(negativeResource)
            setOnClickListener { dismiss().also { negativeClicked() } }
        }
    }

    override fun onDestroy() {
        // This pairs with trackScreen in onStart and runs before super.onDestroy.
        analyticsTracker?.returnToPreviousScreen()
        super.onDestroy()
    }
}
