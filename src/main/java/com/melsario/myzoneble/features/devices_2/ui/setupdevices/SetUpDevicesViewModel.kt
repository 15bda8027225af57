/*
 * Turns site configuration updates into DisplayOpen values and keeps the latest one in a subject.
 * A subscriber gets the current value at once, then each later change, delivered on the main
 * scheduler.
 */
package com.melsario.myzoneble.features.devices_2.ui.setupdevices

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.ChargebeeBillingClient
import com.melsario.myzoneble.gson_models.SiteConfigurationModel

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

class SetUpDevicesViewModel(
    private val siteConfig: SiteConfigurationLiveData,
    private val schedulers: RxSchedulerProvider
) : ISetUpDevicesViewModel {

    /**
     * Until any configuration arrives, the watch button stays hidden.
     */
    var showOpenDevices: BehaviorSubject<DisplayOpen> = BehaviorSubject.createDefault(
        DisplayOpen(
            showWear = false,
            mzOpenSubscription = false
        )
    )

    init {
        // Each configuration value the live data delivers replaces the subject's current value.
        siteConfig.observeForever {
            showOpenDevices.onNext(shouldDisplayOpenContent(it))
        }
    }

    override fun observeShowOpenDevices(observer: Consumer<DisplayOpen>): Disposable {
        return showOpenDevices
            .observeOn(schedulers.main())
            .subscribeOn(schedulers.io())
            .subscribe(observer)
    }

    /**
     * showWear is true if any of the three flags holds, but mzOpenSubscription needs MZ_OPEN or
     * facilityProvidesOpen. For example, facilityAllowsOpenSubscription alone gives showWear true
     * and mzOpenSubscription false, so the button leads to payment.
     */
    private fun shouldDisplayOpenContent(siteConfig: SiteConfigurationModel): DisplayOpen {
        return DisplayOpen(
            showWear = (ChargebeeBillingClient.MZ_OPEN || siteConfig.facilityProvidesOpen || siteConfig.facilityAllowsOpenSubscription),
            mzOpenSubscription = (siteConfig.facilityProvidesOpen || ChargebeeBillingClient.MZ_OPEN)
        )
    }
}
