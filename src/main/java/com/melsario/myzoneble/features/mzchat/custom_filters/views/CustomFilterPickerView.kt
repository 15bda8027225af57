/*
 * Shows a spinner of custom filters and an add-filter card, and connects both to an injected view
 * model between onStart and onStop. onStart attaches the click and selection listeners. It then
 * subscribes to the view model's filter list, which refills the adapter, and to its selected
 * filter, which moves the spinner to that filter. A pick by the user goes back through
 * onSelectedCustomFilter. onStop disposes both subscriptions, so viewModel must be injected before
 * onStart.
 */
package com.melsario.myzoneble.features.mzchat.custom_filters.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.mzchat.custom_filters.adapters.CustomFilterSpinnerAdapter
import com.melsario.myzoneble.features.mzchat.custom_filters.data.CustomFilter
import com.melsario.myzoneble.features.mzchat.custom_filters.view_models.ICustomFilterPickerViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class CustomFilterPickerView : ConstraintLayout {

    /**
     * Starts empty; each list emitted by the view model replaces its whole contents.
     */
    private val adapter: CustomFilterSpinnerAdapter = CustomFilterSpinnerAdapter(context, ArrayList())

    @Inject
    lateinit var viewModel: ICustomFilterPickerViewModel

    /**
     * Kept only so onStop can dispose the subscriptions made in onStart.
     */
    private var selectedCustomFilterObserver: Disposable? = null
    private var customFilterListObserver: Disposable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr)

    fun onStart() {
        viewModel.onStart()

        findViewById<CardView>(R.id.addFilterButton)
            .setOnClickListener(object : OnClickListener {
                override fun onClick(view: View) {
                    viewModel.onEditFiltersSelected()
                }
            })

        findViewById<Spinner>(R.id.spinnerCustomFilters)
            .setAdapter(adapter)

        findViewById<Spinner>(R.id.spinnerCustomFilters)
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The item is typed nullable, so a missing entry forwards nothing to the view
                    // model.
                    val item: CustomFilter? = adapter.getItem(position)

                    item?.let {
                        viewModel.onSelectedCustomFilter(item)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }


            })

        customFilterListObserver = viewModel.observeCustomFilterList(object : Consumer<List<CustomFilter>> {
            override fun accept(list: List<CustomFilter>) {
                observeCustomFilterList(list)
            }
        })

        selectedCustomFilterObserver = viewModel.observeSelectedCustomFilter(object : Consumer<CustomFilter> {
            override fun accept(filter: CustomFilter) {
                // When this moves the spinner to a different position, the listener above can
                // report the filter back through onSelectedCustomFilter.
                findViewById<Spinner>(R.id.spinnerCustomFilters)
                    .setSelection(adapter.getPosition(filter))
            }
        })

    }

    fun onStop() {
        customFilterListObserver?.dispose()
        selectedCustomFilterObserver?.dispose()
    }

    private fun observeCustomFilterList(list: List<CustomFilter>) {

        // Clearing before adding makes the spinner show exactly the latest list, and an empty list
        // leaves it empty.
        adapter.clear()
        adapter.addAll(list)

        adapter.notifyDataSetChanged()

    }

}
