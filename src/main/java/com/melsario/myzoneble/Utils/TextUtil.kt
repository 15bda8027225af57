/*
 * Builds a Spannable that gives every character of text either the highlight color or the normal
 * color, depending on whether it falls inside an occurrence of textToHighlight.
 */
package com.melsario.myzoneble.Utils

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

fun getLeaderboardPositionText(position: Int): String = "$position."

fun highlightText(text: String, textToHighlight: String, normalColor: Int, highlightColor: Int): Spannable {

    // Only the text is lower-cased, so textToHighlight must already be lower case to match.
    val tvtUpdate = text.toLowerCase()

    val idxs = mutableListOf<Int>()
    var startingIndex = tvtUpdate.indexOf(textToHighlight)
    // The empty check keeps the loop from stalling, since an empty pattern would be found again at
    // the same index.
    if (startingIndex >= 0 && textToHighlight.isNotEmpty()) {
        while (true) {
            if (startingIndex >= tvtUpdate.length) break
            if (startingIndex >= 0) {
                for (i in startingIndex until startingIndex + textToHighlight.length) idxs.add(i)
                // The search resumes after the match, so matches never overlap: "aaa" with "aa"
                // marks only 0 and 1.
                startingIndex = tvtUpdate.indexOf(textToHighlight, startingIndex + textToHighlight.length)
            } else break
        }
    }

    val spannableString = SpannableString(text)
    for (i in spannableString.indices) {
        val color = if (idxs.contains(i)) highlightColor else normalColor
        val foreground = ForegroundColorSpan(color)
        spannableString.setSpan(foreground, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spannableString
}
