/*
 * Drives the scale screen: connection status first, then the measured weight and metric results,
 * then upload of the chosen metrics. Injection in initialize supplies view models and an observer
 * set bound to this view. onStart registers those observers and begins scanning, and onStop
 * reverses both, so view-model updates reach the display callbacks only while the fragment is
 * started. A ten-second timer shows a purchase prompt unless a weight arrives first. Row selection
 * changes go to the results view model, and upload sends the adapter's items, then leaves the
 * screen.
 */
package com.melsario.myzoneble.features.scales.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.features.scales.ScalesUploadMetricCallback
import com.melsario.myzoneble.features.scales.fragments.IScalesObservers
import com.melsario.myzoneble.features.scales.fragments.IScalesView
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayData
import com.melsario.myzoneble.features.scales.view_models.interfaces.IConnectivityIndicatorViewModel
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesDisplayViewModel
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesResultsAdapterViewModel
import com.melsario.myzoneble.features.scales.view_models.interfaces.IUploadButtonViewModel

import javax.inject.Inject

class FragmentScales2 : NavigationFragmentBase(), IScalesView {

    companion object {
        /**
         * This value is both the total duration and the tick interval, so the timer only matters
         * for onFinish after 10 s.
         */
        private const val TIMER_COUNTDOWN_MILLIS = 10000L
    }

    /**
     * onStop removes whatever these methods return, so they must return the same instances given
     * out in onStart for removal to take effect.
     */
    @Inject lateinit var observers: IScalesObservers

    @Inject lateinit var connectivityIndicatorViewModel: IConnectivityIndicatorViewModel
    @Inject lateinit var scalesResultsAdapterViewModel: IScalesResultsAdapterViewModel
    @Inject lateinit var scalesDisplayViewModel: IScalesDisplayViewModel
    @Inject lateinit var uploadButtonViewModel: IUploadButtonViewModel

    /**
     * Created once in createRecyclerView and reused when the view is recreated.
     */
    private lateinit var adapter: ScalesAdapter3

    private lateinit var connectionLayout: ConstraintLayout
    private lateinit var resultsLayout: ConstraintLayout
    private lateinit var purchaseScales: TextView
    private lateinit var connectionMessage: TextView
    private lateinit var searchingImage: ImageView
    private lateinit var errorImage: ImageView
    private lateinit var weightDisplay: TextView

