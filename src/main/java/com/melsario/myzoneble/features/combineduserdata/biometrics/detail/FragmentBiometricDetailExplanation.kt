/*
 * Base screen for biometric explanations. It looks up the title and body text views once the view
 * exists, and asks for the activity toolbar with a back button.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.R

abstract class FragmentBiometricDetailExplanation : NavigationFragmentBase() {

    lateinit var explanationTitle: TextView
    lateinit var explanationBody: TextView

    /**
     * Subclasses must call this super first, because touching either lateinit view before it runs
     * throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        explanationTitle = view.findViewById(R.id.explanationTitle)
        explanationBody = view.findViewById(R.id.explanationBody)
    }

    override fun hasToolbarBackButton(): Boolean {
        return true
    }

    override fun showActivityToolbar(): Boolean {
        return true
    }

}
