/*
 * Screen for adding a wear device: it injects its view model once the view exists, wires its
 * buttons to connect, reset or leave, and observes the view model's state to toggle a connecting
 * panel and an error panel. Continue and retry both start a connection, while close resets the
 * state to Ready, which hides both panels. When the state becomes Complete, the view model is
 * reset and navigation pops back to the registered-devices screen, just as Cancel does.
 */
package com.melsario.myzoneble.features.devices_2.ui.addandroidwear

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.navigation.Navigation

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R

import javax.inject.Inject

class FragmentAddAndroidWear : NavigationFragmentBase() {

    private lateinit var connecting: FrameLayout
    private lateinit var error: FrameLayout

    @Inject
    lateinit var viewModel: IAddAndroidWearViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as MZApplication).inject(this)

        connecting = view.findViewById(R.id.connecting)
        error = view.findViewById(R.id.error)

        view.findViewById<ImageView>(R.id.close).setOnClickListener {
            viewModel.completed()
        }

        view.findViewById<Button>(R.id.retry).setOnClickListener {
            viewModel.connect()
        }

        // Observing with the view lifecycle stops updates once the view is destroyed, and LiveData
        // hands the latest state to each new observer.
        viewModel.addAndroidWearDeviceLiveData.observe(viewLifecycleOwner) {
            display(it)
        }

        view.findViewById<Button>(R.id.buttonContinue).setOnClickListener {
            viewModel.connect()
        }

        view.findViewById<Button>(R.id.buttonCancel).setOnClickListener {
            // popBackStack with inclusive false keeps fragmentRegisteredDevices on the stack and
            // removes everything above it.
            Navigation.findNavController(activity as Activity,  R.id.fragmentNavHost).popBackStack(R.id.fragmentRegisteredDevices, false)
        }
    }

    private fun display(state: AddAndroidWearState) {
        if (state == AddAndroidWearState.Complete)
            complete()
        else if (state == AddAndroidWearState.Connecting)
            connecting()
        else if (state == AddAndroidWearState.Error)
            error()
        else if (state == AddAndroidWearState.Ready)
            ready()
    }

    private fun ready() {
        connecting.visibility = View.GONE
        error.visibility = View.GONE
    }

    private fun connecting() {
        connecting.visibility = View.VISIBLE
        error.visibility = View.GONE
    }

    private fun error() {
        connecting.visibility = View.GONE
        error.visibility = View.VISIBLE
    }

    private fun complete() {
        // Posting Ready replaces Complete as the latest value, so a later observer is not handed
        // Complete again.
        viewModel.completed()
        Navigation.findNavController(activity as Activity,  R.id.fragmentNavHost).popBackStack(R.id.fragmentRegisteredDevices, false)
    }

    override fun createLayout(): Int = R.layout.devices_fragment_android_watch

    override fun showActivityToolbar(): Boolean = true

    override fun hasToolbarBackButton(): Boolean = false
}
