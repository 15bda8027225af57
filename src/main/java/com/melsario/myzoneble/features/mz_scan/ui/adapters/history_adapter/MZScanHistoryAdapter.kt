/*
 * Shows scan history from an injected view model and sends row clicks and confirmed deletions back
 * to it. Construction injects the view model and requests history. onStart subscribes to updates
 * and pushes the current list; onStop unsubscribes. Each bind colours a row: grey if current,
 * white if selected, otherwise the lead colour.
 */
package com.melsario.myzoneble.features.mz_scan.ui.adapters.history_adapter

import android.content.Context
import android.view.View

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter
import com.melsario.myzoneble.features.mz_scan.models.ui_models.MZScanHistoryUiModel
import com.melsario.myzoneble.features.mz_scan.ui.dialog_buildres.showRemoveScanDialog
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZScanHistoryListViewModel
import com.melsario.utils.Logger

import javax.inject.Inject

class MZScanHistoryAdapter(
    context: Context
) : BaseAdapter<MZScanHistoryUiModel, MZScanHistoryViewHolder>(context) {

    @Inject
    lateinit var viewModel: IMZScanHistoryListViewModel

    /**
     * Kept as one instance so onStop removes the same observer that onStart added.
     */
    private val dataObserver = Observer<List<MZScanHistoryUiModel>> { onItemsChanged(it) }

    private fun onItemsChanged(items: List<MZScanHistoryUiModel>?){
        // A null list is ignored, so the previous items stay shown.
        items?.let {
            Logger.log_mz_scan("adapter: setting items: $items")
            setItems(items)
        }
    }

    init {
        // Injection must come before the request below, or the lateinit viewModel throws.
        MZApplication
            .getMZApplication()
            .mzScanComponent
            .inject(this)
        viewModel.makeHistoryRequest()
    }

    override fun createViewHolder(viewType: Int, view: View): MZScanHistoryViewHolder {
        return MZScanHistoryViewHolder(view)
    }

    override fun onConcreteBindViewHolder(viewHolder: MZScanHistoryViewHolder?, item: MZScanHistoryUiModel?, position: Int) {
        item?.let {
            viewHolder?.date?.text = item.date
            // Current wins over selected, so a row with both flags is greyed.
            if(item.current) viewHolder?.greyOut()
            else if (item.selected) viewHolder?.select() else viewHolder?.unselect()
            viewHolder?.container?.setOnClickListener {
                // Reports the position captured at bind time.
                viewModel.clickedAtPosition(position)
            }
            viewHolder?.onDelete {
                // Deletion runs only after the user confirms, using the guid captured for this
                // row.
                context.showRemoveScanDialog {
                    viewModel.deleteScan(item.guid)
                }
            }
            viewHolder?.deleteButton?.visibility = View.VISIBLE
        }
    }

    override fun createLayout(viewType: Int): Int {
        return R.layout.cell_mz_scan_history
    }

    fun onStart() {
        viewModel.addHistoryEntriesObserver(dataObserver)
        onItemsChanged(viewModel.history)
    }

    fun onStop() {
        viewModel.removeHistoryEntriesObserver(dataObserver)
    }
}
