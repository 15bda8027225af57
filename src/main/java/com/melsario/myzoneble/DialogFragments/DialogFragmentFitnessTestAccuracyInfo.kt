/*
 * Shows a fixed information dialog from its own layout. init wires the OK button so that tapping
 * it only dismisses the dialog and notifies no one.
 */
package com.melsario.myzoneble.DialogFragments

import android.view.View
import android.widget.Button

import com.melsario.myzoneble.R

class DialogFragmentFitnessTestAccuracyInfo : BaseDialogFragment() {

    override fun init() {
        view.findViewById<Button>(R.id.okButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                dismiss()
            }
        })
    }

    override fun createLayout(): Int {
        return R.layout.dialog_fragment_fitness_test_accuracy_info
    }

}
