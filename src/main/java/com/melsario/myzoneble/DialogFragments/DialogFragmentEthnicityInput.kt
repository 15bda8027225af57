/*
 * Asks the user to pick an ethnicity in a dialog whose body text flows around an image and whose
 * spinner reports the choice. init first looks up the three views, because both configure steps
 * read those lateinit fields. A real selection goes to the constructor callback and closes the
 * dialog. The leading prompt entry and the spinner's automatic first selection are ignored.
 */
package com.melsario.myzoneble.DialogFragments

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.text.Layout
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import com.melsario.myzoneble.Enums.Ethnicity
import com.melsario.myzoneble.R
import com.melsario.myzoneble.StateManager.StateManager
import com.melsario.myzoneble.Utils.Dp2PxConverter
import com.melsario.myzoneble.ViewModels.Profile

import kotlin.math.roundToInt

@SuppressLint("ValidFragment")
class DialogFragmentEthnicityInput(private val callback: (e: Ethnicity) -> Unit) : BaseDialogFragment() {

    lateinit var bodyTextView : TextView
    lateinit var imageView : ImageView
    lateinit var ethnicitySpinner : Spinner

    override fun createLayout(): Int {
        return R.layout.dialog_fragment_ethnicity_input
    }

    override fun init() {
        bodyTextView = view!!.findViewById(R.id.bodyHolder)
        imageView = view!!.findViewById(R.id.excludedImage)
        ethnicitySpinner = view!!.findViewById(R.id.ethnicitySpinner)

        configureBodyText()
        configureSpinner()
    }

    /**
     * Reserves a 100 dp square at the start of the body text. For example, if 100 dp is 300 px and
     * a line is 60 px high, the first 5 lines start 300 px in.
     */
    private fun configureBodyText() {
        val lineHeight = bodyTextView.lineHeight
        val width = Dp2PxConverter.convertDpToPixel(100f, context).toFloat()
        val height = Dp2PxConverter.convertDpToPixel(100f, context).toFloat()

        // Indent the first lines so the text flows around the image
        val spanText = SpannableString(context!!.getString(R.string.ethnicity_request_body))
        // The span covers only the first character, so it attaches to the first paragraph. The
        // body string therefore needs at least one character.
        spanText.setSpan(ExclusionSpannable(lineHeight.toFloat(), width, height), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        bodyTextView.text = spanText
    }

    private fun configureSpinner() {
        ethnicitySpinner.background.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        // The profile is restored when it is absent, because the ethnicity lookup below
        // dereferences it.
        if (Profile.getInstance().get() == null) {
            StateManager.restoreProfile()
        }

        Ethnicity.fromIntValue(Profile.getInstance().get().ethnicity)
        var ethnicities = Ethnicity.values().map { e -> EthnicityWrapper(e)}.toMutableList()
        // Position 0 is a null wrapper shown as the please-select prompt, so adapter position n
        // maps to Ethnicity.values()[n - 1].
        ethnicities.add(0, EthnicityWrapper(null))

        var isInitialSelection = true

        ethnicitySpinner.adapter = object : ArrayAdapter<EthnicityWrapper>(context!!, android.R.layout.simple_spinner_dropdown_item, ethnicities) {
            // Only the closed spinner's view is recoloured white; the dropdown rows keep their
            // default look.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: View = super.getView(position, convertView, parent)
                (view.findViewById<View>(android.R.id.text1) as CheckedTextView).setTextColor(resources.getColor(R.color.white))

                return view
            }
        }

        ethnicitySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The spinner reports a selection of position 0 on its own once the adapter is
                // set. That first call is skipped so the dialog stays open.
                if (isInitialSelection) {
                    isInitialSelection = false
                    return
                }

                val item = ethnicities.get(position)
                if (item.ethnicity != null) {
                    callback?.invoke(item.ethnicity)
                    dismiss()
                }
            }

        }
    }

    private class ExclusionSpannable(val lineHeight: Float, val width : Float, val height : Float) : LeadingMarginSpan.LeadingMarginSpan2 {
        override fun getLeadingMargin(first: Boolean): Int {
            return if (first) width.roundToInt() else 0
        }

        /**
         * The number of indented lines is the reserved height divided by one line's height,
         * rounded to the nearest whole line.
         */
        override fun getLeadingMarginLineCount(): Int {
            return (height / lineHeight).roundToInt()
        }

        override fun drawLeadingMargin(c: Canvas?, p: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?) {
        }

    }

    /**
     * This class is inner so toString can reach the fragment's resources. ArrayAdapter uses
     * toString as each row's label, and the null entry falls back to the prompt text.
     */
    private inner class EthnicityWrapper(val ethnicity: Ethnicity?) {
        override fun toString(): String {
            return ethnicity?.stringResource?.let {resources.getString(it) } ?: resources.getString(R.string.please_select)
        }
    }
}
