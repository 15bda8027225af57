/*
 * Shows the outcome of a VO2 max test from the injected view model. onStart subscribes to four
 * streams: the result, requests for accuracy info, toast messages and the history of past results.
 * onStop disposes all four. A result fills the rating text and color, the value, a circular pie
 * chart and the fitness age, and the history replaces the list adapter's items. The share button
 * hands generateBase64EncodedShareView to the view model, which calls it with a result to get a
 * Base64 JPEG. initialize injects the view model and has to run before onStart reads it.
 */
package com.melsario.myzoneble.features.fitness_test.vo2_max

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.melsario.myzoneble.DialogFragments.DialogFragmentFitnessTestAccuracyInfo
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.configureForCircularProgress
import com.melsario.myzoneble.features.fitness_test.live_data.VO2MaxResult
import io.reactivex.disposables.Disposable
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class FragmentVO2MaxResult : NavigationFragmentBase() {

    /**
     * Set by the component injection in initialize; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vo2MaxViewModel: IVO2MaxTestViewModel
    /**
     * Outlives each start; every onStart reattaches it to the list.
     */
    private val adapter = VO2MaxTestHistoryAdapter()

    override fun initialize() {
        super.initialize()
        MZApplication.getMZApplication().fragmentEffortComponent.inject(this)
    }

    override fun createLayout(): Int = R.layout.fragment_vo2_max_results

    /**
     * Each holds the subscription from the latest onStart so onStop can dispose it.
     */
    private var resultObserver: Disposable? = null
    private var showAccuracyInfoObserver: Disposable? = null
    private var toastMessageObserver: Disposable? = null
    private var pastResultsObserver: Disposable? = null

    override fun onStart() {
        super.onStart()
        trackScreen("Vo2 Max Test Result")
        // Wiring is redone on every start and needs the view to exist; view!! throws otherwise.
        view!!.findViewById<RecyclerView>(R.id.rankingListHolder).apply {
            adapter = this@FragmentVO2MaxResult.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        view!!.findViewById<Button>(R.id.buttonDone).setOnClickListener {
            Navigation.findNavController(view!!).popBackStack()
        }
        view!!.findViewById<Button>(R.id.helpButton).setOnClickListener {
            vo2MaxViewModel.didTapAccuracyInfo()
        }
        view!!.findViewById<Button>(R.id.addToFeedButton).setOnClickListener {
            // The view model decides when to render and supplies the result; this only passes the
            // rendering function.
            vo2MaxViewModel.didTapShareToFeed { result -> generateBase64EncodedShareView(result) }
        }
        resultObserver = vo2MaxViewModel.observeCardiovascularFitnessResult { onResults(it) }
        showAccuracyInfoObserver = vo2MaxViewModel.observeShowAccuracyInfo { onShowAccuracyInfo() }
        pastResultsObserver = vo2MaxViewModel.observeResultHistory { history ->
            adapter.items = history
            // The whole list is redrawn because history arrives as a complete replacement.
            adapter.notifyDataSetChanged()
        }
        toastMessageObserver = vo2MaxViewModel.observeToastMessage {
            when (it) {
                is IVO2MaxTestViewModel.ToastMessage.String -> Toast.makeText(context, it.string, Toast.LENGTH_LONG).show()
                is IVO2MaxTestViewModel.ToastMessage.Resource -> Toast.makeText(context, it.res, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // After this no callback reaches the stopped view; onStart subscribes afresh.
        resultObserver?.dispose()
        showAccuracyInfoObserver?.dispose()
        toastMessageObserver?.dispose()
        pastResultsObserver?.dispose()
    }

    /**
     * Opened on the fragment manager under the tag AccuracyInfo each time the view model emits.
     */
    private fun onShowAccuracyInfo() = DialogFragmentFitnessTestAccuracyInfo().show(requireFragmentManager(), "AccuracyInfo")

    // Renders the share view off-screen at 512x512 and returns it as a Base64-encoded JPEG.
    internal fun generateBase64EncodedShareView(result: VO2MaxResult): String {
        // With attachToRoot true, inflate returns the fragment's root view, not the new layout, so
        // the cast below requires that root to be a ConstraintLayout.
        val inflatedView = layoutInflater.inflate(R.layout.view_vo2_max_share, view as ViewGroup, true)
        val constraintLayoutView: ConstraintLayout = inflatedView as ConstraintLayout
        val shareView = constraintLayoutView.getViewById(R.id.shareView) as VO2MaxShareView
        // The first pass gives the view its 512x512 bounds before configure fills it. The second
        // pass repeats this with the configured content before drawing.
        shareView.measure(View.MeasureSpec.makeMeasureSpec(512, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(512, View.MeasureSpec.EXACTLY))
        shareView.layout(0, 0, shareView.measuredWidth, shareView.measuredHeight)
        shareView.configure(result)
        shareView.measure(View.MeasureSpec.makeMeasureSpec(512, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(512, View.MeasureSpec.EXACTLY))
        shareView.layout(0, 0, shareView.measuredWidth, shareView.measuredHeight)
        // At ARGB_8888, 512x512 takes 4 bytes per pixel: 1,048,576 bytes before compression.
        val bitmap: Bitmap = Bitmap.createBitmap(shareView.measuredWidth, shareView.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas: Canvas = Canvas(bitmap)
        shareView.draw(canvas)
        // Detached right after drawing so the off-screen view leaves the fragment's layout; the
        // bitmap keeps the image.
        constraintLayoutView.removeView(shareView)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 95 of 100; JPEG keeps no alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        // DEFAULT flags wrap the output with line breaks.
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    /**
     * Does nothing when the fragment has no context or the result is null.
     */
    private fun onResults(result: VO2MaxResult?) = context?.let { context ->
        result ?: return@let
        view!!.findViewById<TextView>(R.id.scoreDescription).apply {
            setTextColor(result.ratingColorInt)
            setText(result.ratingStringRes)
        }
        view!!.findViewById<TextView>(R.id.resultValue).text = result.formattedVo2Max
        // Given the progress, the incomplete color from resources, and the rating color.
        view!!.findViewById<PieChart>(R.id.resultGraph).configureForCircularProgress(result.ratingCircleProgress, context.resources.getColor(R.color.pie_chart_incomplete),
                result.ratingColorInt
        )
        view!!.findViewById<TextView>(R.id.scoreFitnessAge).text = result.fitnessAge.toString()
    }
}
