package com.melsario.myzoneble.DialogFragments

import android.view.View
import androidx.fragment.app.DialogFragment
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.DialogFragmentMessage

/**
 * The effort warning shown before joining an MZ-Remote class. The listener runs only when the user
 * confirms.
 */
object DialogFragmentMZRemoteWarning {

    @JvmStatic
    fun getDialogFragment(onConfirm: View.OnClickListener): DialogFragment =
        DialogFragmentMessage(R.drawable.ic_warning, R.string.warning, R.string.zone_match_warning, { onConfirm.onClick(null) })
}
