/*
 * Shows a date label inside an inflated tab layout and follows three view-model signals: the date
 * text, the tab's visibility, and a blue tint overlay that fades in or out. Construction inflates
 * the layout into this view. onFinishInflate then injects the view model, looks up the child views
 * and builds the two alpha animators, and the handlers rely on it having run. onStart registers
 * each observer and at once applies the view model's current value, and onStop removes those same
 * observer instances.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.makeVisible
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanTabViewModel
import javax.inject.Inject
import javax.inject.Named

open class MzScanTab : RelativeLayout {
    private lateinit var applyColorAnimator: ObjectAnimator
    private lateinit var removeColorAnimator: ObjectAnimator
    private lateinit var dateTint: View
    private lateinit var dateButton: TextView
    private lateinit var mainContainer: ViewGroup
    private lateinit var dateWrapper: View

    @Inject
    @field:Named("current")
    lateinit var viewModel: MzScanTabViewModel

    /**
     * Like the other observers, this is kept as a field so that onStop can remove the same
     * instance that onStart added.
     */
    private val dateObserver = object : Observer<String> {
        override fun onChanged(value: String) {
            onDateChanged(value)


        }
    }

    constructor(context: Context) : super(context) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        setUp()
    }

    private val visObserver = object : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            onVisChanged(value)
        }
    }
    private val colorObserver = object : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            onColorChanged(value)
        }
    }

    /**
     * A null value starts neither animator, so the tint stays at whatever alpha it last reached.
     */
    internal fun onColorChanged(colorApplied: Boolean?) {
        if (colorApplied == true) {
            applyColorAnimator.start()
        } else if (colorApplied == false) {
            removeColorAnimator.start()
        }
    }

    internal fun onVisChanged(visible: Boolean?) {
        // Begun before makeVisible so that the layout change it causes is animated.
        TransitionManager.beginDelayedTransition(this)
        makeVisible(visible)
    }

    /**
     * Passing this as the root attaches the inflated children directly to the tab.
     */
    private fun setUp() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.mz_scan_tabbed_layout, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Injection happens here rather than in setUp, so viewModel is not usable until
        // onFinishInflate has run.
        MZApplication.getMZApplication().mzScanComponent.inject(this)


        dateButton = findViewById(R.id.dateButton)
        mainContainer = findViewById(R.id.mainContainer)
        dateTint = findViewById(R.id.dateTint)
        dateWrapper = findViewById(R.id.dateWrapper)


        // Each animator is given only a target value, so it starts from the tint's current alpha.
        // A fade reversed part-way therefore continues from where it stopped, and both fades run
        // for 400 ms.
        applyColorAnimator = ObjectAnimator.ofFloat(dateTint, ALPHA, 0.6f)
        applyColorAnimator.duration = 400
        removeColorAnimator = ObjectAnimator.ofFloat(dateTint, ALPHA, 0.0f)
        removeColorAnimator.duration = 400
        // The tint colour never changes, so the overlay's strength depends only on its alpha.
        dateTint.setBackgroundColor(Color.parseColor("#0000DD"))
    }


    fun onStart() {
        viewModel.addDateObserver(dateObserver)
        // The current date is applied at once so the label is right before the next change
        // notification. Visibility and colour below follow the same pattern.
        onDateChanged(viewModel.getDate())


        viewModel.addTwoModelsObserver(visObserver)
        onVisChanged(viewModel.checkTwoModels())

        viewModel.addColorObserver(colorObserver)
        onColorChanged(viewModel.getIsColorApplied())

    }

    fun onStop() {
        viewModel.removeDateObserver(dateObserver)
        viewModel.removeTwoModelsObserver(visObserver)
        viewModel.removeColorObserver(colorObserver)
    }

    internal fun onDateChanged(date: String?) {
        // A null date clears the label to empty text.
        dateButton.text = date ?: ""
    }


}
