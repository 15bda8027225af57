/*
 * A vertical list of scale results bound to the results view model. onStart builds a fresh
 * adapter, connects its metric toggles to the view model and observes the results and selection
 * map. Result lists replace the adapter's items. Each selection map is written into shared
 * preferences before every row is redrawn. onStop removes both observers.
 */
package com.melsario.myzoneble.features.scales_qr.views

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.features.scales.ScalesAdapter2
import com.melsario.myzoneble.features.scales.ScalesUploadMetricCallback
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayData
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.IScaleResultsViewModel
import java.util.Dictionary
import javax.inject.Inject

class ScaleResultsRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    /**
     * A new adapter is built on every onStart, before the observers are added, so the current
     * results are delivered into it.
     */
    private var scalesAdapter2: ScalesAdapter2? = null

    @Inject
    lateinit var viewModel: IScaleResultsViewModel

    init {
        MZApplication.getMZApplication().scalesQRComponent.inject(this)
    }

    private val scaleResultsDisplayListObserver = Observer<List<ScaleResultsDisplayData>?>(::onResultsChanged)

    private val bodyMetricSelectedLiveDataObserver = Observer<Dictionary<String, Boolean>>(::onBodyMetricSelectedChanged)

    fun onStart() {
        scalesAdapter2 = ScalesAdapter2(context,
            object : ScalesUploadMetricCallback {
                // Forwards each metric toggle made in a row to the view model.
                override fun uploadMetricChanged(metricTypeKeyName: String, selected: Boolean) {
                    viewModel.setUploadMetric(metricTypeKeyName, selected)
                }
            }
        )

        adapter = scalesAdapter2
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Turned off so the list does not take part in nested scrolling with a scrolling parent.
        isNestedScrollingEnabled = false

        viewModel.observeResults(scaleResultsDisplayListObserver)
        viewModel.observeBiometricsSelected(bodyMetricSelectedLiveDataObserver)
    }

    fun onStop() {
        viewModel.unobserveBiometricsSelected(bodyMetricSelectedLiveDataObserver)
        viewModel.unobserveResults(scaleResultsDisplayListObserver)
    }

    /**
     * A null list is ignored and the rows already shown stay. Otherwise the list is copied into a
     * new mutable list for the adapter.
     */
    private fun onResultsChanged(results: List<ScaleResultsDisplayData>?) {
        if(results == null) {
            return
        }

        scalesAdapter2?.items = results.toMutableList()
    }

    /**
     * Writes each entry under its own key as a preference boolean. The adapter is then told that
     * all rows changed, so each row is bound again.
     */
    private fun onBodyMetricSelectedChanged(selections: Dictionary<String, Boolean>?) {
        if(selections == null) {
            return
        }

        val sharedPreferencesUtil = SharedPreferencesUtil(context)

        val selectionKeys = selections.keys()
        for (selectionKey in selectionKeys) {
            val value = selections.get(selectionKey)
            sharedPreferencesUtil.putBoolean(selectionKey, value)
        }

        scalesAdapter2?.notifyDataSetChanged()
    }
}
