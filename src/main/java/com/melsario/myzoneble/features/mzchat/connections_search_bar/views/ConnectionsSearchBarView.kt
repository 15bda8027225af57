/*
 * Keeps a filter text field and a clear button in step with an injected search-bar view model, in
 * both directions. onStart subscribes to the view model's search values and writes each one into
 * the field only when it differs from the current text. It also attaches a text watcher that sends
 * every edit back to the view model, and it routes clear-button taps to the view model. onStop
 * disposes the subscription and detaches the watcher, so the two calls must be paired, and
 * viewModel must be injected before onStart.
 */
package com.melsario.myzoneble.features.mzchat.connections_search_bar.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.mzchat.connections_search_bar.data.ConnectionsSearchValue
import com.melsario.myzoneble.features.mzchat.connections_search_bar.view_models.IConnectionsSearchBarViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class ConnectionsSearchBarView : ConstraintLayout {

    @Inject
    lateinit var viewModel: IConnectionsSearchBarViewModel

    private var searchValueChangedObserver: Disposable? = null

    private var filterTextWatcher: TextWatcher? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun onStart() {
        searchValueChangedObserver = viewModel.observeSearchValueChanged(Consumer {
            // setText fires onTextChanged, which would send the same value straight back to the
            // view model; skipping text that is already equal prevents that echo.
            if (it.value != findViewById<EditText>(R.id.filterField).text.toString()) {
                findViewById<EditText>(R.id.filterField).setText(it.value)
            }
        })

        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text is reported as an empty search value.
                viewModel.onSearchValueChanged(ConnectionsSearchValue(s?.toString() ?: ""))
            }
        }
        // The watcher instance is kept so that onStop can remove exactly this listener.
        filterTextWatcher = watcher
        findViewById<EditText>(R.id.filterField).addTextChangedListener(watcher)

        findViewById<ImageButton>(R.id.buttonClearFilter).setOnClickListener {
            viewModel.onClearSearchBarClicked()
        }
    }

    fun onStop() {
        searchValueChangedObserver?.dispose()
        // The watcher is removed and cleared, so a second onStop leaves the field alone; the clear
        // button's click listener stays in place.
        filterTextWatcher?.let { findViewById<EditText>(R.id.filterField).removeTextChangedListener(it) }
        filterTextWatcher = null
    }
}
