/*
 * Shows a small transparent dialog with four clickable views, each of which picks one
 * WorkoutFocus. A click hands that choice to the injected view model and then closes the dialog.
 * init wires the listeners and then injects the view model, and onStart sizes the window and
 * clears its background.
 */
package com.melsario.myzoneble.features.tile_focus.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.melsario.myzoneble.DialogFragments.BaseDialogFragment
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.Dp2PxConverter
import com.melsario.myzoneble.features.tile_focus.models.WorkoutFocus
import com.melsario.myzoneble.features.tile_focus.view_models.IDialogFocusViewModel
import javax.inject.Inject

class DialogSelectFocus : BaseDialogFragment() {
    @Inject
    lateinit var viewModel: IDialogFocusViewModel

    override fun createLayout(): Int {
        return R.layout.dialog_select_focus
    }

    override fun isTransparent(): Boolean {
        return true
    }

    override fun init() {

        view.findViewById<View>(R.id.bt_effort).setOnClickListener { changeFocus(WorkoutFocus.EFFORT) }
        view.findViewById<View>(R.id.iv_bpm).setOnClickListener { changeFocus(WorkoutFocus.BPM) }
        view.findViewById<View>(R.id.iv_meps).setOnClickListener { changeFocus(WorkoutFocus.MEPS) }
        view.findViewById<View>(R.id.iv_calories).setOnClickListener { changeFocus(WorkoutFocus.CALORIES) }

        // The listeners above read viewModel only when a click arrives, so injecting after them is
        // enough; until this line runs, viewModel is unset.
        MZApplication.getMZApplication().fragmentEffortComponent.inject(this)
    }

    private fun changeFocus(focus: WorkoutFocus) {
        viewModel.setFocus(focus)
        // The choice is saved and published before the dialog closes.
        dismiss()
    }

    override fun onStart() {
        super.onStart()

        // Both sides use the same 130 dp value, so the window is square.
        dialog?.window?.setLayout(
            Dp2PxConverter.convertDpToPixel(130f, context).toInt(),
            Dp2PxConverter.convertDpToPixel(130f, context).toInt()
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

/**
 * Factory that returns a new, not yet injected dialog instance.
 */
fun getDialogSelectFocus() = DialogSelectFocus()
