/*
 * Hosts a camera QR scanner alongside views that show and upload scale results, driven by two
 * injected view models. initialize injects dependencies, applies the navigation arguments and
 * resets both view models. onStart starts each child view, starts the scanner only once camera
 * permission is held, observes upload results and sends the user's weight units to the scanner
 * view model. onStop stops the views and drops the observer. A successful upload pops the back
 * stack and opens body metrics with its drawer open.
 */
package com.melsario.myzoneble.features.scales_qr.fragments

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.navigation.findNavController

import com.melsario.myzoneble.AppApiModel.ResroucesApi.ResourcesApi
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.MainDirections
import com.melsario.myzoneble.R
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.features.scales_qr.CAMERA_PERMISSION_CALLBACK
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.ICodeScannerViewModel
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.IScaleResultsViewModel
import com.melsario.myzoneble.features.scales_qr.views.CaptureQRButtonView
import com.melsario.myzoneble.features.scales_qr.views.CodeScannerView
import com.melsario.myzoneble.features.scales_qr.views.ScaleResultsLayout
import com.melsario.myzoneble.features.scales_qr.views.ScaleResultsRecyclerView
import com.melsario.myzoneble.features.scales_qr.views.UnitsTextView
import com.melsario.myzoneble.features.scales_qr.views.UploadButton
import com.melsario.myzoneble.features.scales_qr.views.WeightTextView

import javax.inject.Inject

class FragmentScalesQR : NavigationFragmentBase() {

    /**
     * Both view models are lateinit and filled by injectScalesQR in initialize, so touching them
     * before that throws.
     */
    @Inject
    lateinit var codeScannerViewModel: ICodeScannerViewModel
    @Inject
    lateinit var scaleResultsViewModel: IScaleResultsViewModel

    /**
     * Set from the navigation arguments; onResultsUploaded uses it to choose which back-stack
     * entry to return to.
     */
    private var enterFromSettings = false

    override fun initialize() {
        super.initialize()

        (activity!!.application as MZApplication).injectScalesQR(this)

        // set default title
        fakeTopBar.setTitle(R.string.accuniq)

        // get the arguments passed to this fragment
        arguments?.let {
            val args = FragmentScalesQRArgs.fromBundle(it)
            enterFromSettings = args.enterFromSettings
            fakeTopBar.setTitle(args.titleResource)
            // Uses view!!, so this assumes the fragment's view already exists when initialize
            // runs.
            view!!.findViewById<TextView>(R.id.instructionHolder).setText(args.descriptionResource)
        }

        // Reset on entry and again in onDestroyView, so each visit starts from the view models'
        // reset state.
        codeScannerViewModel.reset()
        scaleResultsViewModel.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        codeScannerViewModel.reset()
        scaleResultsViewModel.reset()
    }

    override fun onStart() {
        super.onStart()

        view!!.findViewById<ScaleResultsRecyclerView>(R.id.scaleResultsRecyclerView).onStart()
        view!!.findViewById<CaptureQRButtonView>(R.id.captureQRButton).onStart()
        view!!.findViewById<ScaleResultsLayout>(R.id.scaleResultsLayout).onStart()
        view!!.findViewById<WeightTextView>(R.id.segmentDisplayForeground).onStart()
        view!!.findViewById<UnitsTextView>(R.id.segmentDisplayUnits).onStart()
        view!!.findViewById<UploadButton>(R.id.uploadButton).onStart()

        // The scanner view is started only with camera permission; otherwise its start waits for
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(activity!!, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity!!, arrayOf(android.Manifest.permission.CAMERA), CAMERA_PERMISSION_CALLBACK)
        } else {
            view!!.findViewById<CodeScannerView>(R.id.codeScannerView).onStart()
        }

        // Paired with the unobserve call in onStop, so repeated start and stop cycles register the
        // observer once at a time.
        scaleResultsViewModel.observeResultsUploaded(resultsUploadedObserver)

        // pass weight units to the code scanner view model
        val biometrics = Biometrics.getInstance().get() as Biometrics
        val weightsInPounds = biometrics.weightFlag == Biometrics.FLAG_IMPERIAL
        // For example, FLAG_IMPERIAL gives the pounds_short label with true; any other flag gives
        // kilograms_short with false.
        val weightUnitsStringId = if(weightsInPounds) R.string.pounds_short else R.string.kilograms_short
        val weightUnits = ResourcesApi(MZApplication.getContext()).getString(weightUnitsStringId)
        codeScannerViewModel.setImperialWeight(Pair(weightUnits, weightsInPounds))
    }

    override fun onStop() {
        super.onStop()

        view!!.findViewById<ScaleResultsRecyclerView>(R.id.scaleResultsRecyclerView).onStop()
        view!!.findViewById<CaptureQRButtonView>(R.id.captureQRButton).onStop()
        view!!.findViewById<ScaleResultsLayout>(R.id.scaleResultsLayout).onStop()
        view!!.findViewById<WeightTextView>(R.id.segmentDisplayForeground).onStop()
        view!!.findViewById<UnitsTextView>(R.id.segmentDisplayUnits).onStop()
        view!!.findViewById<CodeScannerView>(R.id.codeScannerView).onStop()

        scaleResultsViewModel.unobserveResultsUploaded(resultsUploadedObserver)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Stays false for any other request code or an empty grantResults array, and both cases
        // lead to back navigation.
        var hasPermission = false

        if(requestCode == CAMERA_PERMISSION_CALLBACK){
            val permissionResult = grantResults.firstOrNull()

            if(permissionResult != null){
                hasPermission = (permissionResult == PackageManager.PERMISSION_GRANTED)
            }
        }

        if(hasPermission){
            view!!.findViewById<CodeScannerView>(R.id.codeScannerView).onStart()
        } else {
            onFragmentBackPressed()
        }
    }

    /**
     * Only a true value navigates away; false and null are ignored.
     */
    private val resultsUploadedObserver: Observer<Boolean?> = object : Observer<Boolean?> {
        override fun onChanged(isSuccess: Boolean?) {
            if(isSuccess == true){
                onResultsUploaded()
            }
        }
    }

    private fun onResultsUploaded(){
        // From settings, the stack pops back to fragmentSettings and keeps it (inclusive false);
        // otherwise it pops fragmentBodyMetrics as well (inclusive true), and a fresh body metrics
        // screen is then opened with its drawer open.
        val destinationId = if(enterFromSettings) R.id.fragmentSettings else R.id.fragmentBodyMetrics
        view!!.findNavController().popBackStack(destinationId, !enterFromSettings)

        val openBodyMetricsDirections = MainDirections.actionGlobalMenuFragmentBodyMetrics().setOpenDrawer(true)
        view!!.findNavController().navigate(openBodyMetricsDirections)
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    override fun createLayout(): Int {
        return R.layout.fragment_scales_qr
    }

    /**
     * Keeps this screen in portrait.
     */
    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
