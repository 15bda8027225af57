/*
 * Shows the registration device setup screen and sends each button into the main navigation graph.
 * onViewCreated injects the view model and wires the fixed buttons. Each onResume subscribes to
 * the DisplayOpen stream, whose values show or hide the watch button and pick its target, until
 * onPause clears the subscription. Each navigating click first replaces the controller's graph
 * with the main graph, then takes one or two actions in order.
 */
package com.melsario.myzoneble.features.devices_2.ui.setupdevices

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.navigation.fragment.findNavController

import com.melsario.myzoneble.Fragments.NavigationFragment.FragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class FragmentSetUpYourMyzoneDevice : FragmentBase() {

    @Inject
    lateinit var viewModel: ISetUpDevicesViewModel

    var observations = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        trackScreen("Registration Set Up Device", this.javaClass.simpleName)
        // This relies on viewModel being injected in onViewCreated, which runs before onResume.
        // The subject replays its latest value, so the watch button is set as soon as the screen
        // resumes.
        observations.add( viewModel.observeShowOpenDevices(Consumer {
            displayWatchDevice(it)
        }))
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the subscriptions but leaves the container usable, so the next onResume
        // can add to it again.
        observations.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as MZApplication).inject(this)

        view.findViewById<View?>(R.id.myzoneDeviceButton).setOnClickListener {
            findNavController().apply {
                // Setting the graph restarts navigation in the main graph. The second action is
                // taken from the screen the first one reaches, so their order matters.
                graph = navInflater.inflate(R.navigation.main)
                navigate(R.id.action_fragmentMainFeed_to_fragmentRegisteredDevices)
                navigate(R.id.action_fragmentRegisteredDevices_to_fragmentAddMyzoneDevice)
            }
        }

        view.findViewById<View?>(R.id.noDeviceButton).setOnClickListener {
            findNavController().apply {
                // This only swaps in the main graph and takes no further action.
                graph = navInflater.inflate(R.navigation.main)
            }
        }

        view.findViewById<Button>(R.id.buttonPurchaseDevice).apply {
            this.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            this.setOnClickListener {
                // context is null when the fragment is detached, and then the click does nothing.
                context?.apply {
                    startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://store.example/")
                    })
                }
            }
        }
    }

    /**
     * This runs once for each emission. While the button is shown, each call sets a new click
     * listener that replaces the earlier one. For example, showWear true with mzOpenSubscription
     * false sends clicks to the payment screen.
     */
    private fun displayWatchDevice(displayOpen: DisplayOpen) {
        requireView().findViewById<View?>(R.id.watchDeviceButton).apply {
            visibility = if (displayOpen.showWear) View.VISIBLE else View.GONE

            if (displayOpen.showWear) {
                if (displayOpen.mzOpenSubscription) {
                    this.setOnClickListener {
                        findNavController().apply {
                            graph = navInflater.inflate(R.navigation.main)
                            navigate(R.id.action_fragmentMainFeed_to_fragmentRegisteredDevices)
                            navigate(R.id.action_fragmentRegisteredDevices_to_fragmentAddAndroidWear)
                        }
                    }
                } else {
                    this.setOnClickListener {
                        findNavController().apply {
                            graph = navInflater.inflate(R.navigation.main)
                            navigate(R.id.action_fragmentMainFeed_to_fragmentRegisteredDevices)
                            navigate(R.id.action_fragmentRegisteredDevices_to_fragmentMZOpenPayment)
                        }
                    }
                }
            }
        }
    }


    override fun createLayout(): Int {
        return R.layout.fragment_set_up_your_myzone_device
    }

}