    /**
     * Started in onViewCreated and cancelled by displayWeight, so the purchase prompt shows only
     * when no weight arrived within 10 s.
     */
    private val countDownTimer = object : CountDownTimer(TIMER_COUNTDOWN_MILLIS, TIMER_COUNTDOWN_MILLIS) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // An IllegalStateException thrown here is swallowed so the timer callback cannot crash
            // the app.
            try{
                purchaseScales.visibility = View.VISIBLE
            } catch (ignore: IllegalStateException) {}
        }
    }

    override fun initialize() {
        (requireActivity().application as MZApplication).injectScales(this)
        observers.attachView(this)
        super.initialize()
    }

    override fun onStart() {
        super.onStart()
        trackScreen("MZ20 Connect")
        scalesDisplayViewModel.determineWeightDisplay()
        // Display modes are set before the observers are added below, so the first delivered data
        // uses them.
        scalesResultsAdapterViewModel.determineMetricsDisplay()
        scalesResultsAdapterViewModel.addAdapterDataObserver(observers.scaleResultsDisplayDataObserver())
        scalesDisplayViewModel.addDisplayObserver(observers.scalesWeightDisplayObserver())
        connectivityIndicatorViewModel.observeConnectionIndicatorData(observers.connectionIndicatorDataObserver())
        // Observers are registered before scanning starts, so early connection states are not
        // missed.
        connectivityIndicatorViewModel.startScan()
        connectivityIndicatorViewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Connectivity stops before observers are removed, mirroring the order in onStart.
        connectivityIndicatorViewModel.onStop()
        connectivityIndicatorViewModel.removeConnectionIndicatorDataObserver(observers.connectionIndicatorDataObserver())
        scalesResultsAdapterViewModel.removeAdapterDataObserver(observers.scaleResultsDisplayDataObserver())
        scalesDisplayViewModel.removeDisplayObserver(observers.scalesWeightDisplayObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectionLayout = view.findViewById(R.id.connectionLayout)
        resultsLayout = view.findViewById(R.id.resultsLayout)
        purchaseScales = view.findViewById(R.id.textPurchaseMz20Scales)
        connectionMessage = view.findViewById(R.id.connectionMessage)
        searchingImage = view.findViewById(R.id.searchingImage)
        errorImage = view.findViewById(R.id.errorImage)
        countDownTimer.start()
        view.findViewById<Button>(R.id.upload).setOnClickListener {
            // Uploads the adapter's current rows; the completion lambda pops this screen off the
            // navigation back stack.
            uploadButtonViewModel.upload(adapter.getItems()) {
                Navigation.findNavController(view).popBackStack()}}
        weightDisplay = view.findViewById(R.id.weight)
        // Runs last, after the lateinit views it does not touch are bound.
        createRecyclerView(view)
    }

    override fun displayConnectionTitle(@StringRes stringResource: Int) {
        connectionMessage.setText(stringResource)
    }

    override fun displayProgressBar(display: Boolean) {
        // The two images are exclusive: true shows the searching image, false shows the error
        // image.
        searchingImage.visibility = if (display) View.VISIBLE else View.GONE
        errorImage.visibility = if (display) View.GONE else View.VISIBLE
    }

    override fun displayWeight(weight: String?) {
        // Cancelling stops a later onFinish from showing the prompt over a live reading.
        countDownTimer.cancel()
        purchaseScales.visibility = View.INVISIBLE
        // The suffix is the pounds string only when the weight flag is imperial; any other flag or
        // a null Biometrics gives kilograms, so "80.5" becomes "80.5 " plus the kilograms string.
        val weightWithMetric = "$weight ${getString(if ((Biometrics.getInstance().get() as Biometrics?)?.weightFlag == Biometrics.FLAG_IMPERIAL) R.string.pounds_short else R.string.kilograms_short)}"
        weightDisplay.text = weightWithMetric
    }

    override fun displayAllMetrics(scalesResultsDisplayData: ScaleResultsDisplayData) {
        // Swaps the connection panel for the results panel once metrics arrive.
        connectionLayout.visibility = View.INVISIBLE
        resultsLayout.visibility = View.VISIBLE
        // BMI is set before the items, so rows are built with it already in place.
        adapter.setBmi(scalesResultsDisplayData.bmi)
        adapter.setItems(scalesResultsDisplayData.metrics)
    }

    /**
     * Forwards each row's selection toggle, keyed by metric name, so the view model tracks which
     * metrics get uploaded.
     */
    private val scalesUploadMetricCallback = object : ScalesUploadMetricCallback {
        override fun uploadMetricChanged(metricTypeKeyName: String, selected: Boolean) {
            scalesResultsAdapterViewModel.setUploadMetric(metricTypeKeyName, selected)
        }
    }

    private fun createRecyclerView(view: View) {
        // The adapter is built only once and only while a context is attached.
        if (this::adapter.isInitialized.not()) {
            context?.let { adapter = ScalesAdapter3(it, scalesUploadMetricCallback) }
        }

        view.findViewById<RecyclerView>(R.id.metricsList).apply {
            layoutManager = LinearLayoutManager(activity)
            // Inside apply, this adapter is the RecyclerView's own; the fragment's adapter is
            // attached only when none is set yet.
            if (adapter == null) {
                adapter = this@FragmentScales2.adapter
            }
        }
    }

    override fun createLayout(): Int = R.layout.fragment_scales_2

    /**
     * The activity toolbar is shown, with a back button.
     */
    override fun showActivityToolbar(): Boolean = true

    override fun hasToolbarBackButton(): Boolean = true
}
