/*
 * Shows the beep test instructions with the activity toolbar and reports the screen each time the
 * fragment starts. Continue pops the navigation back stack to return to the earlier destination.
 */
package com.melsario.myzoneble.features.beep_test

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.navigation.Navigation

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.R

class FragmentBeepTestInstructions : NavigationFragmentBase() {

    override fun onStart() {
        super.onStart()
        trackScreen("Beep Test Instructions")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.buttonContinue).setOnClickListener {
            // This pops the back stack instead of navigating forward, so no new entry is added.
            Navigation.findNavController(view).popBackStack()
        }
    }

    override fun showActivityToolbar(): Boolean = true

    override fun createLayout(): Int =  R.layout.fragment_beep_test_instructions
}
