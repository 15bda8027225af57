/*
 * Shows the devices landing page, a set of rows that each navigate to a settings or scales screen
 * through the navigation graph. The view model is injected in initialize, and onViewCreated reads
 * it to choose whether the console remote row is visible, so injection has to run before the view
 * is built.
 */
package com.melsario.myzoneble.features.devices.landingpage

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R

import javax.inject.Inject

class FragmentDevicesLandingPage : NavigationFragmentBase() {

    /**
     * Filled by MZApplication.inject in initialize; because it is lateinit, reading it before then
     * throws.
     */
    @Inject
    lateinit var viewModel: IDevicesViewModel

    override fun createLayout(): Int = R.layout.fragment_devices_landing_page

    override fun hasToolbarBackButton(): Boolean {
        return true
    }

    override fun showActivityToolbar(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()

        // Passes the screen name Devices to trackScreen on every start, including returns from the
        // screens opened here.
        trackScreen("Devices")
    }

    override fun initialize() {
        super.initialize()

        (requireActivity().application as MZApplication).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pair MZ60
        val pairMz60 : LinearLayout = view.findViewById(R.id.pairMz60)
        pairMz60.setOnClickListener {
            navigate(R.id.action_fragmentDevicesLandingPage_to_fragmentSettingsMZ60)
        }



        // MyZone scales
        val mz20Scales: LinearLayout = view.findViewById(R.id.mz20Scales)
        mz20Scales.setOnClickListener {
            navigate(R.id.action_fragmentDevicesLandingPage_to_fragmentScales)
        }


        //Console Remote
        val consoleRemote : LinearLayout = view.findViewById(R.id.consoleRemote)
        // GONE rather than INVISIBLE, so the row takes no space for users who are neither owner
        // nor coach.
        consoleRemote.visibility = if (viewModel.isOwnerOrCoach()) View.VISIBLE else View.GONE
        consoleRemote.setOnClickListener {
            navigate(R.id.action_fragmentDevicesLandingPage_to_fragmentSettingsConsole)
        }

    }
}
