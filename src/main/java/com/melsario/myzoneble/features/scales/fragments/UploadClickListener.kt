package com.melsario.myzoneble.features.scales.fragments

import android.view.View
import androidx.navigation.findNavController

/**
 * Uploads the scale results listed on the screen, then leaves the screen.
 */
class UploadClickListener(private val fragment: FragmentScales, private val view: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.scalesResultsAdapterViewModel.getAdapterData()?.let {
            fragment.uploadButtonViewModel.upload(it) {
                view.findNavController().popBackStack()
            }
        }
    }
}
