/*
 * Fills a title and a body with the explanation texts of the heart-rate type named by the "key"
 * argument. It also tracks that type's analytics screen each time the fragment starts.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail

import android.os.Bundle
import android.view.View
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.combineduserdata.biometrics.getHearRateType

/**
 * Explains a heart-rate metric, given by its key ("rhr" or "max_hr"); nothing else is shown.
 */
class FragmentBiometricDetailExplanationOnly : FragmentBiometricDetailExplanation() {

    /**
     * Computed again on each read. A missing "key" argument leaves it null, and then onStart
     * tracks nothing and onViewCreated leaves the texts as the layout has them.
     */
    private val heartRateType get() = arguments?.getString("key")?.let { getHearRateType(it) }

    override fun onStart() {
        super.onStart()
        heartRateType?.let { trackScreen(it.analyticsScreenName) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        heartRateType?.let {
            explanationTitle.setText(it.explanationTitleRes)
            explanationBody.setText(it.explanationRes)
        }
    }

    override fun createLayout(): Int = R.layout.fragment_biometric_detail_explanation_only
}
