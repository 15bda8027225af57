/*
 * Parses a scanned barcode string as a URI into a deep link action. The callback is invoked only
 * when parsing yields an action; otherwise the barcode is ignored.
 */
package com.melsario.myzoneble.features.live_board

import android.net.Uri

import com.melsario.myzoneble.Utils.DeepLinkParser

class JoinLiveboardBarcodeProcessor(
    private val deepLinkParser: DeepLinkParser
) {
    fun onFoundBarcode(barcode: String, startClass: (DeepLinkParser.DeepLinkAction) -> Unit) {
        val deepLinkAction = deepLinkParser.parseUri(Uri.parse(barcode))
        if (deepLinkAction != null) {
            startClass(deepLinkAction)
        }
    }
}
