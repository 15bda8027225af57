/*
 * Shows the user's biometric metrics in a two-column grid, with taps leading to a scales dialog
 * and a QR code screen. The view model is injected and initialised in onCreateView, so it is ready
 * before onViewCreated subscribes to its metrics and error LiveData. Each metrics emission
 * replaces the adapter's items and then calls the dataDisplayed callback. Each error shows a short
 * toast. refresh() lets a holder of this fragment ask the view model to reload.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.myzoneble.features.combineduserdata.FragmentCombinedUserDataDirections
import com.melsario.myzoneble.features.combineduserdata.biometrics.viewmodel.IBiometricsViewModel

import javax.inject.Inject

class FragmentBiometrics(private val analytics: Analytics?, private val dataDisplayed: () -> Unit) :
    Fragment(R.layout.fragment_biometrics_2) {

    /**
     * This no-argument form is what the framework calls when it recreates the fragment. In that
     * case analytics is null and the display callback does nothing.
     */
    constructor() : this(null, {})

    private lateinit var adapter: BiometricsAdapter

    @Inject
    lateinit var biometricsViewModel: IBiometricsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (requireActivity().application as MZApplication).inject(this)

        // This must follow the inject call, because the lateinit view model is unset until then.
        biometricsViewModel.init()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createRecyclerView(view)

        // Observing with viewLifecycleOwner ties the subscription to the current view, so a
        // recreated view does not keep observers from an earlier one.
        biometricsViewModel.metricsLiveData.observe(viewLifecycleOwner) { metrics ->
            adapter.items = metrics
            dataDisplayed()
        }

        biometricsViewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        }

        view.findViewById<ImageView>(R.id.scales).setOnClickListener {
            val analyticsTracker = AnalyticsDialogTracker(analytics, "Me", javaClass.simpleName)
            // The dialog gets a callback that navigates to the scales screen from this fragment's
            // view.
            DialogFragmentScales(analyticsTracker) {
                navigateToScales(view)
            }.show(
                childFragmentManager,
                "dialog_scales"
            )
        }

        view.findViewById<ImageView>(R.id.qrCode).setOnClickListener {
            navigateToQrCode(view)
        }
    }

    private fun createRecyclerView(view: View) {
        // The adapter outlives view recreation: it is built once, and only when a context is
        // available.
        if (!this::adapter.isInitialized) {
            this.context?.let {
                adapter = BiometricsAdapter(it)
            }
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.metricsList)

        recyclerView.layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)

        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before the view goes away stops the retained adapter from staying
        // attached to the old RecyclerView.
        view?.findViewById<RecyclerView>(R.id.metricsList)?.adapter = null
        super.onDestroyView()
    }

    private fun navigateToQrCode(view: View) {
        // An IllegalArgumentException from navigate is swallowed, so a tap that cannot navigate
        // from the current destination simply does nothing.
        try {
            Navigation.findNavController(view).navigate(
                FragmentCombinedUserDataDirections.actionFragmentCombinedUserDataToFragmentScalesQR(
                    false
                )
            )
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * Handles navigation errors in the same silent way as the QR code navigation.
     */
    fun navigateToScales(view: View) {
        try {
            Navigation.findNavController(view).navigate(R.id.action_fragmentCombinedUserData_to_fragmentScales)
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * New data from this reload reaches the screen through the metrics observer set up in
     * onViewCreated.
     */
    fun refresh() {
        biometricsViewModel.refresh()
    }

}
