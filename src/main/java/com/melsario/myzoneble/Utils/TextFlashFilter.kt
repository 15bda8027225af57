/*
 * Blocks an edit to a TextView when the URL-encoded result would exceed maxCharacters, and flashes
 * the view's text color to signal the rejection. The filter builds the text the edit would
 * produce, encodes it as UTF-8 URL form and compares that length to the limit. So multi-byte
 * characters count more: with a limit of 10, typing "é" after nine letters gives 9 + 6 = 15 and is
 * refused.
 */
package com.melsario.myzoneble.Utils

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.widget.TextView
import com.melsario.myzoneble.R
import java.net.URLEncoder

class TextFlashFilter(val context: Context, val textView: TextView, val maxCharacters: Int) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Returning this slice of the current text in place of source leaves the field unchanged.
        var newText = dest?.subSequence(dstart, dend)?.toString() ?: ""
        var newText1 = source?.subSequence(start, end)?.toString() ?: ""
        val count = URLEncoder.encode(dest.toString().replaceRange(dstart, dend, newText1), Charsets.UTF_8.name()).length
        val flashBox = count > maxCharacters
        if (flashBox)
            // The sleeps run on a background thread, and each color change is posted to the view's
            // own thread.
            Thread(object : Runnable {
                override fun run() {
                    textView.post { textView.setTextColor(getColor(context, R.color.mainRed)) }
                    Thread.sleep(200)
                    textView.post { textView.setTextColor(getColor(context, R.color.cell_text_header)) }
                    Thread.sleep(200)

                    textView.post { textView.setTextColor(getColor(context, R.color.mainRed)) }
                    Thread.sleep(200)
                    textView.post { textView.setTextColor(getColor(context, R.color.cell_text_header)) }
                    Thread.sleep(200)

                    textView.post { textView.setTextColor(getColor(context, R.color.mainRed)) }
                    Thread.sleep(200)

                    textView.post { textView.setTextColor(getColor(context, R.color.cell_text_header)) }

                    if (count - dend + dstart == maxCharacters) textView.post { textView.setTextColor(getColor(context, R.color.mainRed)) }

                }
            }).start()

        // Returning source accepts the edit as typed.
        if (count > maxCharacters) {
            return newText
        } else return source ?: ""
    }
}
