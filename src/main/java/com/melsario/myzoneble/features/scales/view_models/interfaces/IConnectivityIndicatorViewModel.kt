/*
 * Declares a view model contract that publishes connection indicator data to observers, has start
 * and stop hooks, and can begin a scan.
 */
package com.melsario.myzoneble.features.scales.view_models.interfaces

import androidx.lifecycle.Observer
import com.melsario.myzoneble.features.scales.live_data.ConnectionIndicatorData

interface IConnectivityIndicatorViewModel {

    fun observeConnectionIndicatorData(observer: Observer<ConnectionIndicatorData>)
    fun removeConnectionIndicatorDataObserver(observer: Observer<ConnectionIndicatorData>)
    fun onStart()
    fun onStop()
    fun startScan();
}
