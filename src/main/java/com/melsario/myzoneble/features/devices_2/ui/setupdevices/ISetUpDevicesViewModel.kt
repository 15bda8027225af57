/*
 * Lets the setup screen receive DisplayOpen updates; disposing the returned handle stops them.
 */
package com.melsario.myzoneble.features.devices_2.ui.setupdevices

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface ISetUpDevicesViewModel {
    fun observeShowOpenDevices(observer: Consumer<DisplayOpen>): Disposable
}
