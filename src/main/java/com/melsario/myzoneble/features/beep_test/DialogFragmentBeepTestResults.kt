/*
 * Dialog for confirming or correcting the level and shuttle reached in a beep test. The plus and
 * minus buttons change the mutable level and shuttle fields. After each change the display setters
 * clamp both values to the beepTest table and enable or disable the buttons at the limits. Confirm
 * passes the clamped pair to the callback and dismisses the dialog.
 */
package com.melsario.myzoneble.features.beep_test

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker

/**
 * level is a 1-based index into beepTest; shuttle is 1-based within that level's shuttle count.
 */
class DialogFragmentBeepTestResults(
        private val analyticsDialogTracker: AnalyticsDialogTracker,
        private val beepTest: List<BeepTestLevel>,
        var level: Int,
        var shuttle: Int,
        private val confirmed: (level: Int, shuttle: Int) -> Unit
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_beep_test_results, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Because this runs in onStart, the screen is reported again each time the dialog
        // restarts.
        analyticsDialogTracker.trackScreen("Beep Test Confirmation", this)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val textLevelValue = view.findViewById<TextView>(R.id.textLevelValue)
        val textShuttleValue = view.findViewById<TextView>(R.id.textShuttleValue)
        val levelMinus = view.findViewById<ImageButton>(R.id.levelMinus)
        val levelPlus = view.findViewById<ImageButton>(R.id.levelPlus)
        val shuttleMinus = view.findViewById<ImageButton>(R.id.shuttleMinus)
        val shuttlePlus = view.findViewById<ImageButton>(R.id.shuttlePlus)

        levelMinus.setOnClickListener {
            level--
            setLevelDisplay(levelMinus, levelPlus, textLevelValue)
            // A level change can lower the allowed shuttle count, so the shuttle is clamped again;
            // for example, shuttle 9 on a level of 8 shuttles becomes 8.
            setShuttleDisplay(shuttleMinus, shuttlePlus, textShuttleValue)
        }
        levelPlus.setOnClickListener {
            level++
            setLevelDisplay(levelMinus, levelPlus, textLevelValue)
            setShuttleDisplay(shuttleMinus, shuttlePlus, textShuttleValue)
        }
        shuttleMinus.setOnClickListener {
            shuttle--
            setShuttleDisplay(shuttleMinus, shuttlePlus, textShuttleValue)
        }
        shuttlePlus.setOnClickListener {
            shuttle++
            setShuttleDisplay(shuttleMinus, shuttlePlus, textShuttleValue)
        }

        view.findViewById<Button>(R.id.buttonConfirm).setOnClickListener {
            // These values are already in range, since every change goes through the setters.
            confirmed(level, shuttle)
            dismiss()
        }

        // This first pass clamps the constructor values before any click, for example level 0
        // becomes 1; level goes first because setShuttleDisplay indexes beepTest with it.
        setLevelDisplay(levelMinus, levelPlus, textLevelValue)
        setShuttleDisplay(shuttleMinus, shuttlePlus, textShuttleValue)
    }

    private fun setLevelDisplay(levelMinus: ImageButton, levelPlus: ImageButton, textLevelValue: TextView) {
        if (level <= 1) {
            level = 1
        }
        // The level never goes above the number of levels; for example, 25 with 21 levels becomes
        // 21.
        if (level >= beepTest.size) {
            level = beepTest.size
        }
        levelMinus.isEnabled = level > 1
        levelPlus.isEnabled = level < beepTest.size
        textLevelValue.text = "$level"
    }

    private fun setShuttleDisplay(shuttleMinus: ImageButton, shuttlePlus: ImageButton, textShuttleValue: TextView) {
        if (shuttle <= 1) {
            shuttle = 1
        }
        // The shuttle limit comes from the current level's entry, so level must already lie within
        // 1..beepTest.size.
        val totalShuttles = beepTest[level - 1].shuttles
        if (shuttle >= totalShuttles) {
            shuttle = totalShuttles
        }
        shuttleMinus.isEnabled = shuttle > 1
        shuttlePlus.isEnabled = shuttle < totalShuttles
        textShuttleValue.text = "$shuttle"
    }
}
