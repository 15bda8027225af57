/*
 * Tracks whether the 2D and 3D scan hints have been shown and records them as seen. All checks and
 * records are keyed by the token held in the global TokenHolder.
 */
package com.melsario.myzoneble.features.mz_scan.data.repo.implementatiions

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan2dToastChecker
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan2dToastSaver
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan3dToastChecker
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan3dToastSaver

class MzScanMainFragmentRepo(
    private val toast2dChecker: MzScan2dToastChecker,
    private val toast3dChecker: MzScan3dToastChecker,
    private val toast3dSaver: MzScan3dToastSaver,
    private val toast2dSaver: MzScan2dToastSaver
) {

    /**
     * With no token, the hint counts as not shown, so callers treat it as unseen.
     */
    fun wasToast2DShown(): Boolean {
        return TokenHolder.getInstance().token?.let {
            toast2dChecker.wasToastShown(it)
        } ?: false
    }

    fun wasToast3DShown(): Boolean {
        return TokenHolder.getInstance().token?.let {
            toast3dChecker.wasToastShown(it)
        } ?: false
    }

    /**
     * With no token, both mark methods do nothing. A hint shown before a token exists is therefore
     * never recorded and will read as unshown again.
     */
    fun markToast3dAsSeen() {
        TokenHolder.getInstance().token?.let {
            toast3dSaver
                .markAsSeen(it)
        }
    }

    fun markToast2dAsSeen() {
        TokenHolder.getInstance().token?.let {
            toast2dSaver
                .markAsSeen(it)
        }
    }


}
