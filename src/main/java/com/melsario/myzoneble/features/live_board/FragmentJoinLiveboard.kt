/*
 * Provides the screen for joining a live board by scanning a barcode with the camera. Each scanned
 * string goes to the barcode processor. If the string parses to a deep link action, the processor
 * calls startClass, which enables the join button and passes the action to the live board action
 * processor. The scanner starts only once camera permission is held, either straight away or after
 * the permission result comes back.
 */
package com.melsario.myzoneble.features.live_board

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.core.app.ActivityCompat
import androidx.navigation.Navigation

import com.melsario.myzoneble.CustomViews.BarcodeScannerView
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.DeepLinkParser

import javax.inject.Inject

class FragmentJoinLiveboard : NavigationFragmentBase() {
    @Inject
    lateinit var joinLiveboardBarcodeProcessor: JoinLiveboardBarcodeProcessor

    @Inject
    lateinit var liveBoardDeepLinkActionProcessor: LiveBoardDeepLinkActionProcessor

    @Inject
    lateinit var liveBoardManager: LiveBoardManager

    private lateinit var codeScannerView: BarcodeScannerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must happen before the scanner starts, because scan callbacks use the injected
        // processors.
        MZApplication.getMZApplication().inject(this)

        codeScannerView = view.findViewById(R.id.codeScannerView)

        // Without camera permission, the scanner is not started here; onRequestPermissionsResult
        // starts it if the user grants access.
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_PERMISSION_REQUEST_CODE
            )
        } else {
            codeScannerView.onStart(::barcodeDetected)
        }

        // startClass is what enables this button and makes it fully opaque once a barcode parses.
        view.findViewById<Button>(R.id.joinLiveboard).setOnClickListener {
            navigate(R.id.action_fragmentJoinLiveboard_to_fragmentEffort)
        }

        view.findViewById<Button>(R.id.buttonCancel).setOnClickListener {
            // Cancel pops the back stack of the activity's main navigation host.
            val navController = Navigation.findNavController(requireActivity(), R.id.fragmentNavHost)
            navController.popBackStack()
        }
    }

    override fun hasToolbarBackButton(): Boolean {
        return true
    }

    override fun createLayout(): Int {
        return R.layout.fragment_join_liveboard
    }

    override fun showActivityToolbar(): Boolean {
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any other request code, or an empty or denied result, goes to onFragmentBackPressed
        // instead of starting the scanner.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            codeScannerView.onStart(::barcodeDetected)
        } else {
            onFragmentBackPressed()
        }
    }

    private fun barcodeDetected(barcode: String) {
        // Barcodes that do not parse to a deep link action are dropped by the processor, so
        // startClass runs only for recognised ones.
        joinLiveboardBarcodeProcessor.onFoundBarcode(barcode, ::startClass)
    }

    private fun startClass(deepLinkAction: DeepLinkParser.DeepLinkAction) {
        // requireView needs this fragment's view to still exist when the scan callback arrives.
        requireView()
            .findViewById<Button>(R.id.joinLiveboard).apply {
                isEnabled = true
                alpha = 1f
            }
        // No callbacks are passed, so the booking outcome and the board id are not reported back
        // to this screen.
        liveBoardDeepLinkActionProcessor.process(deepLinkAction)
    }

    companion object {
        /**
         * Matched against the request code in onRequestPermissionsResult to identify the camera
         * permission result.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 120
    }
}
